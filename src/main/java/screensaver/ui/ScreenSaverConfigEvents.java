/*
 * Value type carrying an optional request to show the clock size picker dialog, compared and
 * hashed by that request alone.
 */
package screensaver.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSaverConfigEvents {
    /**
     * The constructor does not check for null; a null request is allowed and handled by equals,
     * hashCode and toString.
     */
    public final ShowScreenSaverClockSizePickerDialog showScreenSaverClockSizePickerDialog;

    public ScreenSaverConfigEvents(ShowScreenSaverClockSizePickerDialog showScreenSaverClockSizePickerDialog) {
        this.showScreenSaverClockSizePickerDialog = showScreenSaverClockSizePickerDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSaverConfigEvents)) {
            return false;
        }
        ScreenSaverConfigEvents screenSaverConfigEvents = (ScreenSaverConfigEvents) obj;
        // areEqual counts two null requests as equal.
        return Intrinsics.areEqual(this.showScreenSaverClockSizePickerDialog, screenSaverConfigEvents.showScreenSaverClockSizePickerDialog);
    }

    @Override
    public final int hashCode() {
        ShowScreenSaverClockSizePickerDialog showScreenSaverClockSizePickerDialog = this.showScreenSaverClockSizePickerDialog;
        // Hashes the wrapped size directly, which equals the request's own hashCode, so equal
        // events hash equally; a null request hashes to 0.
        return showScreenSaverClockSizePickerDialog == null ? 0 : showScreenSaverClockSizePickerDialog.screenSaverClockSize.hashCode();
    }

    @Override
    public final String toString() {
        return "ScreenSaverConfigEvents(showScreenSaverClockSizePickerDialog=" + this.showScreenSaverClockSizePickerDialog + ")";
    }
}
