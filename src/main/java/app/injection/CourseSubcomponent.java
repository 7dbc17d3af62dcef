/*
 * Declares the dagger.android injector for LessonsFragment and its per-fragment factory interface.
 */
package app.injection;

import app.lessons.LessonsFragment;

import dagger.android.AndroidInjector;

public interface CourseSubcomponent extends AndroidInjector<LessonsFragment> {
    interface CourseSubcomponentBuilder extends AndroidInjector.Factory<LessonsFragment> {}}
