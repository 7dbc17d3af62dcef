/*
 * Checks the step PaywallCountdownState picks from its four constructor values. With a running
 * countdown it is LOADING while the ad loads and REDUCE once one is available. With no active
 * countdown it is UNLOCK, even with an ad available.
 */
package com.coding.adventure.android.billing.paywall.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.ads2.AvailableState;
import app.ads2.LoadingState;
import app.billing.CountdownInProgress;
import app.billing.CountdownNotActive;
import com.coding.adventure.android.billing.paywall.view.PaywallCountdownState.PaywallStep;

public class PaywallCountdownStateTest {
    /**
     * Its span runs from 0 to 86,400,000 ms, one day; the same countdown is shared by both running
     * cases.
     */
    private static final CountdownInProgress RUNNING =
            new CountdownInProgress("_course_java_1", "java_lesson_5", 0L, 86_400_000L, 3_600L);

    @Test
    public void aRunningCountdownWaitsForAnAdThenOffersItAndAnyOtherOffersTheUnlock() {
        assertEquals(PaywallStep.LOADING, new PaywallCountdownState(true, RUNNING, LoadingState.INSTANCE, 1).getStage());
        assertEquals(PaywallStep.REDUCE, new PaywallCountdownState(true, RUNNING, AvailableState.INSTANCE, 1).getStage());
        assertEquals(PaywallStep.UNLOCK, new PaywallCountdownState(false,
                new CountdownNotActive("_course_java_1", "java_lesson_5"), AvailableState.INSTANCE, 1).getStage());
    }
}
