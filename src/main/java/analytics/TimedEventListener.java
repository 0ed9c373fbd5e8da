/*
 * Receives an event type together with a timestamp given as a long.
 */
package analytics;

public interface TimedEventListener {
    void onTimedEvent(long timestamp, String eventType);
}
