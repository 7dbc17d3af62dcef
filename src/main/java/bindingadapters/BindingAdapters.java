package bindingadapters;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The binding adapters the layouts and views of the app call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows the view, or removes it from the layout (GONE).
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays the Lottie animation stored in the assets under the given name, in a loop; null
     * leaves the view as it is.
     */
    public static void bindAnimation(LottieAnimationView view, String assetName) {
        if (assetName == null) {
            return;
        }
        view.setAnimation(assetName);
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        view.playAnimation();
    }
}
