/*
 * Turns each navigation request into an action that needs an Activity and passes it to the
 * injected ActivityRunner, which supplies the activity now or later. Each public method either
 * builds a local Function1 class that captures its arguments or calls a private factory that does
 * the same. When the action runs, it calls one of the injected per-screen navigators with the
 * activity. Lesson and practice requests also choose between opening the item and opening a
 * paywall, based on the CourseState given at the call, while openPaywall maps paywall ids back to
 * a lesson or practice.
 */
package app.navigation;

import android.app.Activity;

import app.course.CompletedState;
import app.course.Countdown;
import app.course.IdleState;
import app.course.LessonIds;
import app.course.LoadingState;
import app.course.CourseState;
import app.course.PracticeIds;
import app.course.UnlockedState;
import app.splash.CourseLauncher;
import share.FeedbackNavigator;
import share.ShareNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lesson.InfoNavigator;
import lesson.LessonNavigator;
import info.LessonsNotFinishedInfoNavigator;
import paywall.PaywallIds;
import paywall.PaywallType;
import practice.PracticeNavigator;
import paywall.PaywallStore;
import sharing.ShareType;

public final class AppNavigatorImpl implements AppNavigator {

    /**
     * Every public method routes through this runner; nothing here touches an Activity directly.
     * With ActivityTracker as the runner, an action made while no activity is resumed waits for
     * the next resume, and only the latest such action is kept.
     */
    private final ActivityRunner activityHolder;
    private final LessonNavigator lessonNavigator;
    private final PracticeNavigator practiceNavigator;
    private final InfoNavigator infoNavigator;
    private final ShareNavigator shareNavigator;
    private final FeedbackNavigator feedbackNavigator;
    private final PaywallStore paywallNavigator;
    private final CourseLauncher splashNavigator;
    private final LessonsNotFinishedInfoNavigator lessonsNotFinishedInfoNavigator;

    public AppNavigatorImpl(
            ActivityRunner activityHolder,
            LessonNavigator lessonNavigator,
            PracticeNavigator practiceNavigator,
            InfoNavigator infoNavigator,
            ShareNavigator shareNavigator,
            FeedbackNavigator feedbackNavigator,
            PaywallStore paywallNavigator,
            CourseLauncher splashNavigator,
            LessonsNotFinishedInfoNavigator lessonsNotFinishedInfoNavigator) {
        Intrinsics.checkNotNullParameter(activityHolder, "activityHolder");
        Intrinsics.checkNotNullParameter(lessonNavigator, "lessonNavigator");
        Intrinsics.checkNotNullParameter(practiceNavigator, "practiceNavigator");
        Intrinsics.checkNotNullParameter(infoNavigator, "infoNavigator");
        Intrinsics.checkNotNullParameter(shareNavigator, "shareNavigator");
        Intrinsics.checkNotNullParameter(feedbackNavigator, "feedbackNavigator");
        Intrinsics.checkNotNullParameter(paywallNavigator, "paywallNavigator");
        Intrinsics.checkNotNullParameter(splashNavigator, "splashNavigator");
        Intrinsics.checkNotNullParameter(lessonsNotFinishedInfoNavigator, "lessonsNotFinishedInfoNavigator");
        this.activityHolder = activityHolder;
        this.lessonNavigator = lessonNavigator;
        this.practiceNavigator = practiceNavigator;
        this.infoNavigator = infoNavigator;
        this.shareNavigator = shareNavigator;
        this.feedbackNavigator = feedbackNavigator;
        this.paywallNavigator = paywallNavigator;
        this.splashNavigator = splashNavigator;
        this.lessonsNotFinishedInfoNavigator = lessonsNotFinishedInfoNavigator;
    }

