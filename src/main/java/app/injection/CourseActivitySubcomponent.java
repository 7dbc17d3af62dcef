package app.injection;

import com.coding.adventure.android.course.view.CourseActivity;

/**
 * CourseActivity is the type argument of both the component and its builder, and the two must
 * match.
 */
public interface CourseActivitySubcomponent extends mc.b_2<CourseActivity> {
    interface CourseActivitySubcomponentBuilder extends mc.b_2.a_2<CourseActivity> {}}
