/*
 * Holds two KeyAndDefault entries for gradient positions as an immutable pair, with equality,
 * hashing and text output over both.
 */
package app.settings.defaults;

import kotlin.jvm.internal.Intrinsics;

public final class GradientPositionsDefaults {
    public final KeyAndDefault defPosition1;
    public final KeyAndDefault defPosition2;

    public GradientPositionsDefaults(KeyAndDefault keyAndDefault, KeyAndDefault keyAndDefault2) {
        this.defPosition1 = keyAndDefault;
        this.defPosition2 = keyAndDefault2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientPositionsDefaults)) {
            return false;
        }
        GradientPositionsDefaults gradientPositionsDefaults = (GradientPositionsDefaults) obj;
        if (!Intrinsics.areEqual(this.defPosition1, gradientPositionsDefaults.defPosition1) || !Intrinsics.areEqual(this.defPosition2, gradientPositionsDefaults.defPosition2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is defPosition1's hash times 31 plus defPosition2's, so swapping the positions
        // usually changes it. For example, hashes 1 and 2 give 33, and reversed they give 63. Both
        // fields must be non-null here.
        return this.defPosition2.hashCode() + (this.defPosition1.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GradientPositionsDefaults(defPosition1=" + this.defPosition1 + ", defPosition2=" + this.defPosition2 + ")";
    }
}
