package tracking;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import events.ScreenViewEvent;

@RunWith(RobolectricTestRunner.class)
public class FirebaseEventSinkTest {

    @Test
    public void eventsReachAnalyticsAndNotesReachTheCrashLog() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        FirebaseEventSink sink = new FirebaseEventSink(analytics, crashlytics);

        sink.onEvent(new ScreenViewEvent("paywall"));
        sink.onScreenName("Cannot fetch LessonStep.");

        List<Pair<String, Bundle>> events = analytics.getLoggedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("view_item", last.first);
        assertEquals("paywall", last.second.getString("screen_viewed"));
        List<String> logs = crashlytics.getLogs();
        assertEquals("Cannot fetch LessonStep.", logs.get(logs.size() - 1));
    }
}
