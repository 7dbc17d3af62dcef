package progress;

import app.course.CourseProgress;
import app.course.LessonIds;
import app.course.PracticeIds;

import pc.e_2;

/**
 * Lesson and practice completion are saved separately; observeProgress streams both together.
 */
public interface ProgressRepository {
    void saveProgress(PracticeIds practiceIds);

    void saveLessonProgress(LessonIds lessonIds);

    pc.a_2 deleteCourseProgress(String courseId);

    e_2<CourseProgress> observeProgress();
}
