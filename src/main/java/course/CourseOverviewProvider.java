/*
 * Builds a live overview of one course. observeCourse combines the loaded course, the user's
 * progress, the countdown list and the subscription state, and each combined value becomes a
 * CourseItem holding one state per lesson and per practice. Completed items get IdleState. Items
 * that are not completed go through resolveAccess, which returns CompletedState for non-premium
 * items or an ACTIVE subscription, and otherwise derives Countdown, LoadingState or CompletedState
 * from the countdown entry with the same id. Lessons and practices differ in one way: only the
 * first open lesson is resolved, and later open lessons get UnlockedState.
 */
package course;

import app.billing.CountdownFinished;
import app.billing.CountdownInProgress;
import app.billing.CountdownItem;
import app.billing.CountdownNotActive;
import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseProgress;
import app.course.CourseState;
import app.course.IdleState;
import app.course.LoadingState;
import app.course.UnlockedState;
import app.events.RequestData;
import app.events.RxExtensionsKt;

import com.coding.adventure.android.model.Course;
import com.coding.adventure.android.model.LessonMetadata;
import com.coding.adventure.android.model.PracticeMetadata;

import app.model.CourseItem;
import app.model.LessonItem;
import app.model.PracticeItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import progress.ProgressRepository;

import subscription.SubscriptionState;

