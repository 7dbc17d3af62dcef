package app.injection;

import android.content.Intent;

import app.course.PracticeIds;
import app.items.PracticeItem;
import app.lessons.LessonsNotFinishedLauncher;
import app.lessons.PracticeViewModel;
import app.relay.EventRelay;
import course.NotFinishedLessonStore;
import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

public final class LessonsNotFinishedModule {
    /**
     * The view model receives the practice click relay and the unfinished-lesson store, in that
     * order.
     */
    public final PracticeViewModel provideLessonsNotFinishedHandler(
            EventRelay<PracticeItem> practiceItemClickEventBus,
            NotFinishedLessonStore lessonNotFinishedUserPrefsRepository
    ) {
        wd.q_2.e(practiceItemClickEventBus, "practiceItemClickEventBus");
        wd.q_2.e(lessonNotFinishedUserPrefsRepository, "lessonNotFinishedUserPrefsRepository");
        return new PracticeViewModel(practiceItemClickEventBus, lessonNotFinishedUserPrefsRepository);
    }

    /**
     * The launch parameters come from the info activity's intent at call time.
     */
    public final LessonsNotFinishedLauncher provideLessonsNotFinishedArgs(
            LessonsNotFinishedInfoActivity lessonsNotFinishedInfoActivity
    ) {
        wd.q_2.e(lessonsNotFinishedInfoActivity, "lessonsNotFinishedInfoActivity");
        LessonsNotFinishedLauncher.Companion companion = LessonsNotFinishedLauncher.Companion;
        Intent intent = lessonsNotFinishedInfoActivity.getIntent();
        wd.q_2.d(intent, "lessonsNotFinishedInfoActivity.intent");
        return companion.fromIntent(intent);
    }

    public final PracticeIds provideLessonsNotFinishedRepository(
            LessonsNotFinishedLauncher lessonsNotFinishedLauncher
    ) {
        wd.q_2.e(lessonsNotFinishedLauncher, "LessonsNotFinishedInfoActivityArgs");
        // PracticeIds takes the course id first and the practice id second. If both ids share a
        // type, swapping them would still compile, so keep this order.
        return new PracticeIds(
                lessonsNotFinishedLauncher.getCourseId(),
                lessonsNotFinishedLauncher.getPracticeId()
        );
    }
}
