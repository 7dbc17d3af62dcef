/*
 * Declares the member injector for ExerciseFragment; its Builder creates one from the fragment
 * instance.
 */
package app.di.practice;

import app.exercise.ExerciseFragment;
import dagger.android.AndroidInjector;

public interface FeatureComponent extends AndroidInjector<ExerciseFragment> {

  interface Builder extends AndroidInjector.Factory<ExerciseFragment> {}

}
