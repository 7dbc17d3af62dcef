/*
 * Stores countdown schedules for course items in SharedPreferences, one Gson JSON entry per
 * course, and turns them into CountdownItem lists. Each public operation is wrapped in an Rx
 * Single or Completable and does its work only on subscription. That work loads the course's
 * schedules, writes any changes back with a synchronous commit and, for every operation except
 * cancelling, converts all schedules to items using one clock reading from ExternalTimeRepository.
 * Each converted list is pushed to a BehaviorSubject together with a flag that is true while fewer
 * items are in progress than the configured limit. observeCountdowns exposes that subject, so its
 * observers see the list of whichever course was processed last.
 */
package app.billing;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.countdown.CountdownConfig;
import app.course.CourseProgress;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public final class CourseCountdownRepository implements CountdownRepository {

    /**
     * One item's stored countdown. The start is a clock reading in milliseconds, and the duration
     * is compared directly with elapsed milliseconds. Gson writes these fields by name into the
     * course's JSON entry, so renaming a field changes which stored values it receives.
     */
    private static final class CountdownSchedule {
        private final String courseId;
        private final String courseItemId;
        private final long countdownStartMillis;
        private final long countdownDuration;
        private final boolean isFinished;

        public CountdownSchedule(
                String courseId,
                String courseItemId,
                long countdownStartMillis,
                long countdownDuration,
                boolean isFinished
        ) {
            this.courseId = courseId;
            this.courseItemId = courseItemId;
            this.countdownStartMillis = countdownStartMillis;
            this.countdownDuration = countdownDuration;
            this.isFinished = isFinished;
        }

        // Bit 16 of the mask selects the default value (false) for isFinished.
        public CountdownSchedule(
                String courseId,
                String courseItemId,
                long countdownStartMillis,
                long countdownDuration,
                boolean isFinished,
                int mask,
                DefaultConstructorMarker marker
        ) {
            this(courseId,
                    courseItemId,
                    countdownStartMillis,
                    countdownDuration,
                    (mask & 16) != 0 ? false : isFinished);
        }

        /**
         * The test is inclusive. Start 1_000, duration 5_000 and now 6_000 give 5_000 >= 5_000, so
         * the countdown counts as elapsed exactly at start plus duration.
         */
        private boolean hasCountdownElapsed(long currentTimeMillis) {
            long startTime = countdownStartMillis;
            long duration = countdownDuration;
            return currentTimeMillis - startTime >= duration;
        }

        /**
         * Finished schedules report 0. Otherwise the remaining time is the value passed as
         * maxCountdownMinutes minus the elapsed milliseconds, in whole seconds. For example,
         * 90_000, start 10_000 and now 40_000 give 90_000 - 30_000 = 60_000, which is 60 seconds.
         */
        private long getTimeLeftSeconds(long currentTimeMillis, long maxCountdownMinutes) {
            if (isFinished) {
                return 0;
            } else {
                long currentTime = currentTimeMillis;
                long startTime = countdownStartMillis;
                long timeLeft = maxCountdownMinutes - (currentTime - startTime);

                // Integer division truncates toward zero, so 999 ms left becomes 0 and a negative
                // remainder stays at or below 0. Both cases reach the throw.
                long secondsLeft = timeLeft / 1_000;
                if (secondsLeft <= 0) {
                    throw new IllegalStateException(
                            "Time left is not bigger than 0 - item MUST NOT be in progress state."
                    );
                } else {
                    return secondsLeft;
                }
            }
        }

        /**
         * The time left is computed before the finished check. An unfinished schedule with less
         * than one whole second left therefore throws here instead of producing an item. Finished
         * schedules become CountdownFinished; the others become CountdownInProgress with the
         * computed seconds.
         */
        private CountdownItem toCountdownItem(long currentTimeMillis, long countdownConfigMaxMinutes) {
            long timeLeftSeconds = getTimeLeftSeconds(currentTimeMillis, countdownConfigMaxMinutes);

            if (isFinished) {
                return new CountdownFinished(courseId, courseItemId);
            } else {
                return new CountdownInProgress(
                        courseId,
                        courseItemId,
                        countdownStartMillis,
                        countdownDuration,
                        timeLeftSeconds
                );
            }
        }

        /**
         * Returns the same instance when nothing changes, so callers can detect a newly finished
         * schedule with equals. Only an unfinished schedule whose elapsed time has reached
         * countdownDuration is replaced; a finished one is never reverted here.
         */
        private CountdownSchedule markFinishedIfElapsed(long currentTimeMillis) {
            if (!isFinished && hasCountdownElapsed(currentTimeMillis)) {
                // Mask 3 keeps courseId and courseItemId from this schedule. This branch only runs
                // when isFinished is false, so !isFinished passes true and the copy is marked
                // finished.
                return copy$default(this, null, null, 0, 0, !isFinished, 3, null);
            } else {
                return this;
            }
        }

        public long getCountdownStartMillis() {
            return this.countdownStartMillis;
        }

        public CountdownSchedule copy(
                String courseId,
                String courseItemId,
                long countdownStartMillis,
                long countdownDuration,
                boolean isFinished
        ) {
            return
                    new CountdownSchedule(
                            courseId,
                            courseItemId,
                            countdownStartMillis,
                            countdownDuration,
                            isFinished
                    );
        }

        // Each set bit of the mask keeps the corresponding value of the given schedule.
        public static CountdownSchedule copy$default(
                CountdownSchedule countdownSchedule,
                String courseId,
                String courseItemId,
                long countdownStartMillis,
                long countdownDuration,
                boolean isFinished,
                int mask,
                Object obj
        ) {
            return
                    countdownSchedule.copy(
                            (mask & 1) != 0 ? countdownSchedule.courseId : courseId,
                            (mask & 2) != 0 ? countdownSchedule.courseItemId : courseItemId,
                            (mask & 4) != 0 ? countdownSchedule.countdownStartMillis : countdownStartMillis,
                            (mask & 8) != 0 ? countdownSchedule.countdownDuration : countdownDuration,
                            (mask & 16) != 0 ? countdownSchedule.isFinished : isFinished
                    );
        }

        /**
         * Compares all five fields. recalculateSchedules relies on this comparison to count the
         * schedules that markFinishedIfElapsed replaced.
         */
        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CountdownSchedule)) {
                return false;
            }
            CountdownSchedule countdownSchedule = (CountdownSchedule) other;
            if (!Intrinsics.areEqual(this.courseId, countdownSchedule.courseId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.courseItemId, countdownSchedule.courseItemId)) {
                return false;
            }
            if (this.countdownStartMillis != countdownSchedule.countdownStartMillis) {
                return false;
            }
            if (this.countdownDuration != countdownSchedule.countdownDuration) {
                return false;
            }
            return this.isFinished == countdownSchedule.isFinished;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Calls hashCode on both ids directly, so a schedule with a null courseId or
            // courseItemId throws here.
            int hash = this.courseId.hashCode() * 31;
            int rollingHash = (((((((hash + this.courseItemId.hashCode())) * 31) + Long.hashCode(this.countdownStartMillis))
                    * 31) + Long.hashCode(this.countdownDuration)) * 31) + (this.isFinished ? 1 : 0);
            return rollingHash;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder("CountdownSchedule(courseId=");
            sb.append(this.courseId).append(", courseItemId=");
            sb.append(this.courseItemId).append(", countdownStartMillis=");
            sb.append(this.countdownStartMillis).append(", countdownDuration=");
            sb.append(this.countdownDuration).append(", isFinished=");
            return sb.append(this.isFinished).append(')').toString();
        }
    }

    /**
     * JSON root stored under one preference key per course: the course id plus the item schedules
     * keyed by courseItemId. Every load and save in the repository reads or rewrites this object
     * as a whole.
     */
    private static final class CourseCountdownSchedules {
        private final String courseId;
        private final Map<String, CountdownSchedule> countdownSchedules;

        public CourseCountdownSchedules(String courseId, Map<String, CountdownSchedule> countdownSchedules) {
            this.courseId = courseId;
            this.countdownSchedules = countdownSchedules;
        }

        /**
         * Bit 2 of the mask replaces the given map with MapsKt.emptyMap(). loadSchedules uses this when
         * nothing usable is stored.
         */
        public CourseCountdownSchedules(
                String courseId,
                Map map,
                int mask,
                DefaultConstructorMarker marker) {
            this(courseId,
                    ((mask & 2) != 0 ? MapsKt.emptyMap() : map));
        }

        public Map<String, CountdownSchedule> getCountdownSchedules() {
            return this.countdownSchedules;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CourseCountdownSchedules)) {
                return false;
            }

            CourseCountdownSchedules courseCountdownSchedules = (CourseCountdownSchedules) other;

            return Intrinsics.areEqual(this.courseId, courseCountdownSchedules.courseId)
                   && Intrinsics.areEqual(this.countdownSchedules, courseCountdownSchedules.countdownSchedules);
        }

        @Override
        public int hashCode() {
            return (this.courseId.hashCode() * 31)
                    + this.countdownSchedules.hashCode();
        }

        @Override
        public java.lang.String toString() {
            return ("CourseCountdownSchedules(courseId=" + this.courseId)
                    + ", countdownSchedules="
                    + this.countdownSchedules
                    + ')';
        }
    }

    private final SharedPreferences sharedPreferences;
    /**
     * Latest pair pushed by the recalculation, progress and start operations: first the
     * under-limit flag from isUnderLimit, then the items of the course just processed. All courses
     * share this subject, so the most recent push replaces the previous state.
     */
    private final BehaviorSubject<Pair<Boolean, List<CountdownItem>>> stateSubject;
    private final ExternalTimeRepository externalTimeRepository;
    private final Gson gson;
    private final CountdownConfig countdownConfig;

    public CourseCountdownRepository(
            ExternalTimeRepository externalTimeRepository,
            SharedPreferences sharedPreferences,
            Gson gson,
            CountdownConfig countdownConfig
    ) {
        Intrinsics.checkNotNullParameter(externalTimeRepository, "externalTimeRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(countdownConfig, "countdownConfig");

        this.externalTimeRepository = externalTimeRepository;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.countdownConfig = countdownConfig;

        BehaviorSubject<Pair<Boolean, List<CountdownItem>>> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Pair<Boolean, Lis…wnPremiumAccessState>>>()");
        stateSubject = create;
        // Seeds the subject so that observers subscribing before any operation immediately receive
        // an empty list with the flag true. A BehaviorSubject replays its latest value to each new
        // subscriber.
        stateSubject.onNext(new Pair(true, CollectionsKt.emptyList()));
    }

    // True while fewer countdowns are in progress than the configured limit.
    private boolean isUnderLimit(List<CountdownItem> list) {
        int count = 0;
        // An empty list yields a count of 0 and therefore true whenever the configured limit is
        // above 0.
        if (list instanceof Collection && list.isEmpty()) {
            count = 0;
        } else {
            int count2 = 0;
            for (CountdownItem next : list) {
                if (!(next instanceof CountdownInProgress)) {
                    continue;
                }
                count2++;
                // The counter can only turn negative after passing Integer.MAX_VALUE, which makes
                // the Kotlin helper throw rather than let the count wrap.
                if (count2 < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            count = count2;
        }
        // Example: a limit of 2 with one CountdownInProgress and any number of finished items
        // gives 1 < 2, which is true. Two items in progress give false.
        return count < countdownConfig.getMaxLevel();
    }

    /**
     * Deletes the whole course entry, so every item schedule of that course is removed at once.
     * Unlike the other operations it does not push to stateSubject, which keeps the previous list
     * until the next emission.
     */
    private static final void removeSchedules(
            CourseCountdownRepository courseCountdownRepository,
            String courseId
    ) {
        Intrinsics.checkNotNullParameter(courseCountdownRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");

        String prefKey = courseCountdownRepository.prefKey(courseId);
        SharedPreferences.Editor edit = courseCountdownRepository.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove(prefKey);
        edit.commit();
    }

    /**
     * One key per course; for example, course id c1 maps to countdown_c1.
     */
    private String prefKey(String courseId) {
        return Intrinsics.stringPlus("countdown_", courseId);
    }

    /**
     * Never returns null. A missing entry, an entry Gson cannot parse, or stored JSON that parses
     * to null all yield an empty schedule map for the course.
     */
    private CourseCountdownSchedules loadSchedules(String courseId) {
        CourseCountdownSchedules courseCountdownSchedules;
        String key = prefKey(courseId);
        try {
            // A course without an entry reads as the empty string, for which Gson returns null
            // instead of throwing. That null falls through to the empty fallback below.
            courseCountdownSchedules = this.gson.fromJson(
                    sharedPreferences.getString(key,
                            ""
                    ), CourseCountdownSchedules.class);
        } catch (JsonSyntaxException e) {
            // If parsing throws JsonSyntaxException, the stored entry is removed so that later loads do not hit
            // the same data again.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.remove(key);
            edit.commit();

            courseCountdownSchedules = null;
        }
        if (courseCountdownSchedules == null) {
            courseCountdownSchedules = new CourseCountdownSchedules(courseId,
                    (Map) null,
                    2,
                    (DefaultConstructorMarker) null
            );
        }
        return courseCountdownSchedules;
    }

    /**
     * Marks every schedule whose duration has passed as finished, stores the result, converts all
     * schedules to items and pushes them to stateSubject. Returns the number of schedules that
     * became finished in this call, paired with the items. A second call right afterwards counts 0
     * for those same schedules, because they are already stored as finished.
     */
    private static final Pair recalculateSchedules(
            CourseCountdownRepository courseCountdownRepository,
            String courseId
    ) {
        Intrinsics.checkNotNullParameter(courseCountdownRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");

        // A single clock reading serves both the elapsed check and the time-left computation, so
        // every item in a call is judged against the same instant.
        long currentTimeMillis = courseCountdownRepository.externalTimeRepository.getCurrentTimeMillis();
        Map<String, CountdownSchedule> schedules = courseCountdownRepository.loadSchedules(courseId).getCountdownSchedules();

        // The LinkedHashMap keeps the loaded iteration order, so the emitted item order follows
        // the stored order.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(schedules.size()));
        Iterator<Map.Entry<String, CountdownSchedule>> it = schedules.entrySet().iterator();

        int count = 0;
        while (it.hasNext()) {
            Map.Entry<String, CountdownSchedule> next = it.next();
            String key = next.getKey();
            CountdownSchedule markFinishedIfElapsed = next.getValue().markFinishedIfElapsed(currentTimeMillis);
            // A different instance means this schedule has just become finished.
            if (!Intrinsics.areEqual(markFinishedIfElapsed, next.getValue())) {
                count++;
            }
            linkedHashMap.put(key, markFinishedIfElapsed);
        }

        // The map is written back even when the count is 0, which rewrites the entry with
        // unchanged content.
        courseCountdownRepository.saveSchedules(linkedHashMap, courseId);

        Iterable<CountdownSchedule> values = linkedHashMap.values();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

        for (CountdownSchedule countdownSchedule : values) {
            // Uses the configured maximum, not the stored duration, as the limit for seconds left.
            // An unfinished schedule with less than one second left throws here, and the exception
            // fails the Single.
            arrayList.add(countdownSchedule.toCountdownItem(currentTimeMillis, courseCountdownRepository.countdownConfig.getMaxMinutes()));
        }

        List<CountdownItem> list = arrayList;
        courseCountdownRepository.stateSubject.onNext(new Pair(courseCountdownRepository.isUnderLimit(list), list));
        return new Pair(count, list);
    }

    private void saveSchedules(Map<String, CountdownSchedule> map, String courseId) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");

        CourseCountdownSchedules courseSchedules = new CourseCountdownSchedules(courseId, map);
        String json = gson.toJson(courseSchedules);

        edit.putString(
                prefKey(courseId),
                json
        );

        edit.commit();
    }

    /**
     * Applies a course-progress speed-up to one item's countdown. The start is moved earlier by
     * getSpeedUpMinutes for the current lesson, the duration is reset to the configured maximum,
     * and the finished flag is derived again from the clock. An item without a schedule is left
     * untouched, but the current state is still pushed.
     */
    private static final void applyProgress(
            CourseCountdownRepository courseCountdownRepository,
            String courseId,
            String courseItemId,
            CourseProgress courseProgress
    ) {
        Intrinsics.checkNotNullParameter(courseCountdownRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        Intrinsics.checkNotNullParameter(courseItemId, "$courseItemId");
        Intrinsics.checkNotNullParameter(courseProgress, "$courseProgress");

        // Works on a mutable copy so the loaded map is not changed in place.
        Map countdownSchedules = MapsKt.toMutableMap(courseCountdownRepository.loadSchedules(courseId).getCountdownSchedules());


        long currentTimeMillis = courseCountdownRepository.externalTimeRepository.getCurrentTimeMillis();

        CountdownSchedule countdownSchedule = (CountdownSchedule) countdownSchedules.get(courseItemId);
        if (countdownSchedule != null) {
            // Example: a stored start of 100_000, a speed-up of 30_000 and a maximum of 90_000
            // give a start of 70_000. At now 170_000 the elapsed time is 100_000 >= 90_000, so the
            // schedule is stored as finished. The mask 16 constructor forces isFinished to false
            // first, so a previously finished schedule is rebuilt and checked again.
            CountdownSchedule updatedSchedule = new CountdownSchedule(
                    courseId,
                    courseItemId,
                    countdownSchedule.getCountdownStartMillis() - courseCountdownRepository.countdownConfig.getSpeedUpMinutes(
                            courseProgress.getCurrentLessonNumber()),
                    courseCountdownRepository.countdownConfig.getMaxMinutes(),
                    false,
                    16,
                    null
            ).markFinishedIfElapsed(currentTimeMillis);
            countdownSchedules.put(courseItemId, updatedSchedule);
            courseCountdownRepository.saveSchedules(countdownSchedules, courseId);
        }

        // The other schedules are converted without the elapsed check. Any in-progress one with
        // less than one second left makes toCountdownItem throw, which fails the Completable after
        // the save above.
        ArrayList arrayList = new ArrayList(countdownSchedules.size());
        for (Map.Entry value : (Set<Map.Entry>) countdownSchedules.entrySet()) {
            arrayList.add(
                    ((CountdownSchedule) value.getValue()).toCountdownItem(currentTimeMillis,
                    courseCountdownRepository.countdownConfig.getMaxMinutes()
            ));
        }


        courseCountdownRepository.stateSubject.onNext(new Pair(
                Boolean.valueOf(courseCountdownRepository.isUnderLimit(
                        arrayList)),
                arrayList)
        );
    }

    /**
     * Starts or restarts one item's countdown at the current clock time, with the configured
     * maximum as its duration. Any earlier schedule for the item is replaced, whether finished or
     * not; the course's schedules are then saved and its items pushed.
     */
    private static final void putNewSchedule(
            CourseCountdownRepository courseCountdownRepository,
            String courseId,
            String courseItemId
    ) {
        Intrinsics.checkNotNullParameter(courseCountdownRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        Intrinsics.checkNotNullParameter(courseItemId, "$courseItemId");

        Map schedules = MapsKt.toMutableMap(courseCountdownRepository.loadSchedules(courseId).getCountdownSchedules());
        schedules.remove(courseItemId);

        long currentTime = courseCountdownRepository.externalTimeRepository.getCurrentTimeMillis();
        // Elapsed time is 0 at this point, so the new item reports the full maximum divided by
        // 1_000 as its seconds left.
        schedules.put(courseItemId,
                new CountdownSchedule(courseId,
                        courseItemId,
                        currentTime,
                        courseCountdownRepository.countdownConfig.getMaxMinutes(),
                        false
                )
        );

        courseCountdownRepository.saveSchedules(schedules, courseId);

        ArrayList arrayList = new ArrayList(schedules.size());
        for (Map.Entry entry : (Set<Map.Entry>) schedules.entrySet()) {
            arrayList.add(((CountdownSchedule) entry.getValue()).toCountdownItem(currentTime,
                    courseCountdownRepository.countdownConfig.getMaxMinutes()));
        }

        courseCountdownRepository.stateSubject.onNext(new Pair(
                Boolean.valueOf(courseCountdownRepository.isUnderLimit(
                        arrayList)),
                arrayList)
        );
    }

    @Override
    public Single<Pair<Integer, List<CountdownItem>>> observeCountdown(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        return
                Single.fromCallable(() -> recalculateSchedules(CourseCountdownRepository.this,
                        courseId
                ));
    }

    @Override
    public Completable cancelCountdown(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        return
                Completable.fromAction(() -> removeSchedules(CourseCountdownRepository.this,
                        courseId
                ));
    }

    @Override
    public Completable startCountdown(String courseId, String courseItemId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseItemId, "courseItemId");
        return
                Completable.fromAction(() -> putNewSchedule(
                        CourseCountdownRepository.this,
                        courseId,
                        courseItemId
                ));
    }

    @Override
    public Completable saveCountdownProgress(
            String courseId,
            String courseItemId,
            CourseProgress courseProgress
    ) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseItemId, "courseItemId");
        Intrinsics.checkNotNullParameter(courseProgress, "courseProgress");
        return
                Completable.fromAction(() ->
                        applyProgress(
                                CourseCountdownRepository.this,
                                courseId,
                                courseItemId,
                                courseProgress
                        )
                );
    }

    @Override
    public Observable<Pair<Boolean, List<CountdownItem>>> observeCountdowns() {
        return stateSubject;
    }
}
