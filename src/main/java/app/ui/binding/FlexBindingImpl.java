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
 * Flag bits: 0x1 enabled, 0x2 title, 0x4 visible, 0x8 counter, 0x10 progress, 0x20 view model,
 * 0x40 invalidateAll.
 */
public class FlexBindingImpl extends FlexBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sparseIncludes;
    @Nullable
    private static final SparseIntArray includedLayouts;

    static {
        sparseIncludes = null;
        includedLayouts = new SparseIntArray();
        // The two flexbox ids map to slots 6 and 7, which are passed to the superclass but not
        // kept.
        includedLayouts.put(BindingIds.FLEX_LAYOUT_SECOND, 6);
        includedLayouts.put(BindingIds.FLEX_LAYOUT, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener nextClickListener;

    public FlexBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // There are eight slots: 0 root, 1 hint text, 2 skipButton, 3 endButton, 4 startButton, 5
        // info view, and 6 and 7 the flexbox layouts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sparseIncludes,
                includedLayouts));
    }

    private FlexBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                            Object[] _bindings) {
        // Five local fields, matching LiveData slots 0 to 4 in executeBindings and onFieldChange.
        super(_bindingComponent, _root, 5, (FlexboxLayout) _bindings[7],
                (Button) _bindings[4],
                (JustifiedHtmlTextView) _bindings[1],
                (InfoView) _bindings[5],
                (Button) _bindings[3],
                (FlexboxLayout) _bindings[6],
                (Button) _bindings[2]);
        this.startButton.setTag(null);
        this.hintText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.endButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(_root);
        // listeners
        nextClickListener = new IndexClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x40. Every mask includes 0x40, so the
        // first pass binds all views and the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExerciseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every per-value mask, so a new model re-reads and re-registers all five
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ExerciseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Other pending bits are dropped, but 0x40 alone triggers every update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only startButton has a listener, and it routes to onNextClicked whatever the sourceId. A
     * null view model ignores the click.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        ExerciseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkAnswer();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeCounter((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks the binding dirty; the four handlers below follow the same rule with bits
     * 0x2 to 0x10.
     */
    private boolean onChangeEnabled(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounter(MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(MutableLiveData<java.lang.Integer> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means changes that arrive mid-bind set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // viewModel
        ExerciseViewModel viewModel = mViewModel;
        // viewModel.enabled.getValue()
        boolean viewModelEnabledGetValue;
        // viewModel.progress.getValue()
        int viewModelProgressGetValue;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue;
        // viewModel.visible.getValue()
        boolean viewModelVisibleGetValue;
        // viewModel.counter.getValue()
        int viewModelCounterGetValue;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1, meaning invalidate, a new view model, or a new enabled
            // value.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getRedoEnabled();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(0, viewModelEnabled);
                viewModelEnabledGetValue = safeUnbox(viewModelEnabled != null ? (java.lang.Boolean) viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledGetValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getExerciseText();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getUndoEnabled();
                } else {
                    viewModelVisible = null;
                }
                updateLiveDataRegistration(2, viewModelVisible);
                viewModelVisibleGetValue = safeUnbox(viewModelVisible != null ? (java.lang.Boolean) viewModelVisible.getValue() : null);
            } else {
                viewModelVisibleGetValue = false;
            }
            // 0x68 = 0x40 | 0x20 | 0x8; the counter value is read only for this combination.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelCounter;
                if (viewModel != null) {
                    viewModelCounter = viewModel.getFeedbackTitleRes();
                } else {
                    viewModelCounter = null;
                }
                updateLiveDataRegistration(3, viewModelCounter);
                viewModelCounterGetValue = safeUnbox(viewModelCounter != null ? (java.lang.Integer) viewModelCounter.getValue() : null);
            } else {
                viewModelCounterGetValue = 0;
            }
            // 0x70 = 0x40 | 0x20 | 0x10; the progress value is read only for this combination.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getFeedbackMessageRes();
                } else {
                    viewModelProgress = null;
                }
                updateLiveDataRegistration(4, viewModelProgress);
                viewModelProgressGetValue = safeUnbox(viewModelProgress != null ? (java.lang.Integer) viewModelProgress.getValue() : null);
            } else {
                viewModelProgressGetValue = 0;
            }
        } else {
            // These defaults are never applied, because every update below tests a bit inside
            // 0x7f.
            viewModelProgressGetValue = 0;
            viewModelEnabledGetValue = false;
            viewModelVisibleGetValue = false;
            viewModelCounterGetValue = 0;
            viewModelTitleGetValue = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only after invalidateAll and reads the view model at click
            // time.
            this.startButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.hintText.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The counter value becomes the info view's title resource and progress becomes its
            // message resource. A null value becomes 0.
            ViewBindingAdapters.setTitleRes(this.infoView, viewModelCounterGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapters.setMessageRes(this.infoView, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // endButton's enabled state follows the enabled value. skipButton's, below, follows
            // visible. A null value disables either button.
            BindingAdapters.setEnabled(this.endButton, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setEnabled(this.skipButton, viewModelVisibleGetValue);
        }
    }
}
