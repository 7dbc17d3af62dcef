/*
 * Dagger Android injector for ExerciseFragment, with a factory-style Builder for creating it.
 */
package app.di.app;

import app.exercise.ExerciseFragment;

import dagger.android.AndroidInjector;

public interface LessonStepSubcomponent extends AndroidInjector<ExerciseFragment> {
  interface Builder extends AndroidInjector.Factory<ExerciseFragment> {}
}
