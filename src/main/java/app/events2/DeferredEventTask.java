/*
 * Captures the arguments of one logEvent call on an EventService and passes them through unchanged
 * when run is invoked. Logging can thus happen later, on whatever executes this Runnable.
 */
package app.events2;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    /**
     * Held by reference, so changes made to this Bundle before run executes are visible to
     * logEvent.
     */
    public final Bundle params;
    public final String origin;
    public final EventService owner;
    public final boolean isAuthenticated;
    public final String eventName;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final long timestampMillis;

    public DeferredEventTask(EventService owner, String eventName, String origin, long timestampMillis, Bundle params, boolean isAuthenticated, boolean isInternal, boolean isRealtime) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.isAuthenticated = isAuthenticated;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.logEvent(this.eventName, this.origin, this.timestampMillis, this.params, this.isAuthenticated, this.isInternal, this.isRealtime);
    }
}
