/*
 * Binds an ExerciseViewModel's five LiveData values to the check, undo and redo buttons, the hint
 * text and the info view. setViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers each affected LiveData, and pushes its value to the matching view. Each
 * LiveData keeps a fixed registration slot from 0 to 4, and that slot is the localFieldId that
 * onFieldChange receives back. A click on checkButton returns through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;
import com.coding.adventure.android.lesson.view.info.InfoView;
import com.google.android.flexbox.FlexboxLayout;

import bindingadapters.BindingAdapters;
import app.BR;
import app.BindingIds;
import app.exercise.ExerciseViewModel;
import ui.listener.IndexClickListener;
import views.ViewBindingAdapters;

/**
 * Flag bits: 0x1 redoEnabled, 0x2 exerciseText, 0x4 undoEnabled, 0x8 feedbackTitleRes,
 * 0x10 feedbackMessageRes, 0x20 view model, 0x40 invalidateAll.
 */
public class FlexBindingImpl extends FlexBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sparseIncludes;
    @Nullable
    private static final SparseIntArray includedLayouts;

    static {
        sparseIncludes = null;
        // mapBindings puts the views with these two ids at slots 6 and 7 of the eight-slot
        // bindings array.
        includedLayouts = new SparseIntArray();
        includedLayouts.put(BindingIds.FLEX_LAYOUT_SECOND, 6);
        includedLayouts.put(BindingIds.FLEX_LAYOUT, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x40. After
     * construction, every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with source id 1, and attached to checkButton only in an
     * executeBindings pass that carries the 0x40 bit.
     */
    @Nullable
    private final View.OnClickListener checkClickListener;

    public FlexBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // There are eight slots: 0 root, 1 hint text, 2 undoButton, 3 redoButton, 4 checkButton, 5
        // info view, and 6 and 7 the flexbox layouts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sparseIncludes,
                includedLayouts));
    }

    private FlexBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                            Object[] _bindings) {
        // The 5 is the number of LiveData slots, 0 to 4, that executeBindings registers and
        // onFieldChange switches on. Slot 7 is passed as the first flexbox layout and slot 6 as
        // the second.
        super(_bindingComponent, _root, 5, (FlexboxLayout) _bindings[7],
                (Button) _bindings[4],
                (JustifiedHtmlTextView) _bindings[1],
                (InfoView) _bindings[5],
                (Button) _bindings[3],
                (FlexboxLayout) _bindings[6],
                (Button) _bindings[2]);
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.checkButton.setTag(null);
        this.hintText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.redoButton.setTag(null);
        this.undoButton.setTag(null);
        // setRootTag ties the root view to this binding.
        setRootTag(_root);
        // listeners
        checkClickListener = new IndexClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even if no view model is ever
        // set. In that case both undo and redo are disabled, the hint text gets null and the info
        // view gets resource 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings pass clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExerciseViewModel viewModel) {
        // The field is written before the 0x20 bit is set, so the pass that the bit triggers reads
        // the new model. The views change only in that later pass, not here.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ExerciseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so pending bits are dropped. Nothing is lost, because
            // every mask tested in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only checkButton has a listener, and it routes to checkAnswer whatever the sourceId. A
     * null view model ignores the click.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        ExerciseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.checkAnswer();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRedoEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeExerciseText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeUndoEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeFeedbackTitleRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeFeedbackMessageRes((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRedoEnabled(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other fieldId returns false, so
        // this handler requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseText(MutableLiveData<java.lang.String> object, int fieldId) {
        // Same rule for exerciseText, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUndoEnabled(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Same rule for undoEnabled, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeedbackTitleRes(MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Same rule for feedbackTitleRes, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeedbackMessageRes(MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Same rule for feedbackMessageRes, using bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ExerciseViewModel viewModel = mViewModel;
        // viewModel.redoEnabled.getValue()
        boolean viewModelRedoEnabledGetValue;
        // viewModel.feedbackMessageRes.getValue()
        int viewModelFeedbackMessageResGetValue;
        // viewModel.exerciseText.getValue()
        java.lang.String viewModelExerciseTextGetValue;
        // viewModel.undoEnabled.getValue()
        boolean viewModelUndoEnabledGetValue;
        // viewModel.feedbackTitleRes.getValue()
        int viewModelFeedbackTitleResGetValue;

        // Outer test for any of the seven bits. When none is set, the else branch fills in
        // defaults and none of the view updates below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1, meaning invalidate, a new view model, or a new redoEnabled
            // value.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelRedoEnabled;
                if (viewModel != null) {
                    viewModelRedoEnabled = viewModel.getRedoEnabled();
                } else {
                    viewModelRedoEnabled = null;
                }
                // Re-registering slot 0 moves the observer onto the current view model's LiveData.
                // A null view model passes null, which leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelRedoEnabled);
                // safeUnbox turns a null Boolean into false, so an unset value disables the redo
                // button.
                viewModelRedoEnabledGetValue = safeUnbox(viewModelRedoEnabled != null ? (java.lang.Boolean) viewModelRedoEnabled.getValue() : null);
            } else {
                viewModelRedoEnabledGetValue = false;
            }
            // 0x62 = 0x40 | 0x20 | 0x2, which covers exerciseText.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelExerciseText;
                if (viewModel != null) {
                    viewModelExerciseText = viewModel.getExerciseText();
                } else {
                    viewModelExerciseText = null;
                }
                updateLiveDataRegistration(1, viewModelExerciseText);
                if (viewModelExerciseText != null) {
                    viewModelExerciseTextGetValue = (java.lang.String) viewModelExerciseText.getValue();
                } else {
                    viewModelExerciseTextGetValue = null;
                }
            } else {
                viewModelExerciseTextGetValue = null;
            }
            // 0x64 = 0x40 | 0x20 | 0x4, which covers undoEnabled. For example, dirtyFlags 0x4
            // passes the 0x7f test and only this inner test, so only undoEnabled is read and only
            // undoButton is updated below.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelUndoEnabled;
                if (viewModel != null) {
                    viewModelUndoEnabled = viewModel.getUndoEnabled();
                } else {
                    viewModelUndoEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelUndoEnabled);
                viewModelUndoEnabledGetValue = safeUnbox(viewModelUndoEnabled != null ? (java.lang.Boolean) viewModelUndoEnabled.getValue() : null);
            } else {
                viewModelUndoEnabledGetValue = false;
            }
            // 0x68 = 0x40 | 0x20 | 0x8; the feedbackTitleRes value is read only for this combination.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelFeedbackTitleRes;
                if (viewModel != null) {
                    viewModelFeedbackTitleRes = viewModel.getFeedbackTitleRes();
                } else {
                    viewModelFeedbackTitleRes = null;
                }
                updateLiveDataRegistration(3, viewModelFeedbackTitleRes);
                // A null Integer unboxes to 0.
                viewModelFeedbackTitleResGetValue = safeUnbox(viewModelFeedbackTitleRes != null ? (java.lang.Integer) viewModelFeedbackTitleRes.getValue() : null);
            } else {
                viewModelFeedbackTitleResGetValue = 0;
            }
            // 0x70 = 0x40 | 0x20 | 0x10; the feedbackMessageRes value is read only for this combination.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelFeedbackMessageRes;
                if (viewModel != null) {
                    viewModelFeedbackMessageRes = viewModel.getFeedbackMessageRes();
                } else {
                    viewModelFeedbackMessageRes = null;
                }
                updateLiveDataRegistration(4, viewModelFeedbackMessageRes);
                viewModelFeedbackMessageResGetValue = safeUnbox(viewModelFeedbackMessageRes != null ? (java.lang.Integer) viewModelFeedbackMessageRes.getValue() : null);
            } else {
                viewModelFeedbackMessageResGetValue = 0;
            }
        } else {
            // These defaults never reach a view, because each update below tests the same mask as
            // the read that would have set its value.
            viewModelFeedbackMessageResGetValue = 0;
            viewModelRedoEnabledGetValue = false;
            viewModelUndoEnabledGetValue = false;
            viewModelFeedbackTitleResGetValue = 0;
            viewModelExerciseTextGetValue = null;
        }
        // The listener is attached only on a full invalidation. A new view model needs no
        // reattach, because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.checkButton.setOnClickListener(checkClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.hintText.setText(viewModelExerciseTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The feedbackTitleRes value becomes the info view's title resource and feedbackMessageRes
            // becomes its message resource. A null value becomes 0.
            ViewBindingAdapters.setTitleRes(this.infoView, viewModelFeedbackTitleResGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapters.setMessageRes(this.infoView, viewModelFeedbackMessageResGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // redoButton's enabled state follows the redoEnabled value. undoButton's, below, follows
            // undoEnabled. A null value disables either button.
            BindingAdapters.setEnabled(this.redoButton, viewModelRedoEnabledGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setEnabled(this.undoButton, viewModelUndoEnabledGetValue);
        }
    }
}
