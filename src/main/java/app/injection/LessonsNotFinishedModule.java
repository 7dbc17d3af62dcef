/*
 * Provides the dependencies of the unfinished-lessons info screen. The activity's launch Intent is
 * parsed into a LessonsNotFinishedLauncher, whose course and practice ids become a PracticeIds
 * value. Separately, a PracticeViewModel is built from the practice click relay and the
 * unfinished-lesson store.
 */
package app.injection;

import android.content.Intent;

import app.course.PracticeIds;
import app.model.PracticeItem;
import app.lessons.LessonsNotFinishedLauncher;
import app.lessons.PracticeViewModel;
import app.relay.EventRelay;
import course.NotFinishedLessonStore;
import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LessonsNotFinishedModule {
    public final PracticeViewModel provideLessonsNotFinishedHandler(
            EventRelay<PracticeItem> practiceItemClickEventBus,
            NotFinishedLessonStore lessonNotFinishedUserPrefsRepository
    ) {
        Intrinsics.checkNotNullParameter(practiceItemClickEventBus, "practiceItemClickEventBus");
        Intrinsics.checkNotNullParameter(lessonNotFinishedUserPrefsRepository, "lessonNotFinishedUserPrefsRepository");
        // A new view model is built per call. It receives the same relay type as the practice list
        // adapter.
        return new PracticeViewModel(practiceItemClickEventBus, lessonNotFinishedUserPrefsRepository);
    }

    public final LessonsNotFinishedLauncher provideLessonsNotFinishedArgs(
            LessonsNotFinishedInfoActivity lessonsNotFinishedInfoActivity
    ) {
        Intrinsics.checkNotNullParameter(lessonsNotFinishedInfoActivity, "lessonsNotFinishedInfoActivity");
        Intent intent = lessonsNotFinishedInfoActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "lessonsNotFinishedInfoActivity.intent");
        // The Intent is parsed as is, with no fallback for missing values. This differs from the
        // course screen, which defaults a null course id.
        return LessonsNotFinishedLauncher.Companion.fromIntent(intent);
    }

    public final PracticeIds providePracticeIds(
            LessonsNotFinishedLauncher lessonsNotFinishedLauncher
    ) {
        Intrinsics.checkNotNullParameter(lessonsNotFinishedLauncher, "LessonsNotFinishedInfoActivityArgs");
        // Both ids are passed through exactly as the launcher returns them, and no default is
        // substituted.
        return new PracticeIds(
                lessonsNotFinishedLauncher.getCourseId(),
                lessonsNotFinishedLauncher.getPracticeId()
        );
    }
}
