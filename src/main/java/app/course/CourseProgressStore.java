/*
 * Keeps each course's progress in SharedPreferences as Gson JSON under the course id, and
 * publishes the latest progress through a BehaviorSubject. loadCourseProgress reads a course's
 * entry and emits it. The two save methods reread the stored entry, append a lesson or practice id
 * if it is absent, write the JSON back and emit the new value. Observers get the most recent
 * emission when they subscribe, with repeats filtered by CourseProgress.equals. Each save emits
 * the progress of the course it wrote, whichever course was loaded before.
 */
package app.course;

import android.content.SharedPreferences;

import java.util.List;

import progress.ProgressRepository;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseProgressStore  implements ProgressRepository {

    /**
     * Starts empty, so observers see nothing until a load or a save emits.
     */
    private final BehaviorSubject<CourseProgress> progressSubject;
    private final SharedPreferences preferences;
    private final Gson gson;

    public CourseProgressStore(
            SharedPreferences sharedPreferences,
            Gson gson
    ){
        Intrinsics.checkNotNullParameter(sharedPreferences,"sharedPreferences");
        Intrinsics.checkNotNullParameter(gson,"gson");

        this.preferences = sharedPreferences;
        this.gson = gson;

        final BehaviorSubject<CourseProgress> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject,"create<CourseProgress>()");
        this.progressSubject = subject;

    }

    private final CourseProgress loadProgress(final String courseId){

        CourseProgress courseProgress;

        try {
            // A missing entry gives "", which Gson parses to null, so it falls to the
            // empty-progress branch below.
            String string = this.preferences.getString(courseId, "");
            courseProgress = this.gson.fromJson(string, CourseProgress.class);
            if(courseProgress == null){
                courseProgress = new CourseProgress(
                        courseId,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                );
            }

        }catch (JsonSyntaxException e){
            // On a JsonSyntaxException failure the stored entry is removed so later reads start fresh. Other
            // exceptions propagate.
            final SharedPreferences.Editor editor =  preferences.edit();
            editor.remove(courseId);
            editor.apply();
            courseProgress = new CourseProgress(
                    courseId,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );
        }

        return courseProgress;
    }

    /**
     * Matches by lesson id only; the course was already chosen by the preference key.
     */
    private final boolean isLessonCompleted(final CourseProgress courseProgress,final LessonIds lessonIds){
        return courseProgress.getCompletedLessons().contains(lessonIds.getLessonId());
    }

    private final boolean isPracticeCompleted(final CourseProgress courseProgress,final PracticeIds practiceIds){
        return courseProgress.getCompletedPractices().contains(practiceIds.getPracticeId());
    }

    private final CourseProgress addCompletedLesson(final CourseProgress courseProgress,final LessonIds lessonIds){

        // The list from CollectionsKt.toMutableList is appended to and goes into a new object. The practices list
        // passes through unchanged.
        final List<String> lessons = CollectionsKt.toMutableList(courseProgress.getCompletedLessons());
        // Example: lessons [a] plus b gives [a, b], and currentLessonNumber becomes 3.
        lessons.add(lessonIds.getLessonId());
        return courseProgress.copy(courseProgress.getCourseId(), lessons, courseProgress.getCompletedPractices());
    }

    private final CourseProgress addCompletedPractice(final CourseProgress courseProgress, final PracticeIds practiceIds){

        final List<String> practices = CollectionsKt.toMutableList(courseProgress.getCompletedPractices());
        practices.add(practiceIds.getPracticeId());
        return courseProgress.copy(courseProgress.getCourseId(), courseProgress.getCompletedLessons(), practices);
    }

    @Override
    public Observable<CourseProgress> observeProgress() {
        // distinctUntilChanged compares with CourseProgress.equals, so a reload with unchanged
        // lists sends nothing new to the same subscriber.
        final Observable<CourseProgress> progress = this.progressSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(progress,"latestCourseProgress.distinctUntilChanged()");
        return progress;
    }

    @Override
    public final Completable loadCourseProgress(final String courseId) {

        Intrinsics.checkNotNullParameter(courseId,"courseId");

        // fromAction defers the work: nothing is read until the Completable is subscribed, and
        // each subscription reads and emits again.
        final Completable completable = Completable.fromAction(() -> this.progressSubject.onNext(this.loadProgress(courseId)));
        Intrinsics.checkNotNullExpressionValue(completable,"fromAction {\n           …ress(courseId))\n        }");
        return completable;
    }

    @Override
    public void saveProgress(PracticeIds practiceIds) {
        Intrinsics.checkNotNullParameter(practiceIds,"practiceIds");

        final CourseProgress prog = this.loadProgress(practiceIds.getCourseId());

        // An id already in the list leaves storage and the subject untouched, so saving twice
        // never duplicates an entry.
        if(!this.isPracticeCompleted(prog, practiceIds)){

            final CourseProgress newProgress = this.addCompletedPractice(prog, practiceIds);

            final SharedPreferences.Editor editor =  this.preferences.edit();

            editor.putString(practiceIds.getCourseId(), this.gson.toJson(newProgress));

            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // new JSON, so the next loadProgress sees it.
            editor.apply();

            this.progressSubject.onNext(newProgress);
        }

    }

    @Override
    public void saveLessonProgress(final LessonIds lessonIds) {

        Intrinsics.checkNotNullParameter(lessonIds,"lessonIds");


        final CourseProgress prog = this.loadProgress(lessonIds.getCourseId());

        // Same read, check, append, write and emit steps as saveProgress, applied to the lessons
        // list, which also raises currentLessonNumber by one.
        if(!this.isLessonCompleted(prog, lessonIds)){
            final CourseProgress newProgress = this.addCompletedLesson(prog, lessonIds);
            final SharedPreferences.Editor editor =  this.preferences.edit();
            editor.putString(lessonIds.getCourseId(), this.gson.toJson(newProgress));


            editor.apply();
            this.progressSubject.onNext(newProgress);
        }

    }
}
