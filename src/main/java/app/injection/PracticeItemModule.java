/*
 * Builds a PracticeAdapter from an event logger and the relay that carries PracticeItem clicks,
 * rejecting a null value for either argument before construction.
 */
package app.injection;

import app.model.PracticeItem;

import app.lessons.PracticeAdapter;

import app.relay.EventRelay;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeItemModule {
    public final PracticeAdapter createPracticeAdapter(EventSink logger,
                                                    EventRelay<PracticeItem> practiceItemClickEventBus) {
        // Throws, naming the given parameter, when the argument is null.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(practiceItemClickEventBus, "practiceItemClickEventBus");
        return new PracticeAdapter(logger, practiceItemClickEventBus);
    }
}
