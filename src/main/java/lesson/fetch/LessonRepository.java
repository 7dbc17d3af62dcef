package lesson.fetch;

import com.coding.adventure.android.model.Lesson;

import app.events.RequestData;

import pc.i_2;

public interface LessonRepository {

    /**
     * The request carries both the lesson id and the language code, built by LessonLoader.
     */
    i_2<Lesson> fetchLesson(RequestData lessonRequestData);
}
