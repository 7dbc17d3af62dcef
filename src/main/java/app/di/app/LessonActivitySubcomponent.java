/*
 * Dagger Android injector for LessonFragment, with a factory-style Builder for creating it.
 */
package app.di.app;

import lesson2.LessonFragment;

import dagger.android.AndroidInjector;

public interface LessonActivitySubcomponent extends AndroidInjector<LessonFragment> {

  interface Builder extends AndroidInjector.Factory<LessonFragment> {
  }
}
