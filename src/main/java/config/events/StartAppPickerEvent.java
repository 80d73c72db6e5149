/*
 * Carries the ClickSlot quadrant an app-picker start refers to. Two instances are equal only when
 * they hold the very same slot object, since equals compares with ==. hashCode and toString are
 * both derived from that slot.
 */
package config.events;

import app.date.format.ClickSlot;

public final class StartAppPickerEvent {

    public final ClickSlot quadrant;

    public StartAppPickerEvent(ClickSlot quadrant) {
        this.quadrant = quadrant;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartAppPickerEvent)) return false;
        StartAppPickerEvent that = (StartAppPickerEvent) o;
        return this.quadrant == that.quadrant;
    }

    @Override
    public int hashCode() {
        // quadrant is dereferenced here, so hashing requires it to be non-null, even though equals
        // accepts null.
        return quadrant.hashCode();
    }

    @Override
    public String toString() {
        return "StartAppPicker(" +
                "quadrant=" + quadrant +
                ")";
    }
}
