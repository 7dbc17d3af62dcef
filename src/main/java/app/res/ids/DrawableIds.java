/*
 * Gives the drawable ids that the practice cards and StatusView use their own names. Each field
 * holds the matching R.drawable value, and the private constructor keeps the class from being
 * instantiated.
 */
package app.res.ids;

import com.coding.adventure.android.R;

/**
 * Drawables of the practice cards and of StatusView.
 */
public final class DrawableIds {
    /**
     * The star, lock and countdown marks, which are not the graphic of any one practice.
     */
    public static final int ic_star_filled = R.drawable.ic_star_filled;
    public static final int ic_star_empty = R.drawable.ic_star_empty;
    public static final int ic_lock = R.drawable.ic_lock;
    public static final int ic_countdown = R.drawable.ic_countdown;
    // Practice graphics, by the names the course data uses.
    public static final int ic_beach_chair = R.drawable.ic_beach_chair;
    public static final int ic_stadium = R.drawable.ic_stadium;
    public static final int ic_shopping_bags = R.drawable.ic_shopping_bags;
    public static final int ic_fitness = R.drawable.ic_fitness;
    public static final int ic_lottery = R.drawable.ic_lottery;
    public static final int ic_vegetables_and_fruits = R.drawable.ic_vegetables_and_fruits;
    public static final int ic_captain = R.drawable.ic_captain;
    public static final int ic_basketball = R.drawable.ic_basketball;
    public static final int ic_cheese = R.drawable.ic_cheese;
    public static final int ic_family = R.drawable.ic_family;
    public static final int ic_education = R.drawable.ic_education;
    public static final int ic_math = R.drawable.ic_math;
    // StatusView: the premium mark and the countdown mark.
    public static final int ic_status_countdown = R.drawable.ic_status_countdown;
    public static final int ic_status_premium = R.drawable.ic_status_premium;

    /**
     * Private, so the class only holds static ids.
     */
    private DrawableIds() {
    }
}
