package com.coding.adventure.android.common.share.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.share.ShareHandlerImpl;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import events.AnalyticsEvent;
import events.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import share.ShareNavigatorImpl;
import share.ShareResultEvent;
import sharing.ShareType;
import text.ShareTextFormatter;

@RunWith(RobolectricTestRunner.class)
@Config(application = ShareResultReceiverTest.App.class)
public class ShareResultReceiverTest {

    /** Injects the receiver's logger by hand. */
    public static class App extends Application implements HasAndroidInjector {
        final List<AnalyticsEvent> events = new ArrayList<>();

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((ShareResultReceiver) instance).logger = new EventSink() {
                @Override
                public void onScreenName(String screenClassName) {
                }

                @Override
                public void onEvent(AnalyticsEvent event) {
                    events.add(event);
                }
            };
        }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Shares the app, lets the chooser report the chosen component, and returns the broadcast it sent. */
    private Intent shareAndChoose(ComponentName chosen) throws IntentSender.SendIntentException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareNavigatorImpl(new ShareHandlerImpl()).share(activity, ShareType.COURSE, ShareTextFormatter.format(activity, "Learn to code with Codee"));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Learn to code with Codee\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // On API 35 createChooser puts the result sender under EXTRA_CHOOSER_RESULT_INTENT_SENDER.
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender.class);
        Intent fillIn = new Intent();
        if (chosen != null) {
            fillIn.putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen);
        }
        sender.sendIntent(app, 0, fillIn, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent result = broadcasts.get(broadcasts.size() - 1);
        assertEquals(ShareResultReceiver.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private ShareResultEvent lastEvent() {
        return (ShareResultEvent) app.events.get(app.events.size() - 1);
    }

    @Test
    public void chooserResultLogsTheChosenPackage() throws Exception {
        Intent result = shareAndChoose(new ComponentName("com.example.mail", "com.example.mail.Compose"));
        // Delivered by hand: without the manifest's <receiver> Robolectric has no receiver to give it to
        // (with it, the receiver gets it by itself too and logs the same event).
        new ShareResultReceiver().onReceive(app, result);

        ShareResultEvent event = lastEvent();
        assertEquals("share_result", event.getName());
        assertEquals("COURSE", event.getParams().getString("share_type"));
        assertTrue(event.getParams().getBoolean("success"));
        assertEquals("com.example.mail", event.getParams().getString("package"));
    }

    @Test
    public void resultWithoutChosenAppLogsNoPackage() throws Exception {
        Intent result = shareAndChoose(null);
        new ShareResultReceiver().onReceive(app, result);

        assertEquals(false, lastEvent().getSuccess());
        assertNull(lastEvent().getPackageName());
    }
}
