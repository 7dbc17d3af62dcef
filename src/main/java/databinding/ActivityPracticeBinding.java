/*
 * Declares the typed view references and the view-model slot of the practice screen's binding;
 * ActivityPracticeBindingImpl fills the views and implements setViewModel. The three views are
 * fixed at construction, while the view model can be replaced at any time.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.practice.PracticeViewModel;

/**
 * Binding of activity_practice: the close button, the tab row and the pager of the practice
 * screen.
 */
public abstract class ActivityPracticeBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor and never null afterwards.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Null until setViewModel is called; only subclasses write it.
     */
    @Nullable
    protected PracticeViewModel mViewModel;

    protected ActivityPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageButton closeButton, TabLayout tabLayout,
                                      ViewPager2 viewPager) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public PracticeViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PracticeViewModel viewModel);
}
