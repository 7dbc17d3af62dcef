/*
 * Placeholder pending action that ignores the activity it receives, apart from rejecting null.
 * ActivityTracker holds it from construction until the first resume runs it or runWithActivity
 * replaces it.
 */
package app.navigation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InitialNoOpAction extends Lambda implements Function1 {
    public static final InitialNoOpAction INSTANCE = new InitialNoOpAction();

    InitialNoOpAction() {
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
