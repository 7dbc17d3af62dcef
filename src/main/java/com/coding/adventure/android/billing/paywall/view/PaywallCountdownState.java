/*
 * Immutable state of the paywall countdown: whether a countdown can be scheduled, the countdown
 * item, the ads state and the current lesson number. The paywall step is worked out once in the
 * constructor from the countdown and ads states, and getStage returns it. Equality, hash and text
 * cover only the four inputs, which is enough because the step follows from them.
 */
package com.coding.adventure.android.billing.paywall.view;

import app.billing.CountdownInProgress;
import app.billing.CountdownItem;

import app.ads2.AdsState;
import app.ads2.AvailableState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class PaywallCountdownState {
  private final boolean canScheduleCountdown;
  private final CountdownItem countdownState;
  private final AdsState adsState;
  private final int currentLessonNumber;
  private final PaywallStep step;

  public PaywallCountdownState(
    boolean canScheduleCountdown,
    CountdownItem countdownState,
    AdsState adsState,
    int currentLessonNumber
  ) {
    this.canScheduleCountdown = canScheduleCountdown;
    this.countdownState = countdownState;
    this.adsState = adsState;
    this.currentLessonNumber = currentLessonNumber;
    // Must run after the fields it reads are set. Above those assignments it would see null
    // states, and every null fails instanceof, so the result would always be UNLOCK.
    this.step = computeStep();
  }

  // Defaults currentLessonNumber to 1 when its bit is set in the mask
  public PaywallCountdownState(boolean canScheduleCountdown, CountdownItem countdownState, AdsState adsState, int currentLessonNumber, int mask, DefaultConstructorMarker marker) {
    this(canScheduleCountdown, countdownState, adsState, (mask & 8) != 0 ? 1 : currentLessonNumber);
  }

  public final boolean getCanScheduleCountdown() {
    return this.canScheduleCountdown;
  }

  public final CountdownItem getCountdown() {
    return this.countdownState;
  }

  public final int getCurrentLessonNumber() {
    return this.currentLessonNumber;
  }

  public final PaywallStep getStage() {
    return this.step;
  }


  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PaywallCountdownState)) {
      return false;
    } else {
      PaywallCountdownState state = (PaywallCountdownState)other;
      if (this.canScheduleCountdown != state.canScheduleCountdown) {
         return false;
      } else if (!Intrinsics.areEqual(this.countdownState, state.countdownState)) {
         return false;
      } else if (!Intrinsics.areEqual(this.adsState, state.adsState)) {
         return false;
      } else {
        return this.currentLessonNumber == state.currentLessonNumber;
      }
    }
  }

  public int hashCode() {
    int canScheduleHash = this.canScheduleCountdown ? 1 : 0;
    // Calls hashCode on both object fields, so countdownState and adsState must be non-null here,
    // while equals compares them null-safely.
    return ((canScheduleHash * 31 + this.countdownState.hashCode()) * 31 + this.adsState.hashCode()) * 31 + this.currentLessonNumber;
  }

  public String toString() {
    return "PaywallCountdown(canScheduleCountdown=" + this.canScheduleCountdown + ", countdownState=" + this.countdownState + ", adsState=" + this.adsState + ", currentLessonNumber=" + this.currentLessonNumber + ')';
  }

  public enum PaywallStep {
    LOADING, REDUCE, UNLOCK;

  }

  private PaywallStep computeStep() {
    // A countdown in progress with an available ad gives REDUCE, and with any other ads state
    // gives LOADING. A countdown that is not in progress gives UNLOCK whatever the ads state.
    return (this.countdownState instanceof CountdownInProgress && !(this.adsState instanceof AvailableState)) ? PaywallStep.LOADING : ((this.countdownState instanceof CountdownInProgress && (this.adsState instanceof AvailableState)) ? PaywallStep.REDUCE : PaywallStep.UNLOCK);
  }
}
