/*
 * Gathers the R.id values that course bindings look up under short names, in a holder that cannot
 * be instantiated.
 */
package courseres;

import com.coding.adventure.android.R;

/**
 * View ids that the course bindings look up in their layouts.
 */
public final class CourseViewIds {
    /**
     * Each constant copies an R.id value, so renaming or removing that view id in the layouts
     * breaks compilation here.
     */
    public static final int imageButton = R.id.imageButton;
    public static final int animationView = R.id.animationView;
    public static final int overlayImage1 = R.id.overlayImage1;
    public static final int overlayImage2 = R.id.overlayImage2;
    public static final int bubbleButton = R.id.bubbleButton;
    public static final int nameText = R.id.nameText;
    public static final int divider = R.id.divider;
    public static final int cardView = R.id.cardView;
    public static final int bubbleBar = R.id.bubbleBar;
    public static final int viewPager = R.id.viewPager;
    public static final int spaceStart = R.id.spaceStart;
    public static final int spaceTop = R.id.spaceTop;

    /**
     * The private constructor allows no instances; the class only holds constants.
     */
    private CourseViewIds() {
    }
}