import support.LanguageCodeProvider;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOverviewProvider {

    /**
     * Only loadCourse is used, once per observeCourse call, so the course is fetched once per
     * returned flow rather than on every emission.
     */
    private final CourseSource courseRepository;
    private final ProgressRepository progressRepository;
    private final SubscriptionManager billingManager;
    private final CountdownRepository countdownPremiumAccessRepository;
    private final LanguageCodeProvider languageCodeProvider;

    public CourseOverviewProvider(
            CourseSource courseRepository,
            ProgressRepository progressRepository,
            SubscriptionManager billingManager,
            CountdownRepository countdownPremiumAccessRepository,
            LanguageCodeProvider languageCodeProvider
    ) {
        this.courseRepository = courseRepository;
        this.progressRepository = progressRepository;
        this.billingManager = billingManager;
        this.countdownPremiumAccessRepository = countdownPremiumAccessRepository;
        this.languageCodeProvider = languageCodeProvider;
    }


    /**
     * Static and given self so it can be passed as a four-argument combiner. The countdown list
     * comes from getSecond() and is shared by lessons and practices.
     */
    private static CourseItem combineCourseState(
            CourseOverviewProvider self,
            Course course,
            CourseProgress courseProgress,
            Pair countdownPremiumAccess,
            SubscriptionState subscriptionState
    ) {
        // The first element of the pair is ignored, and the raw cast takes the second element to
        // be a list of CountdownItem; a ClassCastException here would surface as an error of the
        // combined flow.
        List countdownPremiumAccessItems = (List) countdownPremiumAccess.getSecond();
        return new CourseItem(
                course,
                self.buildLessons(course.getLessonsMetadata(), courseProgress.getCompletedLessons(), countdownPremiumAccessItems, subscriptionState),
                self.buildPractices(course.getPracticesMetadata(), courseProgress.getCompletedPractices(), countdownPremiumAccessItems, subscriptionState)
        );
    }

    /**
     * Example: a premium item "a" with a subscription that is not ACTIVE and countdowns
     * [InProgress("a", 120)] yields Countdown(120). The result is LoadingState if no entry has id
     * "a" or the entry is NotActive, and CompletedState if it is Finished. A non-premium item
     * yields CompletedState without reading the list.
     */
    private CourseState resolveAccess(
            String id,
            boolean premium,
            List<? extends CountdownItem> countdownItems,
            SubscriptionState subscriptionState
    ) {
        CourseState state;
        // Premium items depend on their countdown unless the subscription is active.
        if (premium && subscriptionState != SubscriptionState.ACTIVE) {
            // Takes the first countdown that Intrinsics.areEqual pairs with this id, so later duplicates are
            // ignored.
            Iterator<? extends CountdownItem> it = countdownItems.iterator();
            Object match = null;

            while (it.hasNext()) {
                CountdownItem candidate = it.next();
                if (Intrinsics.areEqual(candidate.getCourseItemId(), id)) {
                    match = candidate;
                    break;
                }
            }

            CountdownItem countdownItem = (CountdownItem) match;
            if (countdownItem == null) {
                state = LoadingState.INSTANCE;
            } else if (countdownItem instanceof CountdownInProgress) {
                state = new Countdown(((CountdownInProgress) countdownItem).getTimeLeftInSeconds());
            } else if (countdownItem instanceof CountdownNotActive) {
                state = LoadingState.INSTANCE;
            } else if (countdownItem instanceof CountdownFinished) {
                state = CompletedState.INSTANCE;
            } else {
                // Reached only by a CountdownItem subtype other than the three above; the
                // exception leaves the combiner, and RxJava delivers it as an onError of the flow.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            state = CompletedState.INSTANCE;
        }

        return state;
    }

    /**
     * Returns one item per metadata entry, in metadata order. Example: lessons A, B, C, D with
     * only A completed give A Idle, B from resolveAccess, and C and D UnlockedState.
     */
    private List<LessonItem> buildLessons(
            List<? extends LessonMetadata> lessonMetadataList,
            List<String> completedLessonIds,
            List<? extends CountdownItem> countdownItems,
            SubscriptionState subscriptionState
    ) {
        // Set at the first lesson not found in completedLessonIds and never reset, so a completed
        // lesson later in the list does not restart resolution.
        boolean builtCountdowns = false;
        // Presized to the metadata count, since the loop adds exactly one item per entry.
        List lessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessonMetadataList, 10));
        Iterator it = lessonMetadataList.iterator();

        LessonItem item;
        while (it.hasNext()) {
            LessonMetadata metadata = (LessonMetadata) it.next();
            if (completedLessonIds.contains(metadata.getId())) {
                item = new LessonItem(metadata, IdleState.INSTANCE);
            } else {
                // Only the first lesson that is not completed has its access resolved.
                CourseState resolvedAccess;
                if (!builtCountdowns) {
                    builtCountdowns = true;
                    resolvedAccess = resolveAccess(metadata.getId(), metadata.getPremium(), countdownItems, subscriptionState);
                } else {
                    resolvedAccess = UnlockedState.INSTANCE;
                }
                item = new LessonItem(metadata, resolvedAccess);
            }

            lessons.add(item);
        }

        return lessons;
    }

    /**
     * Unlike buildLessons, every practice that is not completed is resolved, so several practices
     * can each show a countdown, loading or completed state at once.
     */
    private List<PracticeItem> buildPractices(
            List<? extends PracticeMetadata> practiceMetadataList,
            List<String> completedIds,
            List<? extends CountdownItem> countdownItems,
            SubscriptionState subscriptionState
    ) {
        ArrayList practices = new ArrayList(CollectionsKt.collectionSizeOrDefault(practiceMetadataList, 10));

        PracticeItem item;
        // The update clause adds item after each body run, so each metadata entry produces exactly
        // one PracticeItem, in order.
        for (Iterator completedId = practiceMetadataList.iterator(); completedId.hasNext(); practices.add(item)) {
            PracticeMetadata metadata = (PracticeMetadata) completedId.next();
            CourseState state;
            if (completedIds.contains(metadata.getId())) {
                state = IdleState.INSTANCE;
            } else {
                state = resolveAccess(metadata.getId(), metadata.getPremium(), countdownItems, subscriptionState);
            }

            item = new PracticeItem(metadata, state);
        }

        return practices;
    }

    /**
     * combineLatest emits only after all four sources have emitted at least once, then again on
     * each emission of any source; the course source contributes a single value. The language code
     * is read when this method is called, not on each subscription. The whole flow is wrapped by
     * withTimeout with 10 seconds.
     */
    public final Observable<CourseItem> observeCourse(String courseId) {
        CourseOverviewProvider self = this;
        Observable<CourseItem> flow = RxExtensionsKt.withTimeout(
                Observable.combineLatest(
                courseRepository
                        .loadCourse(new RequestData(courseId, languageCodeProvider.getLanguageCode()))
                        .toObservable(),
                progressRepository.observeProgress(),
                countdownPremiumAccessRepository.observeCountdowns(),
                billingManager.getSubscriptionState(),
                (course, courseProgress, countdownItems, subscriptionState) ->
                        combineCourseState(self, course, courseProgress, countdownItems, subscriptionState)
        ), 10L, TimeUnit.SECONDS);

        return flow;
    }
}
