/*
 * Immutable value asking for the screen saver clock size picker dialog, holding the clock size
 * that goes with the request.
 */
package screensaver.ui;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

public final class ShowScreenSaverClockSizePickerDialog {
    public final EnumScreenSaverClockSize screenSaverClockSize;

    public ShowScreenSaverClockSizePickerDialog(EnumScreenSaverClockSize screenSaverClockSize) {
        // A null size is rejected here, so equals and hashCode never meet a null field.
        Intrinsics.checkNotNullParameter(screenSaverClockSize, "screenSaverClockSize");
        this.screenSaverClockSize = screenSaverClockSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowScreenSaverClockSizePickerDialog)) {
            return false;
        }
        ShowScreenSaverClockSizePickerDialog showScreenSaverClockSizePickerDialog = (ShowScreenSaverClockSizePickerDialog) obj;
        // Identity comparison suffices because enum constants are single instances.
        return this.screenSaverClockSize == showScreenSaverClockSizePickerDialog.screenSaverClockSize;
    }

    @Override
    public final int hashCode() {
        return this.screenSaverClockSize.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowScreenSaverClockSizePickerDialog(screenSaverClockSize=" + this.screenSaverClockSize + ")";
    }
}
