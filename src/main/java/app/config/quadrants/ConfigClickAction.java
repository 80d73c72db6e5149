/*
 * Immutable value pairing a quadrant setup list with a feature pack flag, with equality, hashing
 * and text built from both fields.
 */
package app.config.quadrants;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfigClickAction {
    public final List quadrantsSetup;
    public final boolean isFeaturePack1Available;

    public ConfigClickAction(List quadrantsSetup, boolean isFeaturePack1Available) {
        // A null list is rejected at construction, so hashCode can call quadrantsSetup.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(quadrantsSetup, "quadrantsSetup");
        this.quadrantsSetup = quadrantsSetup;
        this.isFeaturePack1Available = isFeaturePack1Available;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigClickAction)) {
            return false;
        }
        ConfigClickAction configClickAction = (ConfigClickAction) obj;
        if (!Intrinsics.areEqual(this.quadrantsSetup, configClickAction.quadrantsSetup)) {
            return false;
        }
        return this.isFeaturePack1Available == configClickAction.isFeaturePack1Available;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash times 31 with the flag hash. For example, a list hash of 10 and a
        // true flag give 10*31+1231 = 1541, because Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.isFeaturePack1Available) + (this.quadrantsSetup.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConfigClickAction(quadrantsSetup=" + this.quadrantsSetup + ", isFeaturePack1Available=" + this.isFeaturePack1Available + ")";
    }
}
