/*
 * Reports a review request as event review_requested, with the number of completed lessons stored
 * as an int under lesson_completed_count. getParams returns the Bundle built in the constructor.
 */
package norvilix;

import android.os.Bundle;

import events.AnalyticsEvent;

public final class ReviewRequestedEvent implements AnalyticsEvent {
    private final String eventName;
    private final Bundle params;

    public ReviewRequestedEvent(int lessonCompletedCount) {
        this.eventName = "review_requested";
        Bundle bundle = new Bundle();
        bundle.putInt("lesson_completed_count", lessonCompletedCount);
        this.params = bundle;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public Bundle getParams() {
        return this.params;
    }
}
