package bindingadapters;

import android.view.View;
import android.widget.TextView;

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
     * Sets the text of the string resource; 0 (no resource yet) leaves the text as it is.
     */
    public static void setTextResource(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }
}
