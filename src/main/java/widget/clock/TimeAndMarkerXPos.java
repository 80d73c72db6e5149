/*
 * Immutable pair of x positions, one for the time and one for the marker, compared and hashed by
 * value.
 */
package widget.clock;

public final class TimeAndMarkerXPos {
    public final int ampmXPos;
    public final int timeXPos;

    /**
     * Arguments come time first, then marker, the reverse of the field order.
     */
    public TimeAndMarkerXPos(int timeXPos, int ampmXPos) {
        this.timeXPos = timeXPos;
        this.ampmXPos = ampmXPos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeAndMarkerXPos)) {
            return false;
        }
        TimeAndMarkerXPos timeAndMarkerXPos = (TimeAndMarkerXPos) obj;
        return this.timeXPos == timeAndMarkerXPos.timeXPos && this.ampmXPos == timeAndMarkerXPos.ampmXPos;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * timeXPos + ampmXPos; for example, timeXPos 10 and ampmXPos 5 give 315.
        return Integer.hashCode(this.ampmXPos) + (Integer.hashCode(this.timeXPos) * 31);
    }

    @Override
    public final String toString() {
        return "TimeAndMarkerXPos(timeXPos=" + this.timeXPos + ", ampmXPos=" + this.ampmXPos + ")";
    }
}
