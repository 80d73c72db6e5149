/*
 * Bundles the time format inputs, colour and transparency, font, typeface, outline settings and
 * shadow settings into one immutable value with structural equality. The constructor rejects null
 * for the format inputs, colour and font, but lets the typeface be null. The equals, hashCode and
 * toString methods all walk the same sixteen fields in declaration order, so two instances built
 * from the same arguments compare equal and hash alike.
 */
package app.clock.config;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;



import app.date.format.FontConfiguration;
import app.model.format.ColorAndTransparency;
import app.model.format.TimeClockFormatInputs;
import util.HashUtils;

public final class ConfigTimeColorFont {

    public final TimeClockFormatInputs timeClockFormatInputs;
    public final ColorAndTransparency timeColorAndTransparency;
    /**
     * Kept apart from timeEnableShadow, as timeCustomShadowColorEnabled is kept apart from
     * timeEnableCustomShadowColor. Each of these flags is stored, compared and hashed on its own,
     * so neither one stands in for the other.
     */
    public final boolean timeShadowEnabled;
    public final boolean timeCustomShadowColorEnabled;
    public final FontConfiguration timeFont;
    /**
     * This is the only reference field the constructor lets be null, and equals, hashCode and
     * toString each handle a null typeface.
     */
    public final Typeface timeTypeface;
    public final boolean timeEnableOutlines;
    public final int timeOutlinesWidth;
    public final int timeOutlinesColor;
    public final boolean timeEnableShadow;
    public final boolean timeEnableOutlinesShadow;
    public final boolean timeEnableCustomShadowColor;
    public final int timeCustomShadowColor;
    public final int timeShadowRadius;
    public final int timeShadowOffsetX;
    public final int timeShadowOffsetY;

    /**
     * Parameters arrive in field declaration order and are stored as given. No range is checked on
     * the width, radius, offsets or colour ints, so negative values pass through unchanged.
     */
    public ConfigTimeColorFont(
        TimeClockFormatInputs timeClockFormatInputs,
        ColorAndTransparency timeColorAndTransparency,
        boolean timeShadowEnabled,
        boolean timeCustomShadowColorEnabled,
        FontConfiguration timeFont,
        final Typeface timeTypeface,
        boolean timeEnableOutlines,
        int timeOutlinesWidth,
        int timeOutlinesColor,
        boolean timeEnableShadow,
        boolean timeEnableOutlinesShadow,
        boolean timeEnableCustomShadowColor,
        int timeCustomShadowColor,
        int timeShadowRadius,
        int timeShadowOffsetX,
        int timeShadowOffsetY
    ) {
        // Kotlin's null check throws before any field is set and names the parameter that was
        // null, so a half-built instance never escapes.
        Intrinsics.checkNotNullParameter(timeClockFormatInputs, "timeClockFormatInputs");
        Intrinsics.checkNotNullParameter(timeColorAndTransparency, "timeColorAndTransparency");
        Intrinsics.checkNotNullParameter(timeFont, "timeFont");
        this.timeClockFormatInputs = timeClockFormatInputs;
        this.timeColorAndTransparency = timeColorAndTransparency;
        this.timeShadowEnabled = timeShadowEnabled;
        this.timeCustomShadowColorEnabled = timeCustomShadowColorEnabled;
        this.timeFont = timeFont;
        this.timeTypeface = timeTypeface;
        this.timeEnableOutlines = timeEnableOutlines;
        this.timeOutlinesWidth = timeOutlinesWidth;
        this.timeOutlinesColor = timeOutlinesColor;
        this.timeEnableShadow = timeEnableShadow;
        this.timeEnableOutlinesShadow = timeEnableOutlinesShadow;
        this.timeEnableCustomShadowColor = timeEnableCustomShadowColor;
        this.timeCustomShadowColor = timeCustomShadowColor;
        this.timeShadowRadius = timeShadowRadius;
        this.timeShadowOffsetX = timeShadowOffsetX;
        this.timeShadowOffsetY = timeShadowOffsetY;
    }

