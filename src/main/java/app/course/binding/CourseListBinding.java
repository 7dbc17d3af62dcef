/*
 * Declares a binding whose layout is a single RecyclerView, exposed as the public field list, with
 * an abstract setViewModel taking a CourseViewModel.
 */
package app.course.binding;

import app.lessons.CourseViewModel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseListBinding extends ViewDataBinding {

    protected CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable CourseViewModel viewModel);

    @Nullable
    public final RecyclerView list;
}
