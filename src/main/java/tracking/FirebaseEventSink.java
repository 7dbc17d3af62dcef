package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import events.AnalyticsEvent;
import events.EventSink;

/**
 * The app's event sink: analytics events go to Firebase Analytics under their name and parameters;
 * the messages the code passes to onScreenName (screen names and error notes) go to the
 * Crashlytics log, where they accompany any later crash report.
 */
public final class FirebaseEventSink implements EventSink {

    private final FirebaseAnalytics firebaseAnalytics;
    private final FirebaseCrashlytics crashlytics;

    public FirebaseEventSink(FirebaseAnalytics firebaseAnalytics, FirebaseCrashlytics crashlytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.crashlytics = crashlytics;
    }

    @Override
    public void onScreenName(String screenClassName) {
        crashlytics.log(screenClassName);
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        firebaseAnalytics.logEvent(event.getName(), event.getParams());
    }
}
