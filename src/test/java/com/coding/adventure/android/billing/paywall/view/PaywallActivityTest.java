package com.coding.adventure.android.billing.paywall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.coding.adventure.android.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.billing.BillingRepository;
import app.billing.CountdownInProgress;
import app.billing.CountdownItem;
import app.paywall.model.PaywallLaunch;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import paywall.PaywallIds;
import paywall.PaywallType;

@RunWith(RobolectricTestRunner.class)
@Config(application = PaywallTestApp.class)
public class PaywallActivityTest {
    private static final String COURSE = "_course_java_1";

    private final PaywallTestApp app = (PaywallTestApp) RuntimeEnvironment.getApplication();
    /** The view model's once-a-minute reload waits on this scheduler. */
    private final TestScheduler minutes = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> minutes);
        // What the course screen has done before it opens a paywall.
        app.progress.deleteCourseProgress(COURSE).blockingAwait();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PaywallActivity open(String lessonId) {
        PaywallActivity activity = Robolectric.buildActivity(PaywallActivity.class,
                new PaywallLaunch(COURSE, lessonId, PaywallType.LESSON.name()).createIntent(app)).setup().get();
        idle();
        return activity;
    }

    /** Time passes on the clock and the paywall's next reload runs. */
    private void wait(long amount, TimeUnit unit) {
        app.now += unit.toMillis(amount);
        minutes.advanceTimeBy(1, TimeUnit.MINUTES);
        idle();
    }

    private static String text(PaywallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(PaywallActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private List<CountdownItem> countdowns() {
        return app.countdowns.observeCountdown(COURSE).blockingGet().getSecond();
    }

    private List<WorkInfo> countdownWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("CountdownUpdateWork").get();
    }

    @Test
    public void showsThePriceAndBuyingUnpaidLeavesTheItemLocked() {
        PaywallActivity activity = open("java_lesson_5");

        assertTrue(shown(activity, R.id.priceText));
        assertEquals("€4.99", text(activity, R.id.priceText));
        assertEquals(app.getString(R.string.paywall_buy_premium_header), text(activity, R.id.subtitleText));
        assertEquals("paywall", app.lastEvent("view_item").getString("screen_viewed"));

        activity.findViewById(R.id.primaryButton).performClick();
        idle();

        assertEquals("buy_premium", app.lastEvent("paywall_btn_tap").getString("btn_name"));
        assertTrue(app.eventNames().contains("billing_flow_event"));
        assertEquals("USER_CANCELED", app.lastEvent("purchases_update_event").getString("billing_client_response"));
        // Still unpaid: the buy option stays and nothing opens.
        assertTrue(shown(activity, R.id.priceText));
        assertTrue(shown(activity, R.id.primaryButton));
        assertEquals(Collections.emptyList(), app.opened);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unlockStartsACountdownAndAFourthIsRefused() throws Exception {
        app.ads.preload().subscribe();
        PaywallActivity activity = open("java_lesson_5");
        assertEquals(app.getString(R.string.paywall_countdown_unlock), text(activity, R.id.unlockButton));
        assertFalse(shown(activity, R.id.secondaryText));

        activity.findViewById(R.id.unlockButton).performClick();
        idle();

        CountdownInProgress countdown = (CountdownInProgress) countdowns().get(0);
        assertEquals("java_lesson_5", countdown.getCourseItemId());
        assertEquals(TimeUnit.HOURS.toSeconds(24), countdown.getTimeLeftInSeconds());
        assertEquals("start_unlocking", app.lastEvent("paywall_btn_tap").getString("btn_name"));
        assertTrue(shown(activity, R.id.secondaryText));
        assertEquals("24:00 left until it opens", text(activity, R.id.secondaryText));
        // The running countdown can now be shortened by an ad (level 1: 6 hours).
        assertEquals("Watch an ad: open 6 hours sooner", text(activity, R.id.unlockButton));
        List<WorkInfo> work = countdownWork();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        app.countdowns.startCountdown(COURSE, "java_lesson_6").blockingAwait();
        app.countdowns.startCountdown(COURSE, "java_lesson_7").blockingAwait();
        PaywallActivity fourth = open("java_lesson_8");

        assertFalse(shown(fourth, R.id.unlockButton));
        fourth.findViewById(R.id.unlockButton).performClick();
        idle();
        assertEquals(3, countdowns().size());
    }

    @Test
    public void anAdShortensTheCountdownWhichCountsDownAndOpensTheItemWhenFinished() {
        app.ads.preload().subscribe();
        PaywallActivity activity = open("java_lesson_5");
        activity.findViewById(R.id.unlockButton).performClick();
        idle();

        activity.findViewById(R.id.unlockButton).performClick();
        idle();

        assertEquals("show_ad", app.lastEvent("paywall_btn_tap").getString("btn_name"));
        assertTrue(app.analytics.getLoggedEvents().stream().anyMatch(event -> "ads_event".equals(event.first)
                && "ad_earned_reward".equals(event.second.getString("ad_action"))));
        assertEquals("18:00 left until it opens", text(activity, R.id.secondaryText));

        wait(90, TimeUnit.MINUTES);
        assertEquals("16:30 left until it opens", text(activity, R.id.secondaryText));
        assertEquals(Collections.emptyList(), app.opened);

        wait(17, TimeUnit.HOURS);
        PaywallIds item = new PaywallIds(COURSE, "java_lesson_5", PaywallType.LESSON);
        assertEquals(Collections.singletonList(item), app.opened);
        // Reloads stop once the item is open, so it is not opened again.
        wait(1, TimeUnit.MINUTES);
        assertEquals(1, app.opened.size());
    }

    @Test
    public void aPurchaseMakesTheSubscriptionActiveClearsTheCountdownsAndOpensTheItem() throws Exception {
        app.ads.preload().subscribe();
        PaywallActivity activity = open("java_lesson_5");
        activity.findViewById(R.id.unlockButton).performClick();
        idle();

        BillingClient.addTestPurchase(app, BillingRepository.SUBSCRIPTION_SKU);
        idle();

        assertEquals(Collections.singletonList(new PaywallIds(COURSE, "java_lesson_5", PaywallType.LESSON)), app.opened);
        assertEquals(Collections.emptyList(), countdowns());
        assertEquals(WorkInfo.State.CANCELLED, countdownWork().get(0).getState());
    }

    @Test
    public void closeLogsTheCancelAndFinishes() {
        PaywallActivity activity = open("java_lesson_5");

        activity.findViewById(R.id.imageButton).performClick();

        assertTrue(activity.isFinishing());
        assertTrue(app.eventNames().contains("paywall_cancel_tap"));
    }
}
