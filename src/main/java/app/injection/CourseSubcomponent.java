package app.injection;

import app.lessons.LessonsFragment;

/**
 * LessonsFragment is the type argument of both the component and its builder, and the two must
 * match.
 */
public interface CourseSubcomponent extends mc.b_2<LessonsFragment> {
    interface CourseSubcomponentBuilder extends mc.b_2.a_2<LessonsFragment> {}}
