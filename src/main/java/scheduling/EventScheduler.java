package scheduling;

import t6.m_2;

/**
 * Takes an event with its context; the outcome goes to the callback.
 */
public interface EventScheduler {
    void schedule(m_2 event, t6.h_2 eventContext, r6.h_2 act);
}
