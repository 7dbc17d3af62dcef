package events;

/** A sink for events, can handle screen views and generic events. */
public interface EventSink {
    /**
     * Called with the class name of the screen now being shown.
     */
    void onScreenName(String screenClassName);
    void onEvent(AnalyticsEvent event);
}
