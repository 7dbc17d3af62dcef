/*
 * Binds a layout whose root is a single RecyclerView. It observes no LiveData, and its binding
 * pass only clears the pending flags.
 */
package app.course.binding;

import app.lessons.CourseViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import courseres.CourseVariableIds;

public class CourseListBindingImpl extends CourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit mask of bindings waiting to be executed
    private long dirtyFlags = -1;

    public CourseListBindingImpl(@Nullable DataBindingComponent bindingComponent
        , @NonNull View root) {
        // With no id map, the bindings array has one slot, index 0, which holds the root
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseListBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange reporting no change for any
        // field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        initDirtyFlags();
    }

    /**
     * Bit 0x2 alone marks a full rebind; hasPendingBindings reports true until executeBindings
     * zeroes the flags.
     */
    public void initDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the viewModel id so callers treat the variable as known to this layout;
        // every other id gets false.
        if (CourseVariableIds.viewModel == variableId) {
            setViewModel((CourseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int property) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CourseViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
