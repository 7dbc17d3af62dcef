/*
 * Declares the view references and the view-model field for a data binding over a layout with
 * check, undo and redo buttons, a hint text and an info view. FlexBindingImpl fills these fields
 * and decides how the view model drives them. Callers read the model with getViewModel and change
 * it only through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;
import com.coding.adventure.android.lesson.view.info.InfoView;
import com.google.android.flexbox.FlexboxLayout;

import app.exercise.ExerciseViewModel;

public abstract class FlexBinding extends ViewDataBinding {

    @NonNull
    public final Button redoButton;

    @NonNull
    public final JustifiedHtmlTextView hintText;

    @NonNull
    public final InfoView infoView;

    @NonNull
    public final Button undoButton;

    @NonNull
    public final Button checkButton;

    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
     */
    protected ExerciseViewModel mViewModel;

    /**
     * Neither flexbox layout is stored.
     */
    protected FlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          FlexboxLayout flexLayout, Button checkButton,
                          JustifiedHtmlTextView hintText, InfoView infoView, Button redoButton,
                          FlexboxLayout secondFlexLayout, Button undoButton) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.hintText = hintText;
        this.infoView = infoView;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
    }

    @Nullable
    public ExerciseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);
}
