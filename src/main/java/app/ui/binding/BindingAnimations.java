package app.ui.binding;

import com.coding.adventure.android.R;

/** Animations of the exam screen. */
public final class BindingAnimations {
    public static final int info_attention = R.anim.info_attention;

    private BindingAnimations() {
    }
}
