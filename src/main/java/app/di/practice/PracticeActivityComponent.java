/*
 * Declares the member injector for PracticeActivity; its Builder creates one from the activity
 * instance.
 */
package app.di.practice;

import com.coding.adventure.android.practice.view.PracticeActivity;
import dagger.android.AndroidInjector;

public interface PracticeActivityComponent extends AndroidInjector<PracticeActivity> {

  interface Builder extends AndroidInjector.Factory<PracticeActivity> {}

}
