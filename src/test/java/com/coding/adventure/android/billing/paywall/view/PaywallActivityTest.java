/*
 * Runs three paywall scenarios through the real screens. The first opens the premium lesson
 * unpaid, starts a countdown, shortens it with an ad and then adds a test purchase. The second
 * starts with a countdown more than a day old, and the third launches the course twice in one
 * process. The helpers read lesson 4's state from the StatusView in the first row of the lessons
 * list, and the paywall opens either from that row's tap or from a PaywallLaunch intent built
 * here. assertHoursLeft allows up to a minute of elapsed test time when comparing countdown
 * states.
 */
package com.coding.adventure.android.billing.paywall.view;

import static com.coding.adventure.android.Screens.COURSE;
import static com.coding.adventure.android.Screens.countdowns;
import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.lastEvent;
import static com.coding.adventure.android.Screens.practices;
import static com.coding.adventure.android.Screens.startedHoursAgo;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.course.view.StatusView;
import com.coding.adventure.android.lesson.view.LessonActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.billing.BillingRepository;
import app.billing.CountdownItem;
import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseState;
import app.course.LoadingState;
import app.paywall.model.PaywallLaunch;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import paywall.PaywallType;

/**
 * The paywall through the real app: it starts from the launcher (the splash preloads the rewarded ads), a
 * user who has done the first three lessons meets the premium fourth on the course screen, and the
 * paywall opens with the intents the app itself creates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallActivityTest {
    private final Application app = Screens.app();

    @Test
    public void aPremiumLessonOpensThePaywall_buyUnlockAdAndPurchase() {
        CourseActivity course = Screens.launch(3);
        assertEquals(LoadingState.INSTANCE, lesson4(course));
        PaywallActivity paywall = Screens.open(clickLesson4(course));

        assertEquals(View.VISIBLE, paywall.findViewById(R.id.priceText).getVisibility());
        assertEquals("€4.99", text(paywall, R.id.priceText));
        // Unpaid: nothing opens and the item stays locked.
        assertNull(tap(paywall, R.id.primaryButton));
        assertNotNull(lastEvent("billing_flow_event"));
        assertEquals(LoadingState.INSTANCE, lesson4(course));

        tap(paywall, R.id.unlockButton);
        // Both 24:00 and 23:59 are accepted because a second may pass between the tap and reading
        // the text.
        assertTrue(text(paywall, R.id.secondaryText).matches("(24:00|23:59) left until it opens"));
        assertHoursLeft(24, lesson4(course));

        // Watching an ad takes 6 hours off at this level.
        tap(paywall, R.id.unlockButton);
        // Worked numbers: 24 hours less the 6 hours of one ad leaves 18:00, again with a second of
        // slack.
        assertTrue(text(paywall, R.id.secondaryText).matches("(18:00|17:59) left until it opens"));
        assertHoursLeft(18, lesson4(course));

        // The subscription purchase plus settling makes the open paywall start LessonActivity and
        // log the acknowledge event.
        BillingClient.addTestPurchase(app, BillingRepository.SUBSCRIPTION_SKU);
        Screens.settle();
        assertEquals(LessonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(lastEvent("purchase_acknowledge_event"));
        // ACTIVE: every premium item is open.
        assertEquals(CompletedState.INSTANCE, lesson4(course));
        RecyclerView practices = practices(course);
        // Practice cards 1 and 2 are the premium ones checked here; their lock icons must be gone.
        for (int premium : new int[] {1, 2}) {
            assertEquals(View.GONE, item(practices, premium).findViewById(ViewIds.id_practice_item_img_lock).getVisibility());
        }
    }

    @Test
    public void aCountdownOverADayOldOpensTheItemAndNoFourthCountdownIsOffered() {
        // 25 hours is past the 24-hour countdown, so lesson 4 shows as completed and its tap opens
        // LessonActivity directly.
        startedHoursAgo(25, "java_lesson_4");
        CourseActivity course = Screens.launch(3);
        assertEquals(CompletedState.INSTANCE, lesson4(course));
        assertEquals(LessonActivity.class.getName(), clickLesson4(course).getComponent().getClassName());

        // Starts three more countdowns on other items, and each paywall then shows its countdown
        // text.
        for (String item : new String[] {"java_practice_2", "java_practice_3", "java_lesson_6"}) {
            PaywallActivity paywall = Screens.open(paywallIntent(item));
            tap(paywall, R.id.unlockButton);
            assertEquals(View.VISIBLE, paywall.findViewById(R.id.secondaryText).getVisibility());
        }
        // The fourth paywall hides both the unlock button and the countdown text, though the
        // button still carries the unlock label. The stored countdowns, read below at the current
        // time, must have no entry for java_lesson_8.
        PaywallActivity fourth = Screens.open(paywallIntent("java_lesson_8"));
        assertEquals(app.getString(R.string.paywall_countdown_unlock), text(fourth, R.id.unlockButton));
        assertEquals(View.GONE, fourth.findViewById(R.id.unlockButton).getVisibility());
        assertEquals(View.GONE, fourth.findViewById(R.id.secondaryText).getVisibility());
        for (CountdownItem stored : countdowns(System.currentTimeMillis()).observeCountdowns().blockingFirst().getSecond()) {
            assertNotEquals("java_lesson_8", stored.getCourseItemId());
        }
    }

    @Test
    public void aSecondLaunchInTheSameProcessStillOffersTheQueuedAds() {
        // Worked numbers: a one-hour-old countdown leaves 23 hours. The first launch is finished
        // before the second, whose paywall must still have an ad ready, so one tap takes 6 more
        // hours off, leaving 17.
        startedHoursAgo(1, "java_lesson_4");
        Screens.launch(3).finish();
        CourseActivity course = Screens.launch(3);
        PaywallActivity paywall = Screens.open(clickLesson4(course));

        assertTrue(paywall.findViewById(R.id.unlockButton).isEnabled());
        tap(paywall, R.id.unlockButton);
        assertHoursLeft(17, lesson4(course));
    }

    private Intent paywallIntent(String item) {
        // Ids containing practice get PRACTICE, all others LESSON, and the enum's name is what
        // goes into the launch.
        PaywallType type = item.contains("practice") ? PaywallType.PRACTICE : PaywallType.LESSON;
        return new PaywallLaunch(COURSE, item, type.name()).createIntent(app);
    }

    private static Intent clickLesson4(CourseActivity course) {
        // Lesson 4 sits in the first row, index 0, of the lessons list.
        return tap(item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonItem4));
    }

    private static CourseState lesson4(CourseActivity course) {
        return ((StatusView) item(course.findViewById(LayoutIds.lessonsList), 0).findViewById(LayoutIds.lessonStatus4)).getState();
    }

    /** A countdown state with that many hours left, less the seconds the test has taken. */
    private static void assertHoursLeft(long hours, CourseState state) {
        // Walks down 60 second counts from the exact value, e.g. for 18 hours from 64800 to 64741,
        // and returns on the first equal Countdown. No match in that window fails.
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
}
