/*
 * Fills a course screen's title text and animation from the CourseItem held in a CourseViewModel's
 * courseState LiveData. setViewModel, the LiveData change callback and initDirtyFlags each set a
 * bit in dirtyFlags and request a rebind. executeBindings then takes the bits, re-reads the
 * current item and pushes its name and graphic to the two views. The layout's other views have no
 * bindings, and no clicks are handled.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import bindingadapters.BindingAdapters;
import app.model.CourseItem;
import courseres.CourseVariableIds;
import courseres.CourseViewIds;
import app.lessons.CourseViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.course.view.bubblebar.BubbleTabBar;

public class CourseBubbleBindingImpl extends CourseBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land at indices 3 to 12 of the bindings array; index 0 is the
        // MotionLayout root, 1 the title text and 2 the animation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.overlayImage1, 3);
        sViewsWithIds.put(CourseViewIds.overlayImage2, 4);
        sViewsWithIds.put(CourseViewIds.bubbleButton, 5);
        sViewsWithIds.put(CourseViewIds.nameText, 6);
        sViewsWithIds.put(CourseViewIds.divider, 7);
        sViewsWithIds.put(CourseViewIds.cardView, 8);
        sViewsWithIds.put(CourseViewIds.bubbleBar, 9);
        sViewsWithIds.put(CourseViewIds.viewPager, 10);
        sViewsWithIds.put(CourseViewIds.spaceStart, 11);
        sViewsWithIds.put(CourseViewIds.spaceTop, 12);
    }
    // views
    @NonNull
    private final MotionLayout rootLayout;

    // bit mask of bindings waiting to be executed
    private long dirtyFlags = -1;

    /**
     * Builds a 13-slot bindings array, indices 0 to 12, before the private constructor runs.
     */
    public CourseBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent
        , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourseBubbleBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Only one local field is observed: field 0, the courseState LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (BubbleTabBar) bindings[9]
            , (CardView) bindings[8]
            , (LottieAnimationView) bindings[2]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageButton) bindings[5]
            , (Space) bindings[12]
            , (Space) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewPager2) bindings[10]
            );
        this.animationView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        initDirtyFlags();
    }

    /**
     * Sets the flags to the full-rebind bit 0x4 alone. Bit 0x1 marks a courseState change and 0x2
     * a new view model, and 0x4 passes the 0x7 masks in executeBindings just as either of those
     * does.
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
        switch (fieldId) {
            case 0 :
                return onItemChanged((MutableLiveData<CourseItem>) object, property);
        }
        return false;
    }
    /**
     * Runs for field 0 when the observed LiveData changes. Only the catch-all property raises bit
     * 0x1, and returning true is what makes ViewDataBinding schedule a rebind.
     */
    private boolean onItemChanged(MutableLiveData<CourseItem> viewModelCourseState, int property) {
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
     * The model is stored before bit 0x2 is raised, so the pass that follows switches the observer
     * to the new model's courseState.
     */
    @Override
    public void setViewModel(@Nullable CourseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CourseVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so bits set while this pass runs are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemGraphic = null;
        CourseItem viewModelCourseStateGetValue = null;
        String itemName = null;
        // localize variables for thread safety
        // viewModel
        CourseViewModel viewModel = this.viewModel;
        // viewModel.getCourseState()
        MutableLiveData<CourseItem> viewModelCourseState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCourseState()
                    viewModelCourseState = viewModel.getCourseState();
                }
            // Re-registering on each pass moves the observer when the view model or its LiveData
            // has changed; with no view model, null is registered and observation stops.
            updateLiveDataRegistration(0, viewModelCourseState);

            if (viewModelCourseState != null) {
                // read viewModel.getCourseState().getValue()
                viewModelCourseStateGetValue = viewModelCourseState.getValue();
            }
            // A missing model, LiveData or item leaves both name and graphic null, and those nulls
            // are still passed to the views below.
            if (viewModelCourseStateGetValue != null) {
                // read item.graphic
                itemGraphic = viewModelCourseStateGetValue.getGraphic();
                // read item.name
                itemName = viewModelCourseStateGetValue.getName();
            }
        }
        // This uses the same mask as the read above, so the views are touched only on passes that
        // re-read the item, including the first one driven by 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setAnimation(this.animationView, itemGraphic);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
}
