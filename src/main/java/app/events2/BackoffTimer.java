/*
 * Works out when a retried operation may next run. The wait doubles with each attempt and is
 * capped at a configured maximum.
 */
package app.events2;

import app.common.Preconditions;

public final class BackoffTimer {
    public final MeasurementContext owner;
    public long nextRunTime;
    public int attempt;

    public BackoffTimer(MeasurementContext owner) {
        this.owner = owner;
        this.attempt = 1;
        this.nextRunTime = computeNextRunTime();
    }

    /**
     * Example: with initial 1000, max 5000 and attempt 4, min goes 2000, 4000, then 8000, the loop
     * breaks, and Math.min returns now+5000. Attempt 1 gives now+1000.
     */
    public final long computeNextRunTime() {
        MeasurementContext owner = this.owner;
        Preconditions.checkNotNull(owner);
        long min = ((Long) ConfigFlags.initialBackoff.get(null)).longValue();
        long longValue = ((Long) ConfigFlags.maxBackoff.get(null)).longValue();
        // doubles the delay once per earlier attempt, stopping at the maximum
        for (int i = 1; i < this.attempt; i++) {
            min += min;
            if (min >= longValue) {
                break;
            }
        }
        owner.getClock().getClass();
        return System.currentTimeMillis() + Math.min(min, longValue);
    }
}
