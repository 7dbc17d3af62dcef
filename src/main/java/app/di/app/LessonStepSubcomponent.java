package app.di.app;

import app.exercise.ExerciseFragment;

/**
 * Subcomponent bound to ExerciseFragment. Its Builder produces instances.
 */
public interface LessonStepSubcomponent extends mc.b_2<ExerciseFragment> {
  interface Builder extends mc.b_2.a_2<ExerciseFragment> {}
}
