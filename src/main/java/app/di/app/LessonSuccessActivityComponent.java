/*
 * Declares the member injector for LessonSuccessActivity; its Builder creates one from the
 * activity instance.
 */
package app.di.app;

import com.coding.adventure.android.lesson.view.success.LessonSuccessActivity;
import dagger.android.AndroidInjector;

public interface LessonSuccessActivityComponent extends AndroidInjector<LessonSuccessActivity> {

  interface Builder extends AndroidInjector.Factory<LessonSuccessActivity> {}

}
