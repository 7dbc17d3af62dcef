/*
 * Declares the binding contract for a paywall screen. Subclasses implement setViewModel for a
 * PaywallViewModel, and the constructor forwards the root and local field count to
 * ViewDataBinding. Of the seven views passed in, the price, subtitle and secondary texts and the
 * primary and close buttons are kept as public fields, which the subclass's binding pass writes
 * to.
 */
package app.paywall.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;

public abstract class PaywallLayoutBinding extends ViewDataBinding {

    protected PaywallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView priceText, AppCompatTextView subtitleText, Button primaryButton, AppCompatImageButton imageButton, LottieAnimationView animationView, AppCompatTextView secondaryText, Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryText = secondaryText;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

    @Nullable
    public final AppCompatTextView priceText;

    @Nullable
    public final AppCompatTextView subtitleText;

    @Nullable
    public final Button primaryButton;

    @Nullable
    public final AppCompatTextView secondaryText;

    @Nullable
    public final Button closeButton;

    /**
     * Set through setViewModel and read both when binding and on clicks; null is allowed.
     */
    @Nullable
    protected PaywallViewModel viewModel;
}
