/*
 * Drives a paywall screen from a PaywallViewModel. Seven LiveData values on the model are passed
 * through binding adapters to the price text, subtitle, secondary text and two buttons, and button
 * clicks go back to the model. Each LiveData is observed as a numbered local field with its own
 * dirty bit, so a change to one value re-reads and re-applies only the views that depend on it.
 * setViewModel, the change callbacks and initDirtyFlags only record bits and request a rebind;
 * executeBindings does the reading and writing.
 */
package app.paywall.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindingAdapters;
import ui.listener.IndexClickListener;
import app.paywall.model.CountdownText;
import app.paywall.model.CountdownTextKt;
import paywallres.ModelVariableIds;
import paywallres.ViewIds;

import com.coding.adventure.android.billing.paywall.view.PaywallActivity;
import com.coding.adventure.android.billing.paywall.view.PaywallViewModel;

import kotlin.Pair;

public class PaywallLayoutBindingImpl extends PaywallLayoutBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids take indices 6 and 7 of the bindings array; the root sits at 0 and
        // the bound texts and buttons at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageButton, 6);
        sViewsWithIds.put(ViewIds.animationView, 7);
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

    public PaywallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
        , @NonNull View root) {
        // Eight slots, indices 0 to 7: the seven views handed to the superclass plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaywallLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Seven observed local fields, numbered 0 to 6 in the order onFieldChange lists them. The
        // bindings indices are not in parameter order: priceText is 2, subtitleText 1,
        // primaryButton 5, secondaryText 3 and closeButton 4.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Clears the layout tags on the bound views and root now that mapBindings has located
        // them, then links the root back to this binding through setRootTag.
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryText.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new IndexClickListener(this, 2);
        // clickListener1 carries source id 2 and is later set on primaryButton; clickListener2
        // carries id 1 and goes on closeButton. onItemClick switches on these ids, so the id, not
        // the field name, decides which view model method a button reaches.
        clickListener2 = new IndexClickListener(this, 1);
        initDirtyFlags();
    }

    /**
     * Bits 0x1 to 0x40 are local fields 0 to 6: showContent, loaded, paywallState, remainingTime,
     * countdownRunning, headerResId and subscriptionInactive. Bit 0x80 is a new view model and
     * 0x100 a full rebind. Setting 0x100 alone drops other pending bits, which loses nothing
     * because every mask in executeBindings includes it.
     */
    public void initDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ModelVariableIds.viewModel == variableId) {
            setViewModel((PaywallViewModel) variable);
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

    /**
     * Maps the local field id of a changed LiveData to its handler; an unknown id reports no
     * change, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int property) {
        switch (fieldId) {
            case 0 :
                return onChangeViewModelShowContent((MutableLiveData<Boolean>) object, property);
            case 1 :
                return onChangeViewModelLoaded((MutableLiveData<Boolean>) object, property);
            case 2 :
                return onChangeViewModelPaywallState((MutableLiveData<CountdownText>) object, property);
            case 3 :
                return onChangeViewModelRemainingTime((MutableLiveData<Pair<Long, Long>>) object, property);
            case 4 :
                return onChangeViewModelCountdownRunning((MutableLiveData<Boolean>) object, property);
            case 5 :
                return onChangeViewModelHeaderResId((androidx.lifecycle.LiveData<Integer>) object, property);
            case 6 :
                return onChangeViewModelSubscriptionInactive((MutableLiveData<Boolean>) object, property);
        }
        return false;
    }
    /**
     * Each handler below raises its field's bit only for the catch-all property and returns true
     * so a rebind is scheduled. This one is field 5, bit 0x20, which feeds setTextResource on
     * subtitleText.
     */
    private boolean onChangeViewModelHeaderResId(LiveData<Integer> viewModelHeaderResId, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 6, bit 0x40, which feeds setVisible on priceText and primaryButton.
     */
    private boolean onChangeViewModelSubscriptionInactive(MutableLiveData<Boolean> viewModelSubscriptionInactive, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 1, bit 0x2, which sets closeButton's enabled state.
     */
    private boolean onChangeViewModelLoaded(MutableLiveData<Boolean> viewModelLoaded, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 2, bit 0x4, which feeds bindCountdownText on closeButton.
     */
    private boolean onChangeViewModelPaywallState(MutableLiveData<CountdownText> viewModelPaywallState, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0, bit 0x1, which feeds setVisible on closeButton.
     */
    private boolean onChangeViewModelShowContent(MutableLiveData<Boolean> viewModelShowContent, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 3, bit 0x8, which feeds PaywallActivity.setTimeLeftText for secondaryText.
     */
    private boolean onChangeViewModelRemainingTime(MutableLiveData<Pair<Long, Long>> viewModelRemainingTime, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4, bit 0x10, which feeds setVisible on secondaryText.
     */
    private boolean onChangeViewModelCountdownRunning(MutableLiveData<Boolean> viewModelCountdownRunning, int property) {
        switch (property) {
            case ModelVariableIds.all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Storing the model and then raising 0x80 makes the next pass re-read all seven LiveData
     * values, since 0x80 is in every per-field mask. Each observer is re-registered on the new
     * model's objects. Listeners are not reset, because 0x100 is not set.
     */
    @Override
    public void setViewModel(@Nullable PaywallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ModelVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * The model is copied to a local before the null check, so a concurrent setViewModel cannot
     * clear it between check and call; with no model, clicks are ignored. Id 1, on closeButton,
     * calls onUnlockClicked, and id 2, on primaryButton, calls emitNavigation.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaywallViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUnlockClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaywallViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitNavigation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a LiveData change that arrives
        // mid-pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PaywallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getLoaded()
        MutableLiveData<Boolean> viewModelLoaded = null;
        boolean viewModelLoadedValue = false;
        // viewModel.getShowContent()
        MutableLiveData<Boolean> viewModelShowContent = null;
        boolean viewModelShowContentValue = false;
        // viewModel.getCountdownRunning()
        MutableLiveData<Boolean> viewModelCountdownRunning = null;
        boolean viewModelCountdownRunningValue = false;
        // viewModel.getPaywallState()
        MutableLiveData<CountdownText> viewModelPaywallState = null;
        CountdownText viewModelPaywallStateValue = null;
        // viewModel.getRemainingTime()
        MutableLiveData<Pair<Long, Long>> viewModelRemainingTime = null;
        Pair<Long, Long> viewModelRemainingTimeGetValue = null;
        // viewModel.getHeaderResId()
        LiveData<Integer> viewModelHeaderResId = null;
        int viewModelHeaderResIdValue = 0;
        // viewModel.getSubscriptionInactive()
        MutableLiveData<Boolean> viewModelSubscriptionInactive = null;
        boolean viewModelSubscriptionInactiveValue = false;

        // Each block below uses the mask 0x180 plus one field bit, so it runs on a full rebind, a
        // new model, or a change to that one LiveData. Example: loaded changes and bit 0x2 is set;
        // 0x2 & 0x182 is nonzero while every other field mask gives zero, so only getLoaded is
        // re-read and only closeButton.setEnabled runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getShowContent()
                    viewModelShowContent = viewModel.getShowContent();
                }
                // Registering even when the LiveData is null drops any observer left on a previous
                // model's object; safeUnbox turns a null Boolean into false.
                updateLiveDataRegistration(0, viewModelShowContent);
                // read viewModel.getShowContent().getValue()
                viewModelShowContentValue = ViewDataBinding.safeUnbox(viewModelShowContent != null ? viewModelShowContent.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getLoaded()
                    viewModelLoaded = viewModel.getLoaded();
                }
                updateLiveDataRegistration(1, viewModelLoaded);
                // read viewModel.getLoaded().getValue()
                viewModelLoadedValue = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getPaywallState()
                    viewModelPaywallState = viewModel.getPaywallState();
                }
                updateLiveDataRegistration(2, viewModelPaywallState);
                if (viewModelPaywallState != null) {
                    // read viewModel.getPaywallState().getValue()
                    viewModelPaywallStateValue = viewModelPaywallState.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getRemainingTime()
                    viewModelRemainingTime = viewModel.getRemainingTime();
                }
                updateLiveDataRegistration(3, viewModelRemainingTime);
                if (viewModelRemainingTime != null) {
                    // read viewModel.getRemainingTime().getValue()
                    viewModelRemainingTimeGetValue = viewModelRemainingTime.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getCountdownRunning()
                    viewModelCountdownRunning = viewModel.getCountdownRunning();
                }
                updateLiveDataRegistration(4, viewModelCountdownRunning);
                // read viewModel.getCountdownRunning().getValue()
                viewModelCountdownRunningValue = ViewDataBinding.safeUnbox(viewModelCountdownRunning != null ? viewModelCountdownRunning.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getHeaderResId()
                    viewModelHeaderResId = viewModel.getHeaderResId();
                }
                // A null or unset header id unboxes to 0 before it reaches setTextResource.
                updateLiveDataRegistration(5, viewModelHeaderResId);
                // read viewModel.getHeaderResId().getValue()
                viewModelHeaderResIdValue = ViewDataBinding.safeUnbox(viewModelHeaderResId != null ? viewModelHeaderResId.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSubscriptionInactive()
                    viewModelSubscriptionInactive = viewModel.getSubscriptionInactive();
                }
                updateLiveDataRegistration(6, viewModelSubscriptionInactive);
                // read viewModel.getSubscriptionInactive().getValue()
                viewModelSubscriptionInactiveValue = ViewDataBinding.safeUnbox(viewModelSubscriptionInactive != null ? viewModelSubscriptionInactive.getValue() : null);
            }
        }
        // Each apply step below reuses the exact mask of the block that read its value, so a view
        // never receives a default left by a skipped read.
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setVisible(this.priceText, viewModelSubscriptionInactiveValue);
            BindingAdapters.setVisible(this.primaryButton, viewModelSubscriptionInactiveValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setTextResource(this.subtitleText, viewModelHeaderResIdValue);
        }
        // The listeners depend on nothing observed, so they are set only when the full-rebind bit
        // is present.
        if ((dirtyFlags & 0x100L) != 0) {
            this.primaryButton.setOnClickListener(clickListener1);
            this.closeButton.setOnClickListener(clickListener2);
        }
        // secondaryText takes setVisible input from countdownRunning and setTimeLeftText input
        // from remainingTime, two separate bits, so either can update without the other.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setVisible(this.secondaryText, viewModelCountdownRunningValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            PaywallActivity.setTimeLeftText(this.secondaryText, viewModelRemainingTimeGetValue);
        }
        // closeButton is written from three fields: loaded sets it enabled, showContent goes to
        // setVisible and paywallState to bindCountdownText.
        if ((dirtyFlags & 0x182L) != 0) {
            this.closeButton.setEnabled(viewModelLoadedValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisible(this.closeButton, viewModelShowContentValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CountdownTextKt.bindCountdownText(this.closeButton, viewModelPaywallStateValue);
        }
    }
}
