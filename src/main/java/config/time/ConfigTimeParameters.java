/*
 * Immutable time-display settings: five boolean switches, two delimiter strings, an int offset and
 * one more flag. Only the two strings are null-checked, since the remaining parameters are
 * primitives. equals compares all nine fields by value, and hashCode folds them in declaration
 * order with 31.
 */
package config.time;

import kotlin.jvm.internal.Intrinsics;



public final class ConfigTimeParameters {
    public final boolean timeShow12;
    public final boolean timeShowSeconds;
    public final boolean timeShowHour2Ch;
    public final boolean timeShowAlarm;
    public final boolean timeVerticalCentering;
    /**
     * The delimiters accept any non-null string, with no length or content check.
     */
    public final String timeDelimiterMinutes;
    public final String timeDelimiterSeconds;
    /**
     * Any int is accepted, whether positive, negative or zero, and it is compared by value.
     */
    public final int timeOffset;
    public final boolean timeAvoidDelayedTime;

    public ConfigTimeParameters(
        boolean timeShow12, boolean timeShowSeconds, boolean timeShowHour2Ch, boolean timeShowAlarm, boolean timeVerticalCentering,
        String timeDelimiterMinutes, String timeDelimiterSeconds,
        int timeOffset, boolean timeAvoidDelayedTime
    ) {
        Intrinsics.checkNotNullParameter(timeDelimiterMinutes, "timeDelimiterMinutes");
        Intrinsics.checkNotNullParameter(timeDelimiterSeconds, "timeDelimiterSeconds");
        this.timeShow12 = timeShow12;
        this.timeShowSeconds = timeShowSeconds;
        this.timeShowHour2Ch = timeShowHour2Ch;
        this.timeShowAlarm = timeShowAlarm;
        this.timeVerticalCentering = timeVerticalCentering;
        this.timeDelimiterMinutes = timeDelimiterMinutes;
        this.timeDelimiterSeconds = timeDelimiterSeconds;
        this.timeOffset = timeOffset;
        this.timeAvoidDelayedTime = timeAvoidDelayedTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigTimeParameters)) {
            return false;
        }
        ConfigTimeParameters configTimeParameters = (ConfigTimeParameters) obj;
        // The delimiters are compared through Intrinsics.areEqual, which here amounts to
        // String.equals because neither can be null.
        return this.timeShow12 == configTimeParameters.timeShow12 && this.timeShowSeconds == configTimeParameters.timeShowSeconds && this.timeShowHour2Ch == configTimeParameters.timeShowHour2Ch && this.timeShowAlarm == configTimeParameters.timeShowAlarm && this.timeVerticalCentering == configTimeParameters.timeVerticalCentering && Intrinsics.areEqual(this.timeDelimiterMinutes, configTimeParameters.timeDelimiterMinutes) && Intrinsics.areEqual(this.timeDelimiterSeconds, configTimeParameters.timeDelimiterSeconds) && this.timeOffset == configTimeParameters.timeOffset && this.timeAvoidDelayedTime == configTimeParameters.timeAvoidDelayedTime;
    }

    public final int hashCode() {
        // A standard polynomial with multiplier 31, where Boolean.hashCode gives 1231 for true and
        // 1237 for false. For example, timeShow12 = true and timeShowSeconds = false give 1231 *
        // 31 + 1237 = 39398 before the next field is folded in. Int overflow wraps.
        return Boolean.hashCode(this.timeAvoidDelayedTime) + (((((((((((((((((((((Boolean.hashCode(this.timeShow12) * 31) + Boolean.hashCode(this.timeShowSeconds)) * 31)) + Boolean.hashCode(this.timeShowHour2Ch)) * 31)) + Boolean.hashCode(this.timeShowAlarm)) * 31)) + Boolean.hashCode(this.timeVerticalCentering)) * 31)) + this.timeDelimiterMinutes.hashCode()) * 31)) + this.timeDelimiterSeconds.hashCode()) * 31)) + Integer.hashCode(this.timeOffset)) * 31);
    }

    public final String toString() {
        // Appends each field name and value in declaration order. The delimiters are printed
        // as-is, without quotes.
        StringBuilder sb = new StringBuilder("ConfigTimeParameters(timeShow12=");
        sb.append(this.timeShow12);
        sb.append(", timeShowSeconds=");
        sb.append(this.timeShowSeconds);
        sb.append(", timeShowHour2Ch=");
        sb.append(this.timeShowHour2Ch);
        sb.append(", timeShowAlarm=");
        sb.append(this.timeShowAlarm);
        sb.append(", timeVerticalCentering=");
        sb.append(this.timeVerticalCentering);
        sb.append(", timeDelimiterMinutes=");
        sb.append(this.timeDelimiterMinutes);
        sb.append(", timeDelimiterSeconds=");
        sb.append(this.timeDelimiterSeconds);
        sb.append(", timeOffset=");
        sb.append(this.timeOffset);
        sb.append(", timeAvoidDelayedTime=");
        sb.append(this.timeAvoidDelayedTime);
        sb.append(")");
        return sb.toString();
    }
}
