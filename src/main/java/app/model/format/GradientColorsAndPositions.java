/*
 * Immutable description of a two-colour gradient: two int colours plus a positions value. Equality
 * and hashing use all three fields, so the class can serve as a value key.
 */
package app.model.format;

import kotlin.jvm.internal.Intrinsics;

import app.date.format.GradientPositions;
import util.HashUtils;


public final class GradientColorsAndPositions {
    public final int color1;
    public final int color2;
    public final GradientPositions positions;

    public GradientColorsAndPositions(int color1, int color2, GradientPositions positions) {
        // Only positions is an object; the two colours are primitives and need no null check.
        Intrinsics.checkNotNullParameter(positions, "positions");
        this.color1 = color1;
        this.color2 = color2;
        this.positions = positions;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GradientColorsAndPositions)) {
            return false;
        } else {
            GradientColorsAndPositions gradientColorsAndPositions = (GradientColorsAndPositions) o;
            // The colours are compared as raw ints before the positions object, so the cheap
            // checks run first.
            if (this.color1 != gradientColorsAndPositions.color1) {
                return false;
            } else if (this.color2 != gradientColorsAndPositions.color2) {
                return false;
            } else if (!Intrinsics.areEqual(this.positions, gradientColorsAndPositions.positions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Positions contributes its hash unmultiplied, after both colours are folded into the
        // second term.
        return this.positions.hashCode() + HashUtils.b(this.color2, Integer.hashCode(this.color1) * 31, 31);
    }

    public final String toString() {
        return "GradientColorsAndPositions(color1=" + this.color1 + ", color2=" + this.color2 + ", positions=" + this.positions + ')';
    }
}
