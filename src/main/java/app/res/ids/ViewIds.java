/*
 * Gives the view ids inside the practice card layout names of their own. Each field copies the
 * matching R.id value, and the private constructor blocks instantiation.
 */
package app.res.ids;

import com.coding.adventure.android.R;

/**
 * View ids of the practice card.
 */
public final class ViewIds {
    public static final int id_practice_item_title = R.id.id_practice_item_title;
    public static final int id_practice_item_description = R.id.id_practice_item_description;
    public static final int id_practice_item_img = R.id.id_practice_item_img;
    public static final int id_practice_item_img_lock = R.id.id_practice_item_img_lock;
    public static final int id_practice_item_img_done = R.id.id_practice_item_img_done;
    /**
     * There are five separate star ids, star1 to star5, so a change in the number of stars in the
     * layout needs matching fields here.
     */
    public static final int id_practice_item_star1 = R.id.id_practice_item_star1;
    public static final int id_practice_item_star2 = R.id.id_practice_item_star2;
    public static final int id_practice_item_star3 = R.id.id_practice_item_star3;
    public static final int id_practice_item_star4 = R.id.id_practice_item_star4;
    public static final int id_practice_item_star5 = R.id.id_practice_item_star5;
    public static final int id_practice_item_labels = R.id.id_practice_item_labels;
    /**
     * The start control of the card, next to the title, description, image, lock, done mark and
     * labels ids above.
     */
    public static final int id_practice_item_start = R.id.id_practice_item_start;

    private ViewIds() {
    }
}
