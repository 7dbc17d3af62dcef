package bindingadapters;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Static view setters that the bindings and screens call.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Plays the Lottie animation asset of that name in a loop; a null or empty name leaves the view as it is. */
    public static void setAnimation(LottieAnimationView view, String assetName) {
        if (assetName == null || assetName.isEmpty()) {
            return;
        }
        view.setAnimation(assetName);
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        view.playAnimation();
    }

    /** Sets the text of the string resource; 0 (no resource yet) leaves the text as it is. */
    public static void setTextResource(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }

    public static void bindText(Button button, String text) {
        button.setText(text);
    }

    /** Pixels to density-independent pixels on this device. */
    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
