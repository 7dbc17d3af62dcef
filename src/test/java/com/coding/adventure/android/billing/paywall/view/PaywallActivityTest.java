package com.coding.adventure.android.billing.paywall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.coding.adventure.android.R;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.course.view.StatusView;
import com.coding.adventure.android.lesson.view.LessonActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.billing.BillingRepository;
import app.billing.CountdownItem;
import app.billing.CourseCountdownRepository;
import app.billing.ExternalTimeRepository;
import app.countdown.CountdownConfigImpl;
import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseProgressStore;
import app.course.CourseState;
import app.course.LessonIds;
import app.course.LoadingState;
import app.di.DataModule;
import app.paywall.model.PaywallLaunch;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import config.RemoteConfig;
import io.reactivex.Single;
import paywall.PaywallType;

/**
 * J7 through the real app: it starts from the launcher (the splash preloads the rewarded ads), a
 * user who has done the first three lessons meets the premium fourth on the course screen, and the
 * paywall opens with the intents the app itself creates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallActivityTest {
    private static final String COURSE = "_course_java_1";

    private final Application app = RuntimeEnvironment.getApplication();
    private final DataModule data = new DataModule();

    @Test
    public void aPremiumLessonOpensThePaywall_buyUnlockAdAndPurchase() {
        CourseActivity course = launch();
        assertEquals(LoadingState.INSTANCE, lesson4(course));
        PaywallActivity paywall = open(clickLesson4(course));

        assertEquals(View.VISIBLE, paywall.findViewById(R.id.priceText).getVisibility());
        assertEquals("€4.99", text(paywall, R.id.priceText));
        paywall.findViewById(R.id.primaryButton).performClick();
        settle();
        assertTrue(eventNames().contains("billing_flow_event"));
        // Unpaid: nothing opens and the item stays locked.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(LoadingState.INSTANCE, lesson4(course));

        paywall.findViewById(R.id.unlockButton).performClick();
        settle();
        assertTrue(text(paywall, R.id.secondaryText).matches("(24:00|23:59) left until it opens"));
        assertHoursLeft(24, lesson4(course));

        // Watching an ad takes 6 hours off at this level.
        paywall.findViewById(R.id.unlockButton).performClick();
        settle();
        assertTrue(text(paywall, R.id.secondaryText).matches("(18:00|17:59) left until it opens"));
        assertHoursLeft(18, lesson4(course));

        BillingClient.addTestPurchase(app, BillingRepository.SUBSCRIPTION_SKU);
        settle();
        assertEquals(LessonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(eventNames().contains("purchase_acknowledge_event"));
        // ACTIVE: every premium item is open.
        assertEquals(CompletedState.INSTANCE, lesson4(course));
        RecyclerView practices = practices(course);
        for (int premium : new int[] {1, 2}) {
            assertEquals(View.GONE, item(practices, premium).findViewById(ViewIds.id_practice_item_img_lock).getVisibility());
        }
    }

    @Test
    public void aCountdownOverADayOldOpensTheItemAndNoFourthCountdownIsOffered() {
        startedHoursAgo(25, "java_lesson_4");
        CourseActivity course = launch();
        assertEquals(CompletedState.INSTANCE, lesson4(course));
        assertEquals(LessonActivity.class.getName(), clickLesson4(course).getComponent().getClassName());

        for (String item : new String[] {"java_practice_2", "java_practice_3", "java_lesson_6"}) {
            PaywallActivity paywall = open(paywallIntent(item));
            paywall.findViewById(R.id.unlockButton).performClick();
            settle();
            assertEquals(View.VISIBLE, paywall.findViewById(R.id.secondaryText).getVisibility());
        }
        PaywallActivity fourth = open(paywallIntent("java_lesson_8"));
        assertEquals(app.getString(R.string.paywall_countdown_unlock), text(fourth, R.id.unlockButton));
        assertEquals(View.GONE, fourth.findViewById(R.id.unlockButton).getVisibility());
        assertEquals(View.GONE, fourth.findViewById(R.id.secondaryText).getVisibility());
        for (CountdownItem stored : countdowns(System.currentTimeMillis()).observeCountdowns().blockingFirst().getSecond()) {
            assertNotEquals("java_lesson_8", stored.getCourseItemId());
        }
    }

    @Test
    public void aSecondLaunchInTheSameProcessStillOffersTheQueuedAds() {
        startedHoursAgo(1, "java_lesson_4");
        launch().finish();
        CourseActivity course = launch();
        PaywallActivity paywall = open(clickLesson4(course));

        assertTrue(paywall.findViewById(R.id.unlockButton).isEnabled());
        paywall.findViewById(R.id.unlockButton).performClick();
        settle();
        assertHoursLeft(17, lesson4(course));
    }

    /** The user has done the first three lessons; the app starts as Android starts it. */
    private CourseActivity launch() {
        CourseProgressStore progress = new CourseProgressStore(data.provideSharedPreferences(app), data.provideJsonParser());
        for (int i = 1; i <= 3; i++) {
            progress.saveLessonProgress(new LessonIds(COURSE, "java_lesson_" + i));
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return (CourseActivity) open(next);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        T activity = (T) Robolectric.buildActivity(type(intent), intent).setup().get();
        settle();
        return activity;
    }

    private Intent paywallIntent(String item) {
        PaywallType type = item.contains("practice") ? PaywallType.PRACTICE : PaywallType.LESSON;
        return new PaywallLaunch(COURSE, item, type.name()).createIntent(app);
    }

    /** A countdown that the user started some hours ago, stored as the app stores it. */
    private void startedHoursAgo(long hours, String item) {
        countdowns(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)).startCountdown(COURSE, item).blockingAwait();
    }

    /** The app's countdown store, read with a clock that tells the given time. */
    private CourseCountdownRepository countdowns(long nowMillis) {
        ExternalTimeRepository clock = new ExternalTimeRepository() {
            @Override
            public long getCurrentTimeMillis() {
                return nowMillis;
            }

            @Override
            public Single<Boolean> syncClock(boolean force) {
                return Single.just(false);
            }
        };
        return new CourseCountdownRepository(clock, data.provideSharedPreferences(app), data.provideJsonParser(),
                new CountdownConfigImpl(new RemoteConfig(app)));
    }

    private Intent clickLesson4(CourseActivity course) {
        item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonItem4).performClick();
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static CourseState lesson4(CourseActivity course) {
        return ((StatusView) item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonStatus4)).getState();
    }

    private static RecyclerView practices(CourseActivity course) {
        course.findViewById(LayoutIds.TAB_PRACTICE).performClick();
        settle();
        return course.findViewById(LayoutIds.X);
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A countdown state with that many hours left, less the seconds the test has taken. */
    private static void assertHoursLeft(long hours, CourseState state) {
        for (long seconds = TimeUnit.HOURS.toSeconds(hours); seconds > TimeUnit.HOURS.toSeconds(hours) - 60; seconds--) {
            if (new Countdown(seconds).equals(state)) {
                return;
            }
        }
        fail(hours + " hours left expected, was " + state);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            names.add(event.first);
        }
        return names;
    }

    /** Lets the main looper and the app's background work run for a moment. */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
