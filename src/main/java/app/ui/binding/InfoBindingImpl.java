/*
 * Binds a LessonCheckViewModel to an action button, a description text and an info view.
 * setViewModel, invalidateAll and the four onChange handlers only set dirty bits and request a
 * rebind. executeBindings then takes the bits, re-reads and re-registers each affected LiveData in
 * slots 0 to 3, and updates only the views whose mask matched. A click on the action button is
 * routed through onItemClick to submitAnswers on the view model current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;
import com.coding.adventure.android.lesson.view.info.InfoView;

import bindingadapters.BindingAdapters;
import app.BR;
import app.BindingIds;
import ui.listener.IndexClickListener;
import lesson2.LessonCheckViewModel;
import views.ViewBindingAdapters;

/**
 * Flag bits: 0x1 stepText, 0x2 anySelected, 0x4 titleRes, 0x8 messageRes, 0x10 view model,
 * 0x20 invalidateAll. Each view update tests its own bit together with 0x10 and 0x20.
 */
public class InfoBindingImpl extends InfoBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sparseIncludes;
    @Nullable
    private static final SparseIntArray includedLayouts;

    static {
        sparseIncludes = null;
        includedLayouts = new SparseIntArray();
        // mapBindings places the view with this id at slot 4 of the five-slot bindings array.
        includedLayouts.put(BindingIds.LINEAR_LAYOUT, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x20. After
     * construction it is touched only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Carries source id 1, and is attached to actionButton only in a pass that carries the 0x20
     * bit.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    public InfoBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sparseIncludes,
                includedLayouts));
    }

    private InfoBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                            Object[] _bindings) {
        // The 4 is the count of LiveData slots, 0 to 3. The bindings slots are 0 root
        // ConstraintLayout, 1 description text, 2 action button, 3 info view and 4 linear layout.
        super(_bindingComponent, _root, 4, (Button) _bindings[2],
                (LinearLayout) _bindings[4],
                (JustifiedHtmlTextView) _bindings[1],
                (InfoView) _bindings[3]);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // listeners
        actionClickListener = new IndexClickListener(this, 1);
        // Schedules the first full bind. With no view model, the button ends up disabled, the
        // description gets null and the info view gets resource 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LessonCheckViewModel viewModel) {
        // The field is written before bit 0x10 is set, so the pass the bit triggers reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LessonCheckViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits. Nothing is lost, because every mask in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        LessonCheckViewModel viewModel = mViewModel;
        // A click with no view model does nothing, and the sourceId is not inspected.
        if (viewModel != null) {
            viewModel.submitAnswers();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings: 0 stepText, 1
        // anySelected, 2 titleRes, 3 messageRes.
        switch (localFieldId) {
            case 0:
                return onChangeStepText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAnySelected((LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeTitleRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeMessageRes((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStepText(MutableLiveData<java.lang.String> object, int fieldId) {
        // Only BR._all marks bit 0x1; any other fieldId returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeStepText, using bit 0x2.
     */
    private boolean onChangeAnySelected(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleRes(MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Same rule for titleRes, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageRes(MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Same rule for messageRes, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LessonCheckViewModel viewModel = mViewModel;
        // viewModel.stepText.getValue()
        java.lang.String viewModelStepTextGetValue;
        // viewModel.allSelected.getValue()
        boolean viewModelAnySelectedGetValue;
        // viewModel.titleRes.getValue()
        int viewModelTitleResGetValue;
        // viewModel.messageRes.getValue()
        int viewModelMessageResGetValue;

        // When no bit is set, every local takes its default and no view changes below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = 0x20 | 0x10 | 0x1, meaning invalidate, a new view model, or a new stepText
            // value.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelStepText;
                if (viewModel != null) {
                    viewModelStepText = viewModel.getStepText();
                } else {
                    viewModelStepText = null;
                }
                // Moves slot 0's observer to the current stepText LiveData, or clears it when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelStepText);
                if (viewModelStepText != null) {
                    viewModelStepTextGetValue = (java.lang.String) viewModelStepText.getValue();
                } else {
                    viewModelStepTextGetValue = null;
                }
            } else {
                viewModelStepTextGetValue = null;
            }
            // 0x32 = 0x20 | 0x10 | 0x2, which covers anySelected; safeUnbox below turns null into
            // false.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> viewModelAnySelected;
                if (viewModel != null) {
                    viewModelAnySelected = viewModel.getAnySelected();
                } else {
                    viewModelAnySelected = null;
                }
                updateLiveDataRegistration(1, viewModelAnySelected);
                viewModelAnySelectedGetValue = safeUnbox(viewModelAnySelected != null ? viewModelAnySelected.getValue() : null);
            } else {
                viewModelAnySelectedGetValue = false;
            }
            // 0x34 covers titleRes and, below, 0x38 covers messageRes. For example, setViewModel
            // alone leaves 0x10, which matches all four masks, so every LiveData is re-registered
            // and every view except the click listener is updated.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelTitleRes;
                if (viewModel != null) {
                    viewModelTitleRes = viewModel.getTitleRes();
                } else {
                    viewModelTitleRes = null;
                }
                updateLiveDataRegistration(2, viewModelTitleRes);
                viewModelTitleResGetValue = safeUnbox(viewModelTitleRes != null ? (java.lang.Integer) viewModelTitleRes.getValue() : null);
            } else {
                viewModelTitleResGetValue = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelMessageRes;
                if (viewModel != null) {
                    viewModelMessageRes = viewModel.getMessageRes();
                } else {
                    viewModelMessageRes = null;
                }
                updateLiveDataRegistration(3, viewModelMessageRes);
                viewModelMessageResGetValue = safeUnbox(viewModelMessageRes != null ? (java.lang.Integer) viewModelMessageRes.getValue() : null);
            } else {
                viewModelMessageResGetValue = 0;
            }
        } else {
            viewModelTitleResGetValue = 0;
            viewModelMessageResGetValue = 0;
            viewModelAnySelectedGetValue = false;
            viewModelStepTextGetValue = null;
        }
        // The listener is attached only on a full invalidation; onItemClick reads mViewModel at
        // click time, so a new model needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The button's enabled state follows allSelected directly, so a null allSelected value leaves
            // it disabled.
            BindingAdapters.setEnabled(this.actionButton, viewModelAnySelectedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.descriptionText.setText(viewModelStepTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.setTitleRes(this.infoView, viewModelTitleResGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapters.setMessageRes(this.infoView, viewModelMessageResGetValue);
        }
    }
}
