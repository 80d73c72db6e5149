/*
 * Immutable value holding the click-triggered actions of a configuration screen: an app-picker
 * start event, a read-aloud config start event, and a flag for asking about a premium feature. New
 * states come from copy, which takes fresh values plus a bitmask choosing which fields to keep
 * from an existing instance. equals, hashCode and toString cover all three fields, and either
 * event reference may be null.
 */
package config.events;

import java.util.Objects;

public final class ConfigClickActionEvents {

    public final StartAppPickerEvent startAppPicker;

    public final StartReadAloudConfigEvent startReadAloudConfig;

    public final boolean launchPremiumFeatureAskDialog;

    public ConfigClickActionEvents(
            StartAppPickerEvent startAppPicker,
            StartReadAloudConfigEvent startReadAloudConfig,
            boolean launchPremiumFeatureAskDialog
    ) {
        this.startAppPicker = startAppPicker;
        this.startReadAloudConfig = startReadAloudConfig;
        this.launchPremiumFeatureAskDialog = launchPremiumFeatureAskDialog;
    }

    // Each set bit of mask keeps the corresponding field of events instead of the given value
    public static ConfigClickActionEvents copy(
            ConfigClickActionEvents events,
            StartAppPickerEvent startAppPicker,
            StartReadAloudConfigEvent startReadAloudConfig,
            boolean launchPremiumFeatureAskDialog,
            int mask
    ) {
        // Bit 1 keeps startAppPicker, bit 2 keeps startReadAloudConfig and bit 4 keeps the flag.
        // Mask 5 keeps the old app-picker event and flag but takes the new read-aloud event. With
        // mask 0 every field comes from the arguments and events is never read, so it may then be
        // null.
        return new ConfigClickActionEvents(
                (mask & 1) != 0 ? events.startAppPicker : startAppPicker,
                (mask & 2) != 0 ? events.startReadAloudConfig : startReadAloudConfig,
                (mask & 4) != 0 ? events.launchPremiumFeatureAskDialog : launchPremiumFeatureAskDialog
        );
    }

    /** copy(...) under the name the click-action collector calls (Kotlin's copy$default). */
    public static ConfigClickActionEvents copy$default(
            ConfigClickActionEvents events,
            StartAppPickerEvent startAppPicker,
            StartReadAloudConfigEvent startReadAloudConfig,
            boolean launchPremiumFeatureAskDialog,
            int mask
    ) {
        // Forwards every argument unchanged, so both names give the same result for any mask.
        return copy(events, startAppPicker, startReadAloudConfig, launchPremiumFeatureAskDialog, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigClickActionEvents)) return false;
        ConfigClickActionEvents that = (ConfigClickActionEvents) o;
        // The flag is compared first, then both events through Objects.equals, so two null events
        // count as equal.
        return this.launchPremiumFeatureAskDialog == that.launchPremiumFeatureAskDialog
                && Objects.equals(startAppPicker, that.startAppPicker)
                && Objects.equals(startReadAloudConfig, that.startReadAloudConfig);
    }

    @Override
    public int hashCode() {
        // A null event contributes 0, and the running value is multiplied by 31 after each event.
        // With both events null, only the flag's hash is left: 1231 for true or 1237 for false.
        int result = (startAppPicker == null ? 0 : startAppPicker.hashCode()) * 31;
        result = (result + (startReadAloudConfig == null ? 0 : startReadAloudConfig.hashCode())) * 31;
        return Boolean.hashCode(launchPremiumFeatureAskDialog) + result;
    }

    @Override
    public String toString() {
        return "ConfigClickActionEvents(" +
                "startAppPicker=" + startAppPicker +
                ", startReadAloudConfig=" + startReadAloudConfig +
                ", launchPremiumFeatureAskDialog=" + launchPremiumFeatureAskDialog +
                ")";
    }
}
