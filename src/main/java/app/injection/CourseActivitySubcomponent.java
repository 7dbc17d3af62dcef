/*
 * Declares the dagger.android injector for CourseActivity, with a nested factory interface that
 * creates it.
 */
package app.injection;

import com.coding.adventure.android.course.view.CourseActivity;

import dagger.android.AndroidInjector;

public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
    interface CourseActivitySubcomponentBuilder extends AndroidInjector.Factory<CourseActivity> {}}
