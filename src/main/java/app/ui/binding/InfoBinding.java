/*
 * Declares the action button, description text and info view references, plus the
 * LessonCheckViewModel field, for a data binding whose subclass InfoBindingImpl fills them and
 * implements setViewModel. The containerLayout argument reaches the constructor but is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;
import com.coding.adventure.android.lesson.view.info.InfoView;

import lesson2.LessonCheckViewModel;

public abstract class InfoBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final JustifiedHtmlTextView descriptionText;

    @NonNull
    public final InfoView infoView;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    protected LessonCheckViewModel mViewModel;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Button actionButton, LinearLayout containerLayout,
                          JustifiedHtmlTextView descriptionText, InfoView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.infoView = infoView;
    }

    @Nullable
    public LessonCheckViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LessonCheckViewModel viewModel);
}
