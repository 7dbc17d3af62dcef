/*
 * Lets lesson steps be dispatched and observed as a stream.
 */
package lesson.fetch;

import app.lesson.source.IndexedLessonStep;

import io.reactivex.Observable;

public interface LessonCallbacks {

	void dispatch(IndexedLessonStep step);

	Observable<IndexedLessonStep> getEvents();
}
