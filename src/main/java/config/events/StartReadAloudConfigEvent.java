/*
 * Carries the ClickSlot quadrant a read-aloud configuration start refers to. Equality uses == on
 * the slot, and the hash and the printed form both come from it.
 */
package config.events;

import app.date.format.ClickSlot;

public final class StartReadAloudConfigEvent {

    public final ClickSlot quadrant;

    public StartReadAloudConfigEvent(ClickSlot quadrant) {
        this.quadrant = quadrant;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartReadAloudConfigEvent)) return false;
        StartReadAloudConfigEvent that = (StartReadAloudConfigEvent) o;
        return this.quadrant == that.quadrant;
    }

    @Override
    public int hashCode() {
        // quadrant is dereferenced here, so hashing needs a non-null slot, while equals would
        // still work with null.
        return quadrant.hashCode();
    }

    @Override
    public String toString() {
        return "StartReadAloudConfig(" +
                "quadrant=" + quadrant +
                ")";
    }
}
