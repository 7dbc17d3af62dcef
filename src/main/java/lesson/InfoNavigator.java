package lesson;

import android.app.Activity;

/**
 * Opens the info screen and the pages it links to. The one info navigator: AppNavigatorImpl opens
 * the screen with it, InfoActivity opens the pages.
 */
public interface InfoNavigator {

    void openInfo(Activity activity);

    void openTermsAndConditions(Activity activity);

    void openPrivacyPolicy(Activity activity);

    void openLicenses(Activity activity);

    void openGraphicsAttribution(Activity activity);
}
