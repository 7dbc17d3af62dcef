/*
 * Ids of the info screen's views: one row each for terms, privacy, licences, graphics credits and
 * contact, plus the back button and the version text.
 */
package resources;

import com.coding.adventure.android.R;

/**
 * View ids of the info screen's layout (activity_info).
 */
public final class InfoIds {
    public static final int item_terms = R.id.item_terms;
    public static final int item_privacy = R.id.item_privacy;
    public static final int item_licenses = R.id.item_licenses;
    public static final int item_graphics_attribution = R.id.item_graphics_attribution;
    public static final int item_contact = R.id.item_contact;
    public static final int button_back = R.id.button_back;
    public static final int text_version = R.id.text_version;

    private InfoIds() {
    }
}
