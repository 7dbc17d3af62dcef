package com.coding.adventure.android.info;

import com.coding.adventure.android.R;

/**
 * The pages that the info screen links to, each with its title and text.
 */
public enum InfoPage {
    TERMS(R.string.info_terms_title, R.string.info_terms_text),
    PRIVACY(R.string.info_privacy_title, R.string.info_privacy_text),
    LICENSES(R.string.info_licenses_title, R.string.info_licenses_text),
    GRAPHICS_ATTRIBUTION(R.string.info_graphics_attribution_title, R.string.info_graphics_attribution_text);

    public final int titleRes;
    public final int textRes;

    InfoPage(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