    /**
     * Factory for openLesson's action. The captured state decides, when the action runs, between
     * opening the lesson, opening the paywall and doing nothing.
     */
    private final Function1<Activity, Unit> lessonAction(CourseState state, LessonIds lessonIds) {
        // Local class in the shape of a Kotlin lambda: Lambda(1) declares arity one, and invoke
        // casts its argument to Activity, forwards to accept and returns Unit. The same pattern
        // backs every action in this class.
        final class LessonStateAction extends Lambda implements Function1 {
            LessonStateAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CourseState currentState = state;
                boolean isIdle = Intrinsics.areEqual(currentState, IdleState.INSTANCE);
                boolean fallback = true;
                // Idle or Completed opens the lesson itself. In the else branch, Unlocked
                // short-circuits to false before anything else is tested. Loading then takes the
                // fallback true, and any other state opens the paywall only if it is a Countdown
                // instance. So LoadingState or a Countdown opens the paywall, while UnlockedState
                // or any unmatched state leads to no navigation.
                if (isIdle ? true : Intrinsics.areEqual(currentState, CompletedState.INSTANCE)) {
                    lessonNavigator.openLesson(it, lessonIds);
                } else if (!Intrinsics.areEqual(currentState, UnlockedState.INSTANCE) && (!Intrinsics.areEqual(currentState, LoadingState.INSTANCE) ? currentState instanceof Countdown : fallback)) {
                    // The paywall ids are built from the course id, the lesson id and type LESSON;
                    // the type is what paywallAction later switches on.
                    paywallNavigator.openPaywall(it, new PaywallIds(lessonIds.getCourseId(), lessonIds.getLessonId(), PaywallType.LESSON));
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        return new LessonStateAction();
    }

    /**
     * Builds the action behind openPaywall. It opens the lesson or practice the ids describe, not
     * a paywall screen, rebuilding LessonIds or PracticeIds from the course id and course item id
     * and handing them to lessonNavigator or practiceNavigator.
     */
    private final Function1<Activity, Unit> paywallAction(PaywallIds paywallIds) {
        final class PaywallAction extends Lambda implements Function1 {
            PaywallAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // No course-state check happens here, unlike lessonAction and practiceAction. A
                // type matching neither case leads to no navigation.
                switch (paywallIds.getType()) {
                    case LESSON:
                        lessonNavigator.openLesson(it, new LessonIds(paywallIds.getCourseId(), paywallIds.getCourseItemId()));
                        break;
                    case PRACTICE:
                        practiceNavigator.openPractice(it, new PracticeIds(paywallIds.getCourseId(), paywallIds.getCourseItemId()));
                        break;
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        return new PaywallAction();
    }

    /**
     * Mirror of lessonAction for practices, with the same state rules; practiceNavigator and type
     * PRACTICE take the place of the lesson ones.
     */
    private final Function1<Activity, Unit> practiceAction(CourseState state, PracticeIds practiceIds) {
        final class PracticeStateAction extends Lambda implements Function1 {
            PracticeStateAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CourseState currentState = state;
                boolean isIdle = Intrinsics.areEqual(currentState, IdleState.INSTANCE);
                boolean fallback = true;
                // Idle or Completed opens the practice; Loading or a Countdown opens the paywall;
                // Unlocked or any other state does nothing.
                if (isIdle ? true : Intrinsics.areEqual(currentState, CompletedState.INSTANCE)) {
                    practiceNavigator.openPractice(it, practiceIds);
                } else if (!Intrinsics.areEqual(currentState, UnlockedState.INSTANCE) && (!Intrinsics.areEqual(currentState, LoadingState.INSTANCE) ? currentState instanceof Countdown : fallback)) {
                    // Type PRACTICE selects the practice branch when these ids later reach
                    // paywallAction.
                    paywallNavigator.openPaywall(it, new PaywallIds(practiceIds.getCourseId(), practiceIds.getPracticeId(), PaywallType.PRACTICE));
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        return new PracticeStateAction();
    }

    @Override
    public void openLesson(LessonIds lessonIds, CourseState state) {
        Intrinsics.checkNotNullParameter(lessonIds, "lessonIds");
        Intrinsics.checkNotNullParameter(state, "state");
        // The state is handed to lessonAction now, so the lesson-or-paywall choice uses this value
        // even if the action only runs after a later resume.
        activityHolder.runWithActivity(lessonAction(state, lessonIds));
    }

    @Override
    public void share(ShareType shareType, String shareText) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(shareText, "shareText");
        // shareType and shareText are captured, so a deferred share sends the values given at this
        // call.
        final class ShareAction extends Lambda implements Function1 {
            ShareAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                shareNavigator.share(it, shareType, shareText);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new ShareAction());
    }

    @Override
    public void openInfo() {
        final class InfoAction extends Lambda implements Function1 {
            InfoAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                infoNavigator.openInfo(it);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new InfoAction());
    }

    @Override
    public void openPractice(PracticeIds practiceIds, CourseState state) {
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        Intrinsics.checkNotNullParameter(state, "state");
        activityHolder.runWithActivity(practiceAction(state, practiceIds));
    }

    @Override
    public void completePractice(PracticeIds practiceIds, String successMessage, String message) {
        // Only practiceIds and successMessage are null-checked; message is passed to
        // showPracticeCompleted as given.
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        final class PracticeCompleteAction extends Lambda implements Function1 {
            PracticeCompleteAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                practiceNavigator.showPracticeCompleted(it, practiceIds, successMessage, message);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new PracticeCompleteAction());
    }

    @Override
    public void openPaywall(PaywallIds paywallIds) {
        Intrinsics.checkNotNullParameter(paywallIds, "paywallIds");
        // Runs paywallAction, which sends the user to the lesson or practice behind the paywall
        // ids.
        activityHolder.runWithActivity(paywallAction(paywallIds));
    }

    @Override
    public void showNotFinishedInfo(PracticeIds practiceIds, CourseState courseItemState) {
        Intrinsics.checkNotNullParameter(practiceIds, "practiceIds");
        Intrinsics.checkNotNullParameter(courseItemState, "courseItemState");
        final class NotFinishedInfoAction extends Lambda implements Function1 {
            NotFinishedInfoAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                lessonsNotFinishedInfoNavigator.showInfo(it, practiceIds);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new NotFinishedInfoAction());
    }

    @Override
    public void openCourse() {
        final class CourseAction extends Lambda implements Function1 {
            CourseAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Launching the course goes through the injected CourseLauncher, using the
                // activity the runner supplies.
                splashNavigator.launch(it);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new CourseAction());
    }

    @Override
    public void completeLesson(LessonIds lessonIds, String successMessage, String message) {
        // As in completePractice, message is not null-checked and reaches showLessonCompleted as
        // given.
        Intrinsics.checkNotNullParameter(lessonIds, "lessonIds");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        final class LessonCompleteAction extends Lambda implements Function1 {
            LessonCompleteAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                lessonNavigator.showLessonCompleted(it, lessonIds, successMessage, message);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new LessonCompleteAction());
    }

    @Override
    public void sendFeedback(String subject, String content) {
        // Subject and content are captured and sent through feedbackNavigator once an activity is
        // available, possibly after a later resume.
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(content, "content");
        final class FeedbackAction extends Lambda implements Function1 {
            FeedbackAction() {
                super(1);
            }

            public final void accept(Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                feedbackNavigator.sendFeedback(it, subject, content);
            }

            @Override
            public Object invoke(Object obj) {
                accept((Activity) obj);
                return Unit.INSTANCE;
            }
        }

        activityHolder.runWithActivity(new FeedbackAction());
    }
}