    /**
     * Checks all sixteen fields and returns false at the first mismatch. Object fields go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise defers to the field's own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigTimeColorFont)) return false;
        ConfigTimeColorFont that = (ConfigTimeColorFont) o;
        if (!Intrinsics.areEqual(timeClockFormatInputs, that.timeClockFormatInputs)) return false;
        if (!Intrinsics.areEqual(timeColorAndTransparency, that.timeColorAndTransparency)) return false;
        if (this.timeShadowEnabled != that.timeShadowEnabled) return false;
        if (this.timeCustomShadowColorEnabled != that.timeCustomShadowColorEnabled) return false;
        if (!Intrinsics.areEqual(timeFont, that.timeFont)) return false;
        if (!Intrinsics.areEqual(timeTypeface, that.timeTypeface)) return false;
        if (this.timeEnableOutlines != that.timeEnableOutlines) return false;
        if (this.timeOutlinesWidth != that.timeOutlinesWidth) return false;
        if (this.timeOutlinesColor != that.timeOutlinesColor) return false;
        if (this.timeEnableShadow != that.timeEnableShadow) return false;
        if (this.timeEnableOutlinesShadow != that.timeEnableOutlinesShadow) return false;
        if (this.timeEnableCustomShadowColor != that.timeEnableCustomShadowColor) return false;
        if (this.timeCustomShadowColor != that.timeCustomShadowColor) return false;
        if (this.timeShadowRadius != that.timeShadowRadius) return false;
        if (this.timeShadowOffsetX != that.timeShadowOffsetX) return false;
        if (this.timeShadowOffsetY != that.timeShadowOffsetY) return false;
        return true;
    }

    /**
     * Folds the fields into the result in the same order that equals compares them, passing 31 to
     * each HashUtils step. Any change to the field list must be made here and in equals together.
     */
    @Override
    public int hashCode() {
        // Starts from the format inputs' hash times 31. The constructor check keeps this field
        // non-null, so calling hashCode on it directly cannot throw.
        int result = timeClockFormatInputs.hashCode() * 31;
        result = HashUtils.combineBoolean(HashUtils.combineBoolean((timeColorAndTransparency.hashCode() + result) * 31, 31, timeShadowEnabled), 31, timeCustomShadowColorEnabled);
        result = (timeFont.hashCode() + result) * 31;
        // A null typeface contributes 0, which matches equals treating two null typefaces as
        // equal.
        result = HashUtils.combineBoolean((result + (timeTypeface != null ? timeTypeface.hashCode() : 0)) * 31, 31, timeEnableOutlines);
        result = HashUtils.combineInt(timeOutlinesWidth, result, 31);
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineInt(timeOutlinesColor, result, 31), 31, timeEnableShadow), 31, timeEnableOutlinesShadow), 31, timeEnableCustomShadowColor);
        result = HashUtils.combineInt(timeCustomShadowColor, result, 31);
        result = HashUtils.combineInt(timeShadowRadius, result, 31);
        result = HashUtils.combineInt(timeShadowOffsetX, result, 31);
        // The last field is added without a further multiply. Integer.hashCode returns the int
        // itself, so an offset of 5 adds exactly 5.
        return Integer.hashCode(timeShadowOffsetY) + result;
    }

    /**
     * Prints every field as name=value in declaration order, and a null typeface shows as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConfigTimeColorFont(");
        builder.append("timeClockFormatInputs=").append(timeClockFormatInputs);
        builder.append(", timeColorAndTransparency=").append(timeColorAndTransparency);
        builder.append(", timeShadowEnabled=").append(timeShadowEnabled);
        builder.append(", timeCustomShadowColorEnabled=").append(timeCustomShadowColorEnabled);
        builder.append(", timeFont=").append(timeFont);
        builder.append(", timeTypeface=").append(timeTypeface);
        builder.append(", timeEnableOutlines=").append(timeEnableOutlines);
        builder.append(", timeOutlinesWidth=").append(timeOutlinesWidth);
        builder.append(", timeOutlinesColor=").append(timeOutlinesColor);
        builder.append(", timeEnableShadow=").append(timeEnableShadow);
        builder.append(", timeEnableOutlinesShadow=").append(timeEnableOutlinesShadow);
        builder.append(", timeEnableCustomShadowColor=").append(timeEnableCustomShadowColor);
        // The value is appended on the next line, and splitting the chain does not change the
        // output.
        builder.append(", timeCustomShadowColor=");
        builder.append(timeCustomShadowColor).append(", timeShadowRadius=").append(timeShadowRadius).append(", timeShadowOffsetX=");
        builder.append(timeShadowOffsetX);
        builder.append(", timeShadowOffsetY=").append(timeShadowOffsetY);
        return builder.append(")").toString();
    }
}
