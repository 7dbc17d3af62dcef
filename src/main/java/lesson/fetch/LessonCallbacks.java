package lesson.fetch;

import pc.e_2;

import app.lesson.source.IndexedLessonStep;

/**
 * Pairs dispatch of an IndexedLessonStep with getEvents, typed over the same step.
 */
public interface LessonCallbacks {

	void dispatch(IndexedLessonStep step);

	e_2<IndexedLessonStep> getEvents();
}
