/*
 * Fetches one lesson, as a Single, for the given request data.
 */
package lesson.fetch;

import com.coding.adventure.android.model.Lesson;

import app.events.RequestData;

import io.reactivex.Single;

public interface LessonRepository {

    Single<Lesson> fetchLesson(RequestData lessonRequestData);
}
