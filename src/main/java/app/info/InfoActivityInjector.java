package app.info;

import com.coding.adventure.android.info.InfoActivity;

import mc.b_2;

/**
 * Both the injector and its Factory are bound to InfoActivity as the type parameter.
 */
public interface InfoActivityInjector extends b_2<InfoActivity> {

	interface Factory extends b_2.a_2<InfoActivity> {
	}
}
