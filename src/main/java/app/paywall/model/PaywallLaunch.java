/*
 * Carries the three strings needed to open the paywall screen: a course id, a course item id and a
 * paywall item type. It converts them to and from an Intent. createIntent writes each value under
 * a fixed extra key, and Companion.fromIntent reads the same keys back, so the two must stay in
 * step. The constructor enforces that all three values are non-null.
 */
package app.paywall.model;

import android.content.Context;
import android.content.Intent;

import app.events.IntentProvider;
import com.coding.adventure.android.billing.paywall.view.PaywallActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.IntentExtrasKt;

public final class PaywallLaunch implements IntentProvider {

    public static final Companion Companion = new Companion(null);

    private final String courseId;

    private final String courseItemId;

    private final String paywallItemType;

    public PaywallLaunch(String courseId, String courseItemId, String paywallItemType) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseItemId, "courseItemId");
        Intrinsics.checkNotNullParameter(paywallItemType, "paywallItemType");
        this.courseId = courseId;
        this.courseItemId = courseItemId;
        this.paywallItemType = paywallItemType;
    }

    public final String getPaywallItemType() {
        return this.paywallItemType;
    }

    @Override // app.events.IntentProvider
    public Intent createIntent(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An explicit intent aimed at PaywallActivity, built from the given context.
        Intent intent = new Intent(activity, PaywallActivity.class);
        intent.putExtra("course_id_key", getCourseId());
        intent.putExtra("course_item_id_key", getCourseItemId());
        intent.putExtra("paywall_item_type_key", getPaywallItemType());
        return intent;
    }

    public void start(Context activity) {
        // Delegates to IntentProvider.Defaults.launch, passing this object as the provider.
        IntentProvider.Defaults.launch(this, activity);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseItemId() {
        return this.courseItemId;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rebuilds a launch from the extras written by createIntent. The strings it reads go to
         * the constructor, whose null checks reject any that came back null.
         */
        public final PaywallLaunch fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String courseId = IntentExtrasKt.getRequiredStringExtra(intent, "course_id_key");
            String courseItemId = IntentExtrasKt.getRequiredStringExtra(intent, "course_item_id_key");
            return new PaywallLaunch(courseId, courseItemId, IntentExtrasKt.getRequiredStringExtra(intent, "paywall_item_type_key"));
        }
    }
}
