/*
 * Sets a TextView's text from a CountdownText, choosing plain resource text or a formatted string
 * by subtype.
 */
package app.paywall.model;

import android.widget.TextView;

import bindingadapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension function for binding of [CountdownText] to a TextView
 */
public final class CountdownTextKt {

    public static final void bindCountdownText(TextView textView, CountdownText countdownText) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(countdownText, "countdownText");
        // areEqual falls back to equals, which these singletons don't override, so the match is by
        // identity. Any other subtype leaves the text unchanged.
        if (Intrinsics.areEqual(countdownText, CountdownHidden.INSTANCE) ? true : Intrinsics.areEqual(countdownText, CountdownEmpty.INSTANCE)) {
            BindingAdapters.setTextResource(textView, countdownText.getResId());
        } else if (countdownText instanceof CountdownReduce) {
            // The hours fill the string's format argument, so 24 appears as 24.
            textView.setText(textView.getResources().getString(countdownText.getResId(), Long.valueOf(((CountdownReduce) countdownText).getReduceCountInHours())));
        }
    }
}
