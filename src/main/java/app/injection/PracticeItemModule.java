package app.injection;

import app.items.PracticeItem;

import app.lessons.PracticeAdapter;

import app.relay.EventRelay;

import events.EventSink;

import runtime.NullChecks;

public final class PracticeItemModule {
    /**
     * Both arguments are null-checked by name before the adapter is built, so a missing binding
     * fails here.
     */
    public final PracticeAdapter createPracticeItem(EventSink logger,
                                                    EventRelay<PracticeItem> practiceItemClickEventBus) {
        NullChecks.checkParameter(logger, "logger");
        NullChecks.checkParameter(practiceItemClickEventBus, "practiceItemClickEventBus");
        return new PracticeAdapter(logger, practiceItemClickEventBus);
    }
}
