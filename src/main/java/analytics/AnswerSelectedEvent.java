/*
 * An analytics event for a tapped exam answer: getName gives a fixed event name, and getParams
 * builds a new Bundle that holds the answer under "answer" on every call.
 */
package analytics;

import android.os.Bundle;

import events.AnalyticsEvent;

/**
 * Logged when an exam answer is tapped.
 */
public final class AnswerSelectedEvent implements AnalyticsEvent {
    private final String answer;

    public AnswerSelectedEvent(String answer) {
        this.answer = answer;
    }

    @Override
    public String getName() {
        return "exam_answer_tap";
    }

    @Override
    public Bundle getParams() {
        Bundle params = new Bundle();
        params.putString("answer", answer);
        return params;
    }
}
