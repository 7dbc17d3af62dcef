package infodata;

import android.app.Activity;
import android.content.Intent;

import com.coding.adventure.android.info.InfoActivity;
import com.coding.adventure.android.info.InfoPage;
import com.coding.adventure.android.info.InfoPageActivity;

import info.Info;

/**
 * The info navigator. The app ships the terms, privacy policy, licences and graphics credits
 * itself (no address for them is known), so each one opens InfoPageActivity on its page.
 */
public final class InfoImpl implements Info {

    @Override
    public void openInfo(Activity activity) {
        activity.startActivity(new Intent(activity, InfoActivity.class));
    }

    @Override
    public void openTermsAndConditions(Activity activity) {
        InfoPageActivity.start(activity, InfoPage.TERMS);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        InfoPageActivity.start(activity, InfoPage.PRIVACY);
    }

    @Override
    public void openLicenses(Activity activity) {
        InfoPageActivity.start(activity, InfoPage.LICENSES);
    }

    @Override
    public void openGraphicsAttribution(Activity activity) {
        InfoPageActivity.start(activity, InfoPage.GRAPHICS_ATTRIBUTION);
    }
}
