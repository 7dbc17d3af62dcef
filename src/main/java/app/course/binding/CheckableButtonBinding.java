/*
 * Declares the binding contract for a layout with a confirm button and a checkbox. Subclasses
 * supply setViewModel, and the constructor passes the root and local field count to
 * ViewDataBinding while keeping confirmButton and toggleBox as public view references.
 */
package app.course.binding;

import app.lessons.PracticeViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CheckableButtonBinding extends ViewDataBinding {

    protected CheckableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, CheckBox toggleBox, AppCompatImageButton backButton, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.toggleBox = toggleBox;
    }

    public abstract void setViewModel(@Nullable PracticeViewModel viewModel);

    @Nullable
    public final Button confirmButton;

    @Nullable
    public final CheckBox toggleBox;

    /**
     * Written by the subclass's setViewModel and read by its click handling and binding pass; it
     * may be null.
     */
    @Nullable
    protected PracticeViewModel viewModel;
}
