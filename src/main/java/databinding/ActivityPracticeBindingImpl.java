/*
 * Binds the practice layout. The constructor resolves the views into slots, clears their binding
 * tags and marks everything dirty, and the next executeBindings attaches the close listener. The
 * dirty flags are guarded by this object's lock: setViewModel and invalidateAll set them, and
 * executeBindings takes them all at once.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.BR;
import app.practice.PracticeViewModel;
import ui.listener.IndexClickListener;
import res.Ids;

/**
 * Slot 0 is the root, slot 1 the close button (binding_1); the tab row and the pager are found by
 * id. The close button calls clearEvents, whose event finishes the screen.
 */
public class ActivityPracticeBindingImpl extends ActivityPracticeBinding implements IndexClickListener.ItemClickHandler {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots; filled once in the static
     * block.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 must match the indices the private constructor reads for the tab row and
        // the pager.
        sViewsWithIds.put(Ids.tabLayout, 2);
        sViewsWithIds.put(Ids.viewPager, 3);
    }

    // 0x1: view model set, 0x2: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Created once with source id 1, so every click ends up in onItemClick.
     */
    @NonNull
    private final View.OnClickListener closeClickListener;

    public ActivityPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views, read as bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange never has work.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the button, leaving the view tag free.
        this.closeButton.setTag(null);
        // Links the binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        closeClickListener = new IndexClickListener(this, 1);
        // Sets flag 0x2 and schedules the first pass, which attaches the close listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PracticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings acts only on 0x2, so a new model changes no view; the click handler
            // reads the model when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PracticeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending 0x1 is dropped;
            // executeBindings ignores it anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view model is read at click time; a null model ignores the click.
        PracticeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearEvents();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setViewModel during the pass
            // counts toward the next one. After construction the flags are 2 and the listener is
            // set; after setViewModel they are 1 and nothing is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each setViewModel or
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }
}
