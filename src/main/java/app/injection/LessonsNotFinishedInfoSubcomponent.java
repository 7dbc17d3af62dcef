/*
 * Declares the dagger.android injector for LessonsNotFinishedInfoActivity, together with the
 * factory interface that creates it.
 */
package app.injection;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

import dagger.android.AndroidInjector;

public interface LessonsNotFinishedInfoSubcomponent
        extends AndroidInjector<LessonsNotFinishedInfoActivity> {
    interface LessonsNotFinishedInfoSubcomponentBuilder extends AndroidInjector.Factory<LessonsNotFinishedInfoActivity> {}}
