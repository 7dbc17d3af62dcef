/*
 * Wires a toolbar and a back button to a LessonViewModel through click listeners and observes no
 * LiveData. executeBindings acts only on dirty bit 0x2 from invalidateAll, where it attaches both
 * listeners. Bit 0x1 from setViewModel requests a rebind that changes no view. Clicks come back
 * through onItemClick with their source id, which picks the view-model method. The view model is
 * read at click time, so a later setViewModel takes effect without reattaching listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.shuhart.stepview.StepView;

import bindingadapters.BindingAdapters;
import app.BR;
import app.BindingIds;
import app.lesson2.LessonViewModel;
import ui.listener.IndexClickListener;

public class StepBarBindingImpl extends StepBarBinding implements IndexClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sparseIncludes;
    @Nullable
    private static final SparseIntArray includedLayouts;

    static {
        sparseIncludes = null;
        includedLayouts = new SparseIntArray();
        // mapBindings puts the views with these ids at slots 3, 4 and 5 of the six-slot bindings
        // array.
        includedLayouts.put(BindingIds.APP_BAR, 3);
        includedLayouts.put(BindingIds.STEP_VIEW, 4);
        includedLayouts.put(BindingIds.FRAME, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final AppCompatImageButton backButton;

    @Nullable
    private final View.OnClickListener backClickListener;

    @Nullable
    private final View.OnClickListener toolbarClickListener;

    public StepBarBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sparseIncludes,
                includedLayouts));
    }

    private StepBarBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                               Object[] _bindings) {
        // The 0 means no LiveData slots. The bindings slots are 0 container, 1 toolbar, 2 back
        // button, 3 app bar, 4 step view and 5 frame.
        super(_bindingComponent, _root, 0, (AppBarLayout) _bindings[3],
                (FrameLayout) _bindings[5], (LinearLayout) _bindings[0],
                (StepView) _bindings[4], (Toolbar) _bindings[1]);
        this.container.setTag(null);
        this.backButton = (AppCompatImageButton) _bindings[2];
        this.backButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(_root);
        // listeners
        backClickListener = new IndexClickListener(this, 2);
        // The ints are source ids echoed back to onItemClick: 1 is the toolbar and 2 is back.
        toolbarClickListener = new IndexClickListener(this, 1);
        // The first pass carries 0x2, so it attaches both listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LessonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any other source id does nothing, and a null view model ignores either click.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LessonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LessonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit matters here; a pass holding just 0x1 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {


            this.backButton.setOnClickListener(backClickListener);
            this.toolbar.setOnClickListener(toolbarClickListener);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no LiveData is registered; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
