/*
 * Immutable one-flag value used to signal whether a custom date pattern was saved. equals,
 * hashCode and toString all depend only on that flag, so any two instances with the same value
 * compare equal.
 */
package app.customdate;

public final class ConfigCustomDateEvents {
    public final boolean onPatternSaved;

    public ConfigCustomDateEvents(boolean z) {
        this.onPatternSaved = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof ConfigCustomDateEvents) || this.onPatternSaved != ((ConfigCustomDateEvents) obj).onPatternSaved) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.onPatternSaved);
    }

    public final String toString() {
        return "ConfigCustomDateEvents(onPatternSaved=" + this.onPatternSaved + ")";
    }
}
