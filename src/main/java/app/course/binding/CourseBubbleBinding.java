/*
 * Declares the binding contract for a course screen with an animation, title text, divider, tab
 * bar and pager. Subclasses implement setViewModel for a CourseViewModel, and the constructor
 * passes the root and local field count up to ViewDataBinding. Of the views it receives,
 * animationView, divider and titleText are kept as public fields for callers.
 */
package app.course.binding;

import app.lessons.CourseViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.coding.adventure.android.course.view.bubblebar.BubbleTabBar;

public abstract class CourseBubbleBinding extends ViewDataBinding {

    protected CourseBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BubbleTabBar bubbleBar, CardView cardView, LottieAnimationView animationView, View divider, AppCompatTextView nameText, AppCompatTextView titleText, AppCompatImageButton bubbleButton, Space spaceTop, Space spaceStart, ImageView overlay1, ImageView overlay2, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable CourseViewModel viewModel);

    @Nullable
    public final LottieAnimationView animationView;

    @Nullable
    public final View divider;

    @Nullable
    public final AppCompatTextView titleText;

    /**
     * Written by the subclass's setViewModel and read during its binding pass; null leaves the
     * graphic and title inputs null.
     */
    @Nullable
    protected CourseViewModel viewModel;
}
