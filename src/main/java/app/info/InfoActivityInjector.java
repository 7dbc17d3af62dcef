/*
 * Dagger injector for InfoActivity, with a factory type that creates it.
 */
package app.info;

import com.coding.adventure.android.info.InfoActivity;

import dagger.android.AndroidInjector;

public interface InfoActivityInjector extends AndroidInjector<InfoActivity> {

	interface Factory extends AndroidInjector.Factory<InfoActivity> {
	}
}
