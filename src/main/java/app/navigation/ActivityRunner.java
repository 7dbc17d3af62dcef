/*
 * Contract for running a callback that receives an Android Activity.
 */
package app.navigation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActivityRunner {

    void runWithActivity(Function1<? super Activity, Unit> action);
}
