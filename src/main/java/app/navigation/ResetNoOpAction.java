/*
 * Do-nothing action, like the initial one. ActivityTracker installs it after running a pending
 * action, so a later resume does not run that action again.
 */
package app.navigation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetNoOpAction extends Lambda implements Function1 {
    public static final ResetNoOpAction INSTANCE = new ResetNoOpAction();

    ResetNoOpAction() {
        super(1);
    }

    public final void accept(Activity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((Activity) obj);
        return Unit.INSTANCE;
    }
}
