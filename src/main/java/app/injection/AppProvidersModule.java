/*
 * Provides app-wide objects: a share handler, two click relays (one for lesson items, one for
 * practice items), SharedPreferences-backed stores for unfinished lessons and course progress, and
 * a countdown state verifier. Every method constructs a new instance per call. Two injections of
 * the same type therefore receive one object only if the binding is scoped.
 */
package app.injection;

import android.content.SharedPreferences;

import app.course.CourseProgressStore;
import app.model.LessonItem;
import app.model.PracticeItem;
import progress.ProgressRepository;
import app.relay.DualEventRelay;
import app.relay.EventRelay;
import app.share.ShareHandler;
import app.share.ShareHandlerImpl;
import app.billing.CountdownRepository;
import app.countdown.CountdownConfig;
import countdown.CountdownStateProvider;
import countdown.CountdownStateVerifier;
import course.NotFinishedLessonStore;
import course.PrefsNotFinishedLessonStore;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AppProvidersModule {

    public final ShareHandler provideShareHandler() {
        return new ShareHandlerImpl();
    }

    /**
     * Lesson and practice relays are separate bindings because of their item type. A lesson relay
     * and a practice relay are never the same object.
     */
    public final EventRelay<LessonItem> provideLessonClickBus() {
        return new DualEventRelay<>();
    }

    /**
     * A null SharedPreferences fails here, and the message names the parameter, before any store
     * is built.
     */
    public final NotFinishedLessonStore provideLessonNotFinishedPrefs(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new PrefsNotFinishedLessonStore(sharedPreferences);
    }

    /**
     * The verifier is composed from the countdown repository and its config. Both are passed
     * straight to CountdownStateProvider.
     */
    public final CountdownStateVerifier provideCountdownStateVerifier(CountdownRepository countdownRepository, CountdownConfig countdownConfig) {
        return new CountdownStateProvider(countdownRepository, countdownConfig);
    }

    public final EventRelay<PracticeItem> providePracticeClickBus() {
        return new DualEventRelay<>();
    }

    /**
     * Both arguments are checked in order: preferences first, then Gson. A missing one fails
     * before the CourseProgressStore is created.
     */
    public final ProgressRepository provideProgressRepository(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new CourseProgressStore(sharedPreferences, gson);
    }
}
