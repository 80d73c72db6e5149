/*
 * Immutable value object holding one set of background settings: whether the background is on, its
 * source type, a solid color with transparency, gradient colors and positions, rounded-corner
 * forcing and radius, and a list of content activity info. equals, hashCode and toString each
 * cover all seven fields. As a result, two instances built from equal values compare equal and
 * hash alike, so they behave as one key in maps and sets.
 */
package app.config.background;

import app.date.format.BackgroundType;
import app.model.format.ColorAndTransparency;
import app.model.format.GradientColorsAndPositions;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBackground {
    public final boolean backgroundEnable;
    public final BackgroundType backgroundSourceCompat;
    public final ColorAndTransparency backgroundColorAndTransparency;
    public final GradientColorsAndPositions backgroundGradientColorsAndPositions;
    public final boolean backgroundForceRoundedCorners;
    public final int backgroundRoundedCorners;
    public final List contentActivityInfoList;

    public ConfigBackground(boolean backgroundEnable, BackgroundType backgroundSourceCompat,
            ColorAndTransparency backgroundColorAndTransparency,
            GradientColorsAndPositions backgroundGradientColorsAndPositions, boolean backgroundForceRoundedCorners,
            int backgroundRoundedCorners, List contentActivityInfoList) {
        // Every reference parameter is checked here, which is why hashCode can call hashCode on
        // each field without a null guard.
        Intrinsics.checkNotNullParameter(backgroundSourceCompat, "backgroundSourceCompat");
        Intrinsics.checkNotNullParameter(backgroundColorAndTransparency, "backgroundColorAndTransparency");
        Intrinsics.checkNotNullParameter(backgroundGradientColorsAndPositions, "backgroundGradientColorsAndPositions");
        Intrinsics.checkNotNullParameter(contentActivityInfoList, "contentActivityInfoList");
        this.backgroundEnable = backgroundEnable;
        this.backgroundSourceCompat = backgroundSourceCompat;
        this.backgroundColorAndTransparency = backgroundColorAndTransparency;
        this.backgroundGradientColorsAndPositions = backgroundGradientColorsAndPositions;
        this.backgroundForceRoundedCorners = backgroundForceRoundedCorners;
        this.backgroundRoundedCorners = backgroundRoundedCorners;
        this.contentActivityInfoList = contentActivityInfoList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigBackground)) {
            return false;
        }
        ConfigBackground other = (ConfigBackground) o;
        if (backgroundEnable != other.backgroundEnable) {
            return false;
        }
        // The source type is compared by reference rather than with equals. The other object
        // fields go through Intrinsics.areEqual, a null-tolerant equals.
        if (backgroundSourceCompat != other.backgroundSourceCompat) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColorAndTransparency, other.backgroundColorAndTransparency)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundGradientColorsAndPositions, other.backgroundGradientColorsAndPositions)) {
            return false;
        }
        if (backgroundForceRoundedCorners != other.backgroundForceRoundedCorners) {
            return false;
        }
        if (backgroundRoundedCorners != other.backgroundRoundedCorners) {
            return false;
        }
        if (!Intrinsics.areEqual(contentActivityInfoList, other.contentActivityInfoList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31. Each step adds the
        // next field's hash and multiplies by 31, and the list hash is added last without
        // multiplying. Because the steps are linear, raising the radius from 8 to 9 raises the
        // result by exactly 31. Boolean.hashCode gives 1231 for true and 1237 for false.
        int enableHash = Boolean.hashCode(backgroundEnable) * 31;
        int sourceHash = (backgroundSourceCompat.hashCode() + enableHash) * 31;
        int colorHash = (backgroundColorAndTransparency.hashCode() + sourceHash) * 31;
        int forceCornersHash = ((((backgroundGradientColorsAndPositions.hashCode() + colorHash) * 31) + Boolean.hashCode(backgroundForceRoundedCorners)) * 31);
        int cornersHash = (((forceCornersHash) + Integer.hashCode(backgroundRoundedCorners)) * 31);
        return contentActivityInfoList.hashCode() + cornersHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order as name=value pairs.
        return "ConfigBackground(backgroundEnable=" + backgroundEnable + ", backgroundSourceCompat="
                + backgroundSourceCompat + ", backgroundColorAndTransparency=" + backgroundColorAndTransparency
                + ", backgroundGradientColorsAndPositions=" + backgroundGradientColorsAndPositions
                + ", backgroundForceRoundedCorners=" + backgroundForceRoundedCorners + ", backgroundRoundedCorners="
                + backgroundRoundedCorners + ", contentActivityInfoList=" + contentActivityInfoList + ")";
    }
}
