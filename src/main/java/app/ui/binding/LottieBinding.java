/*
 * Declares the title text, animation view and action button references, plus the LottieViewModel
 * field, for a data binding that LottieBindingImpl fills in. The constructor's buttonView argument
 * is stored as actionButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;

import app.lottie.LottieViewModel;

public abstract class LottieBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final JustifiedHtmlTextView titleText;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    protected LottieViewModel mViewModel;

    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            JustifiedHtmlTextView titleText, LottieAnimationView animationView,
                            Button buttonView) {
        // The local field count sizes the observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.actionButton = buttonView;
    }

    @Nullable
    public LottieViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LottieViewModel viewModel);
}
