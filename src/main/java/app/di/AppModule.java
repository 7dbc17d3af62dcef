/*
 * Constructs the app-wide objects that the factories in this package hand out: navigation,
 * resources, version info, the splash launch intent, notification settings, event tracking, share
 * and feedback helpers, analytics, language lookup and background work scheduling. Each method
 * builds or fetches its value only from its parameters, with the Application as the usual root. No
 * method calls another, so every dependency between them is passed in by the caller.
 */
package app.di;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import com.coding.adventure.android.R;
import com.coding.adventure.android.splash.view.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.share.ShareHandler;
import app.splash.CourseLauncher;
import share.FeedbackNavigator;
import share.FeedbackNavigatorImpl;
import share.ShareNavigator;
import share.ShareNavigatorImpl;
import events.EventSink;
import support.DeviceLanguageProvider;
import support.LanguageCodeProvider;
import support.NotificationConfig;
import app.navigation.ActivityRunner;
import app.navigation.ActivityTracker;
import app.navigation.AppNavigator;
import app.navigation.AppNavigatorImpl;
import app.navigation.AppVersion;
import app.navigation.VersionInfo;
import lesson.InfoNavigator;
import lesson.LessonNavigator;
import tracking.FirebaseEventSink;
import practice.PracticeNavigator;
import paywall.PaywallStore;
import info.LessonsNotFinishedInfoNavigator;

import androidx.work.WorkManager;

public final class AppModule {
    /**
     * Returns a new ActivityTracker on every call.
     */
    public final ActivityRunner provideActiveActivityHolder(Application application) {
        return new ActivityTracker(application);
    }

    /**
     * Passes all nine collaborators straight to AppNavigatorImpl in the same order; keep this
     * order matched to that constructor when adding or removing one.
     */
    public final AppNavigator provideAppNavigator(ActivityRunner activeActivityHolder, LessonNavigator lessonNavigator, PracticeNavigator practiceNavigator, InfoNavigator infoNavigator, ShareNavigator shareNavigator, FeedbackNavigator feedbackNavigator, PaywallStore paywallNavigator, CourseLauncher splashNavigator, LessonsNotFinishedInfoNavigator lessonsNotFinishedInfoNavigator) {
        return new AppNavigatorImpl(activeActivityHolder, lessonNavigator, practiceNavigator, infoNavigator, shareNavigator, feedbackNavigator, paywallNavigator, splashNavigator, lessonsNotFinishedInfoNavigator);
    }

    public final Resources provideResources(Application application) {
        return application.getResources();
    }

    public final VersionInfo provideVersionInfo() {
        return new AppVersion();
    }

    /**
     * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start an
     * activity from it; FLAG_ACTIVITY_CLEAR_TASK removes the activities already in that task, so
     * the splash screen becomes its root.
     */
    public final Intent provideSplashIntent(Application application) {
        Intent intent = new Intent(application.getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public final NotificationConfig provideNotificationConfig(Intent notificationIntent) {
        // Every value but the intent is fixed: the channel id and name strings, the number 998,
        // the logo icon, the title and text string resources, and high priority.
        return new NotificationConfig("Codee_engagement_channel", "Codee engagement notification channel", 998, notificationIntent, R.drawable.ic_logo, R.string.engagement_notification_title, R.string.engagement_notification_text, NotificationCompat.PRIORITY_HIGH);
    }

    public final EventSink provideAnalyticsTracker(FirebaseAnalytics firebase) {
        // Crashlytics is fetched through its own getInstance here rather than passed in, so only
        // FirebaseAnalytics comes from the caller.
        return new FirebaseEventSink(firebase, FirebaseCrashlytics.getInstance());
    }

    /**
     * The feedback navigator here and the share navigator below both wrap a ShareHandler, and each
     * call builds a new wrapper.
     */
    public final FeedbackNavigator provideFeedbackNavigator(ShareHandler intentChooserHelper) {
        return new FeedbackNavigatorImpl(intentChooserHelper);
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        return FirebaseAnalytics.getInstance(application.getApplicationContext());
    }

    public final LanguageCodeProvider provideLanguageCodeProvider() {
        return new DeviceLanguageProvider();
    }

    public final ShareNavigator provideShareNavigator(ShareHandler intentChooserHelper) {
        return new ShareNavigatorImpl(intentChooserHelper);
    }

    public final WorkManager provideWorkManager(Application application) {
        return WorkManager.getInstance(application.getApplicationContext());
    }
}
