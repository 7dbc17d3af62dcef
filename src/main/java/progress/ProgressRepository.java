/*
 * Saves lesson and practice progress, loads a course's progress as a Completable, and exposes
 * progress as a stream that CourseOverviewProvider combines.
 */
package progress;

import app.course.CourseProgress;
import app.course.LessonIds;
import app.course.PracticeIds;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ProgressRepository {
    void saveProgress(PracticeIds practiceIds);

    void saveLessonProgress(LessonIds lessonIds);

    Completable loadCourseProgress(String courseId);

    Observable<CourseProgress> observeProgress();
}
