/*
 * Binds a LottieViewModel's title, subtitle and enabled LiveData to a title text, an animation
 * view and an action button. The dirty bits are 0x1 title, 0x2 subtitle, 0x4 enabled, 0x8 view
 * model and 0x10 invalidateAll. Setters and onChange handlers only set bits and request a rebind,
 * and executeBindings takes the bits and updates the views whose mask matched. The subtitle string
 * goes to BindingAdapters.setAnimation, so it selects the animation rather than being shown as
 * text.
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

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.common.ui.JustifiedHtmlTextView;

import bindingadapters.BindingAdapters;
import app.BR;
import app.lottie.LottieViewModel;
import ui.listener.IndexClickListener;

public class LottieBindingImpl extends LottieBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sparseIncludes;
    @Nullable
    private static final SparseIntArray includedLayouts;

    static {
        sparseIncludes = null;
        includedLayouts = null;
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener actionClickListener;

    public LottieBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sparseIncludes,
                includedLayouts));
    }

    private LottieBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                              Object[] _bindings) {
        // The 3 is the count of LiveData slots. The bindings slots are 0 root ConstraintLayout, 1
        // animation view, 2 title text and 3 action button.
        super(_bindingComponent, _root, 3,
                (JustifiedHtmlTextView) _bindings[2],
                (LottieAnimationView) _bindings[1],
                (Button) _bindings[3]);
        this.titleText.setTag(null);
        this.animationView.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(_root);
        // listeners
        actionClickListener = new IndexClickListener(this, 1);
        // Schedules the first full bind. With no view model, the title and animation get null and
        // the button is disabled.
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
    public void setViewModel(@Nullable LottieViewModel viewModel) {
        // The field is written before 0x8 is set, so the triggered pass reads this model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LottieViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. Every mask tested in executeBindings contains 0x10, so all
            // views are still covered.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        LottieViewModel viewModel = mViewModel;
        // Any sourceId reaches onActionClicked; with no view model the click is ignored.
        if (viewModel != null) {
            viewModel.onActionClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 title, 1 subtitle and 2 enabled, as registered in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<java.lang.String> object, int fieldId) {
        // Only BR._all marks the bit; other field ids return false. The two handlers below follow
        // the same rule with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear under the lock, so changes that arrive mid-pass get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LottieViewModel viewModel = mViewModel;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.subtitle.getValue()
        java.lang.String viewModelSubtitleGetValue;
        // viewModel.enabled.getValue()
        boolean viewModelEnabledGetValue;

        // 0x1f matches any of the five bits. 0x19 = 0x10 | 0x8 | 0x1 covers title, 0x1a covers
        // subtitle and 0x1c covers enabled.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Re-registration moves slot 0's observer to the current title LiveData, or drops
                // it when the view model is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleGetValue = null;
                }
            } else {
                viewModelSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelEnabled);
                // A null Boolean unboxes to false, which disables the button.
                viewModelEnabledGetValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledGetValue = false;
            }
        } else {
            viewModelSubtitleGetValue = null;
            viewModelEnabledGetValue = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, dirtyFlags 0x2 matches only 0x1a, so only the animation is reset and
            // the title and button are left alone.
            BindingAdapters.setAnimation(this.animationView, viewModelSubtitleGetValue);
        }
        // The listener is attached only on a full invalidation; onItemClick reads mViewModel at
        // click time, so a new model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setEnabled(this.actionButton, viewModelEnabledGetValue);
        }
    }
}
