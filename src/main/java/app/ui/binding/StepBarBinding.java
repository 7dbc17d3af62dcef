/*
 * Declares the frame, container and toolbar references, plus the LessonViewModel field, for a data
 * binding filled in by StepBarBindingImpl. The app bar and step view reach the constructor, but
 * only frame, container and toolbar are kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.shuhart.stepview.StepView;

import app.lesson2.LessonViewModel;

public abstract class StepBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until the subclass's setViewModel stores one; the subclass reads it at click time.
     */
    protected LessonViewModel mViewModel;

    protected StepBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppBarLayout appBar, FrameLayout frame,
                             LinearLayout container, StepView stepView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Nullable
    public LessonViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LessonViewModel viewModel);
}
