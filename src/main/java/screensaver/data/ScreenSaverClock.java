/*
 * A value object pairing a clock size with a dim flag; equals, hashCode and toString all use both
 * fields, so two instances with the same settings compare equal.
 */
package screensaver.data;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

/**
 * The screensaver settings shown on their screen: the clock size and the dim mode, as stored.
 */
public final class ScreenSaverClock {
    public final EnumScreenSaverClockSize screenSaverClockSize;
    public final boolean screenSaverDimMode;

    public ScreenSaverClock(EnumScreenSaverClockSize screenSaverClockSize, boolean screenSaverDimMode) {
        // Rejects a null size here, so equals and hashCode can use the field without checking it.
        Intrinsics.checkNotNullParameter(screenSaverClockSize, "screenSaverClockSize");
        this.screenSaverClockSize = screenSaverClockSize;
        this.screenSaverDimMode = screenSaverDimMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSaverClock)) {
            return false;
        }
        ScreenSaverClock other = (ScreenSaverClock) obj;
        // The size is compared with ==, which works because each enum constant is a single
        // instance.
        return this.screenSaverClockSize == other.screenSaverClockSize && this.screenSaverDimMode == other.screenSaverDimMode;
    }

    @Override
    public final int hashCode() {
        // The size hash times 31 plus the flag hash, so equal objects give equal hashes.
        return Boolean.hashCode(this.screenSaverDimMode) + this.screenSaverClockSize.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ScreenSaverClock(screenSaverClockSize=" + this.screenSaverClockSize + ", screenSaverDimMode=" + this.screenSaverDimMode + ")";
    }
}
