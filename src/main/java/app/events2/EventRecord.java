/*
 * Immutable value holding an event name, an enabled flag and a timestamp. The constructor takes
 * the timestamp first.
 */
package app.events2;

public final class EventRecord {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public EventRecord(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
