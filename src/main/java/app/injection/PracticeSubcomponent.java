/*
 * Declares the dagger.android injector for PracticesFragment and the factory interface that builds
 * it.
 */
package app.injection;

import app.lessons.PracticesFragment;

import dagger.android.AndroidInjector;

public interface PracticeSubcomponent extends AndroidInjector<PracticesFragment> {
    interface PracticeSubcomponentBuilder extends AndroidInjector.Factory<PracticesFragment> {}}
