/*
 * Ties a checkbox and a confirm button to a PracticeViewModel. The box's checked state follows the
 * model's checkedState LiveData, and clicks on either view go back to the model. setViewModel, the
 * LiveData change callback and initDirtyFlags only record bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes those bits and updates only what they cover. With no view model,
 * clicks do nothing and the box is unchecked.
 */
package app.course.binding;

import app.lessons.PracticeViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ui.listener.IndexClickListener;
import courseres.CourseVariableIds;
import courseres.CourseViewIds;

public class CheckableButtonBindingImpl extends CheckableButtonBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts views with these ids at indices 3 and 4 of the bindings array; indices
        // 0 to 2 hold the root, the confirm button and the checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.imageButton, 3);
        sViewsWithIds.put(CourseViewIds.animationView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    // bit mask of bindings waiting to be executed
    private long dirtyFlags = -1;

    public CheckableButtonBindingImpl(@Nullable DataBindingComponent bindingComponent
        , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableButtonBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the checkedState LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.toggleBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new IndexClickListener(this, 1);
        // clickListener1 carries source id 1 and goes on the confirm button; clickListener2
        // carries id 2 and goes on the checkbox. These are the two ids onItemClick switches on.
        clickListener2 = new IndexClickListener(this, 2);
        initDirtyFlags();
    }

    /**
     * dirtyFlags bits: 0x1 means checkedState changed, 0x2 a new view model and 0x4 a full rebind.
     * Setting 0x4 alone drops pending bits without loss, because 0x4 passes every mask in
     * executeBindings.
     */
    public void initDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (CourseVariableIds.viewModel == variableId) {
            setViewModel((PracticeViewModel) variable);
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
        switch (fieldId) {
            case 0 :
                return onCheckedChanged((MutableLiveData<Boolean>) object, property);
        }
        return false;
    }
    /**
     * Runs for field 0 when its LiveData reports a change. Only the catch-all property raises bit
     * 0x1, and returning true lets ViewDataBinding schedule a rebind.
     */
    private boolean onCheckedChanged(MutableLiveData<Boolean> viewModelCheckedState, int property) {
        switch (property) {
            case CourseVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before bit 0x2 is raised, so the next pass reads the new model's
     * checkedState and moves the observer onto it.
     */
    @Override
    public void setViewModel(@Nullable PracticeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CourseVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * The model is copied to a local before the null check, so a concurrent setViewModel cannot
     * clear it between the check and the call. The checkbox case hands the clicked view on to
     * onCheckChanged.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PracticeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitSelectedPractice();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PracticeViewModel viewModel = this.viewModel;
                // viewModel.onCheckChanged(callbackArg_0)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PracticeViewModel viewModel = this.viewModel;
        // viewModel.getCheckedState()
        MutableLiveData<Boolean> viewModelCheckedState = null;
        boolean viewModelCheckedStateUnboxed = false;
        // viewModel.getCheckedState()
        Boolean viewModelCheckedStateValue = null;

        // Any of the three bits re-reads checkedState and re-registers observer field 0 on it;
        // with no model, null is registered, which drops the old observation. safeUnbox turns a
        // null value into false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCheckedState()
                    viewModelCheckedState = viewModel.getCheckedState();
                }
            updateLiveDataRegistration(0, viewModelCheckedState);

            if (viewModelCheckedState != null) {
                // read viewModel.getCheckedState().getValue()
                viewModelCheckedStateValue = viewModelCheckedState.getValue();
            }

            // read viewModel.getCheckedState().getValue() ? true : false
            viewModelCheckedStateUnboxed = ViewDataBinding.safeUnbox(viewModelCheckedStateValue);
        }
        // The listeners never change after construction, so they are attached only on the
        // full-rebind pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(clickListener1);
            this.toggleBox.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleBox, viewModelCheckedStateUnboxed);
        }
    }
}
