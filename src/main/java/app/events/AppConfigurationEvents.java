/*
 * Value holder for one nullable OnEnumThemePickerDialogRequested. Equality, hash and text all come
 * from that single field.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigurationEvents {
    public final OnEnumThemePickerDialogRequested onEnumThemePickerDialogRequested;

    public AppConfigurationEvents(OnEnumThemePickerDialogRequested onEnumThemePickerDialogRequested) {
        this.onEnumThemePickerDialogRequested = onEnumThemePickerDialogRequested;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppConfigurationEvents)) {
            return false;
        }
        AppConfigurationEvents appConfigurationEvents = (AppConfigurationEvents) object;
        // Intrinsics.areEqual treats two nulls as equal, so two instances that both hold null
        // compare equal.
        if (!Intrinsics.areEqual(this.onEnumThemePickerDialogRequested, appConfigurationEvents.onEnumThemePickerDialogRequested)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OnEnumThemePickerDialogRequested onEnumThemePickerDialogRequested = this.onEnumThemePickerDialogRequested;
        // A null field hashes to 0. This keeps hashCode consistent with equals, where two
        // null-holding instances are equal.
        if (onEnumThemePickerDialogRequested == null) {
            return 0;
        }
        return onEnumThemePickerDialogRequested.hashCode();
    }

    @Override
    public final String toString() {
        return "AppConfigurationEvents(onEnumThemePickerDialogRequested=" + this.onEnumThemePickerDialogRequested + ")";
    }
}
