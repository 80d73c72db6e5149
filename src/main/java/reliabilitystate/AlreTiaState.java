package reliabilitystate;

import java.util.Objects;

import app.reliability.AlreTia;

/**
 * State of the reliability tips screen: the tips found for this device, or null while they are
 * not known yet.
 */
public final class AlreTiaState {
    public final AlreTia tips;

    public AlreTiaState(AlreTia tips) {
        this.tips = tips;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AlreTiaState && Objects.equals(tips, ((AlreTiaState) other).tips));
    }

    @Override
    public int hashCode() {
        return tips == null ? 0 : tips.hashCode();
    }

    @Override
    public String toString() {
        return "AlreTiaState(tips=" + tips + ")";
    }
}
