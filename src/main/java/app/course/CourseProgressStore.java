package app.course;

import android.content.SharedPreferences;

import java.util.List;

import kd.b0_2;

import ob.f_2;
import ob.t_2;

import progress.ProgressRepository;

import wd.q_2;

/**
 * Keeps one JSON-encoded CourseProgress per course in SharedPreferences, keyed by course id, and
 * pushes updates to progressSubject.
 */
public final class CourseProgressStore  implements ProgressRepository {

    private final id.a_2<CourseProgress> progressSubject;
    private final SharedPreferences preferences;
    private final f_2 gson;

    public CourseProgressStore(
            SharedPreferences sharedPreferences,
            f_2 gson
    ){
        q_2.e(sharedPreferences,"sharedPreferences");
        q_2.e(gson,"gson");

        this.preferences = sharedPreferences;
        this.gson = gson;

        final id.a_2<CourseProgress> subject = id.a_2.N();
        q_2.d(subject,"create<CourseProgress>()");
        this.progressSubject = subject;

    }

    private final CourseProgress loadProgress(final String courseId){

        CourseProgress courseProgress;

        try {
            String string = this.preferences.getString(courseId, "");
            courseProgress = this.gson.h(string, CourseProgress.class);
            // A null parse result becomes a fresh CourseProgress for this course.
            if(courseProgress == null){
                courseProgress = new CourseProgress(
                        courseId,
                        ld.h_2.d(),
                        ld.h_2.d()
                );
            }

        }catch (t_2 e){
            // On a t_2 failure the stored entry is removed so later reads start fresh. Other
            // exceptions propagate.
            final SharedPreferences.Editor editor =  preferences.edit();
            editor.remove(courseId);
            editor.apply();
            courseProgress = new CourseProgress(
                    courseId,
                    ld.h_2.d(),
                    ld.h_2.d()
            );
        }

        return courseProgress;
    }

    private final boolean isLessonCompleted(final CourseProgress courseProgress,final LessonIds lessonIds){
        return courseProgress.getCompletedLessons().contains(lessonIds.getLessonId());
    }

    private final boolean isPracticeCompleted(final CourseProgress courseProgress,final PracticeIds practiceIds){
        return courseProgress.getCompletedPractices().contains(practiceIds.getPracticeId());
    }

    private final CourseProgress addCompletedLesson(final CourseProgress courseProgress,final LessonIds lessonIds){

        // The list from ld.h_2.L is appended to and goes into a new object. The practices list
        // passes through unchanged.
        final List<String> lessons = (List<String>) ld.h_2.L((List<String>) courseProgress.getCompletedLessons());
        lessons.add(lessonIds.getLessonId());
        b0_2 unit = b0_2.a;
        return courseProgress.copy(courseProgress.getCourseId(), lessons, courseProgress.getCompletedPractices());
    }

    private final CourseProgress addCompletedPractice(final CourseProgress courseProgress, final PracticeIds practiceIds){

        final List<String> practices = (List<String>) ld.h_2.L((List<String>) courseProgress.getCompletedPractices());
        practices.add(practiceIds.getPracticeId());
        b0_2 unit = b0_2.a;
        return courseProgress.copy(courseProgress.getCourseId(), courseProgress.getCompletedLessons(), practices);
    }

    @Override
    public pc.e_2<CourseProgress> observeProgress() {
        final pc.e_2<CourseProgress> progress = this.progressSubject.k();
        q_2.d(progress,"latestCourseProgress.distinctUntilChanged()");
        return progress;
    }

    @Override
    public final pc.a_2 deleteCourseProgress(final String courseId) {

        q_2.e(courseId,"courseId");

        // The action reloads stored progress and pushes it to progressSubject. It writes nothing
        // unless loadProgress removes an unreadable entry.
        final pc.a_2 completable = pc.a_2.c(() -> this.progressSubject.g(this.loadProgress(courseId)));
        q_2.d(completable,"fromAction {\n           …ress(courseId))\n        }");
        return completable;
    }

    @Override
    public void saveProgress(PracticeIds practiceIds) {
        q_2.e(practiceIds,"practiceIds");

        final CourseProgress prog = this.loadProgress(practiceIds.getCourseId());

        // An already-completed id is skipped: no duplicate entry, no write and no push.
        if(!this.isPracticeCompleted(prog, practiceIds)){

            final CourseProgress newProgress = this.addCompletedPractice(prog, practiceIds);

            final SharedPreferences.Editor editor =  this.preferences.edit();

            // The write comes before the push, so observers get the state just stored. apply
            // updates memory at once and disk in the background.
            editor.putString(practiceIds.getCourseId(), this.gson.r((Object)newProgress));

            editor.apply();

            this.progressSubject.g(newProgress);
        }

    }

    @Override
    public void saveLessonProgress(final LessonIds lessonIds) {

        q_2.e(lessonIds,"lessonIds");


        final CourseProgress prog = this.loadProgress(lessonIds.getCourseId());

        // Same rule as saveProgress, applied to lessons.
        if(!this.isLessonCompleted(prog, lessonIds)){
            final CourseProgress newProgress = this.addCompletedLesson(prog, lessonIds);
            final SharedPreferences.Editor editor =  this.preferences.edit();
            editor.putString(lessonIds.getCourseId(), this.gson.r((Object)newProgress));


            editor.apply();
            this.progressSubject.g(newProgress);
        }

    }
}
