/*
 * Declares the member injector for LessonActivity; its Builder creates one from the activity
 * instance.
 */
package app.di.app;

import com.coding.adventure.android.lesson.view.LessonActivity;
import dagger.android.AndroidInjector;

public interface LessonActivityComponent extends AndroidInjector<LessonActivity> {

  interface Builder extends AndroidInjector.Factory<LessonActivity> {}

}
