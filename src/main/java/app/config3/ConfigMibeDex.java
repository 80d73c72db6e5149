/*
 * Immutable settings record for drawing a date: format inputs, colour with transparency, font and
 * typeface, and outline, shadow and capitalisation options. Instances are built once through the
 * constructor and compared as values: equals checks every field, hashCode folds the same fields in
 * declaration order, and toString prints them all. Any new field must therefore be added to the
 * constructor and all three methods together.
 */
package app.config3;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

import app.date.format.DateCapitalisation;
import app.date.format.FontConfiguration;


import app.model.format.ColorAndTransparency;
import app.model.format.DateClockFormatInputs;
import util.HashUtils;

/**
 * Date format, colour, font, outline and shadow settings.
 */
public final class ConfigMibeDex {

    /**
     * Required and non-null; it is the first field equals compares and the seed of the hash.
     */
    public final DateClockFormatInputs dateClockFormatInputs;
    public final ColorAndTransparency dateColorAndTransparency;
    /**
     * Separate from dateEnableShadow: the record neither links nor reconciles the two, and
     * equality treats them as distinct fields.
     */
    public final boolean dateShadowEnabled;
    /**
     * Likewise independent of dateEnableCustomShadowColor; two instances differing only here are
     * unequal.
     */
    public final boolean dateCustomShadowColorEnabled;
    public final FontConfiguration dateFont;
    /**
     * May be null: the constructor does not check it, and equals and hashCode handle null, with a
     * null typeface hashing as 0.
     */
    public final Typeface dateTypeface;
    public final boolean dateEnableOutlines;
    /**
     * Outline width as a raw int; the constructor applies no range check.
     */
    public final int dateOutlinesWidth;
    /**
     * Stored, compared and hashed as a raw int.
     */
    public final int dateOutlinesColor;
    public final boolean dateEnableShadow;
    /**
     * Stored independently of dateEnableOutlines and dateEnableShadow; nothing here requires
     * either of them to be on.
     */
    public final boolean dateEnableOutlinesShadow;
    public final boolean dateEnableCustomShadowColor;
    public final int dateCustomShadowColor;
    /**
     * Radius and offsets are raw ints; negative offsets are stored as given, and nothing clamps
     * them.
     */
    public final int dateShadowRadius;
    public final int dateShadowOffsetX;
    public final int dateShadowOffsetY;
    public final boolean dateUppercaseLetters;
    /**
     * Compared by reference with == in equals, unlike the object fields above, which go through
     * areEqual.
     */
    public final DateCapitalisation dateCapitalisation;

    /**
     * Only four object parameters are null-checked, every one except dateTypeface, and each check
     * runs before any field is assigned. Primitives and the typeface are stored unchecked.
     */
    public ConfigMibeDex(
            DateClockFormatInputs dateClockFormatInputs,
            ColorAndTransparency dateColorAndTransparency,
            boolean dateShadowEnabled,
            boolean dateCustomShadowColorEnabled,
            FontConfiguration dateFont,
            Typeface dateTypeface,
            boolean dateEnableOutlines,
            int dateOutlinesWidth,
            int dateOutlinesColor,
            boolean dateEnableShadow,
            boolean dateEnableOutlinesShadow,
            boolean dateEnableCustomShadowColor,
            int dateCustomShadowColor,
            int dateShadowRadius,
            int dateShadowOffsetX,
            int dateShadowOffsetY,
            boolean dateUppercaseLetters,
            DateCapitalisation dateCapitalisation
    ) {
        Intrinsics.checkNotNullParameter(dateClockFormatInputs, "dateClockFormatInputs");
        Intrinsics.checkNotNullParameter(dateColorAndTransparency, "dateColorAndTransparency");
        Intrinsics.checkNotNullParameter(dateFont, "dateFont");
        Intrinsics.checkNotNullParameter(dateCapitalisation, "dateCapitalisation");

        this.dateClockFormatInputs = dateClockFormatInputs;
        this.dateColorAndTransparency = dateColorAndTransparency;
        this.dateShadowEnabled = dateShadowEnabled;
        this.dateCustomShadowColorEnabled = dateCustomShadowColorEnabled;
        this.dateFont = dateFont;
        this.dateTypeface = dateTypeface;
        this.dateEnableOutlines = dateEnableOutlines;
        this.dateOutlinesWidth = dateOutlinesWidth;
        this.dateOutlinesColor = dateOutlinesColor;
        this.dateEnableShadow = dateEnableShadow;
        this.dateEnableOutlinesShadow = dateEnableOutlinesShadow;
        this.dateEnableCustomShadowColor = dateEnableCustomShadowColor;
        this.dateCustomShadowColor = dateCustomShadowColor;
        this.dateShadowRadius = dateShadowRadius;
        this.dateShadowOffsetX = dateShadowOffsetX;
        this.dateShadowOffsetY = dateShadowOffsetY;
        this.dateUppercaseLetters = dateUppercaseLetters;
        this.dateCapitalisation = dateCapitalisation;
    }

    /**
     * Checks fields in declaration order and returns at the first difference. Object fields go
     * through areEqual, which also treats two nulls as equal, so only dateTypeface can actually be
     * null here.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigMibeDex)) return false;
        ConfigMibeDex o = (ConfigMibeDex) other;
        if (!Intrinsics.areEqual(this.dateClockFormatInputs, o.dateClockFormatInputs)) return false;
        if (!Intrinsics.areEqual(this.dateColorAndTransparency, o.dateColorAndTransparency)) return false;
        if (this.dateShadowEnabled != o.dateShadowEnabled) return false;
        if (this.dateCustomShadowColorEnabled != o.dateCustomShadowColorEnabled) return false;
        if (!Intrinsics.areEqual(this.dateFont, o.dateFont)) return false;
        if (!Intrinsics.areEqual(this.dateTypeface, o.dateTypeface)) return false;
        if (this.dateEnableOutlines != o.dateEnableOutlines) return false;
        if (this.dateOutlinesWidth != o.dateOutlinesWidth) return false;
        if (this.dateOutlinesColor != o.dateOutlinesColor) return false;
        if (this.dateEnableShadow != o.dateEnableShadow) return false;
        if (this.dateEnableOutlinesShadow != o.dateEnableOutlinesShadow) return false;
        if (this.dateEnableCustomShadowColor != o.dateEnableCustomShadowColor) return false;
        if (this.dateCustomShadowColor != o.dateCustomShadowColor) return false;
        if (this.dateShadowRadius != o.dateShadowRadius) return false;
        if (this.dateShadowOffsetX != o.dateShadowOffsetX) return false;
        if (this.dateShadowOffsetY != o.dateShadowOffsetY) return false;
        if (this.dateUppercaseLetters != o.dateUppercaseLetters) return false;
        return this.dateCapitalisation == o.dateCapitalisation;
    }

    /**
     * Folds fields in the same order as equals, passing the running result and the multiplier 31
     * through HashUtils for primitives. Every input is a field that equals compares, so equal
     * instances hash alike.
     */
    public int hashCode() {
        int result = this.dateClockFormatInputs.hashCode() * 31;
        // Colour, then both shadow flags, are folded in one nested expression; the inner
        // hashBoolean call runs first.
        result = HashUtils.hashBoolean(HashUtils.hashBoolean((this.dateColorAndTransparency.hashCode() + result) * 31, 31, this.dateShadowEnabled), 31, this.dateCustomShadowColorEnabled);
        result = (this.dateFont.hashCode() + result) * 31;
        Typeface tf = this.dateTypeface;
        // A null typeface adds 0 before the outline flag is folded in.
        result = HashUtils.hashBoolean((result + (tf == null ? 0 : tf.hashCode())) * 31, 31, this.dateEnableOutlines);
        result = HashUtils.hashInt(this.dateOutlinesWidth, result, 31);
        result = HashUtils.hashInt(this.dateOutlinesColor, result, 31);
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(result, 31, this.dateEnableShadow), 31, this.dateEnableOutlinesShadow);
        result = HashUtils.hashBoolean(result, 31, this.dateEnableCustomShadowColor);
        result = HashUtils.hashInt(this.dateCustomShadowColor, result, 31);
        result = HashUtils.hashInt(this.dateShadowRadius, result, 31);
        result = HashUtils.hashInt(this.dateShadowOffsetX, result, 31);
        result = HashUtils.hashInt(this.dateShadowOffsetY, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.dateUppercaseLetters);
        // The last field is added without a further multiply, so dateCapitalisation shifts the
        // result by its own hash only.
        return this.dateCapitalisation.hashCode() + result;
    }

    /**
     * Prints fields in declaration order as name=value pairs, ending with a closing parenthesis; a
     * null typeface prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigMibeDex(dateClockFormatInputs=");
        sb.append(this.dateClockFormatInputs);
        sb.append(", dateColorAndTransparency=");
        sb.append(this.dateColorAndTransparency);
        sb.append(", dateShadowEnabled=");
        sb.append(this.dateShadowEnabled);
        sb.append(", dateCustomShadowColorEnabled=");
        sb.append(this.dateCustomShadowColorEnabled);
        sb.append(", dateFont=");
        sb.append(this.dateFont);
        sb.append(", dateTypeface=");
        sb.append(this.dateTypeface);
        sb.append(", dateEnableOutlines=");
        sb.append(this.dateEnableOutlines);
        sb.append(", dateOutlinesWidth=");
        sb.append(this.dateOutlinesWidth);
        sb.append(", dateOutlinesColor=");
        sb.append(this.dateOutlinesColor);
        sb.append(", dateEnableShadow=");
        sb.append(this.dateEnableShadow);
        sb.append(", dateEnableOutlinesShadow=");
        sb.append(this.dateEnableOutlinesShadow);
        sb.append(", dateEnableCustomShadowColor=");
        sb.append(this.dateEnableCustomShadowColor);
        sb.append(", dateCustomShadowColor=");
        sb.append(this.dateCustomShadowColor);
        sb.append(", dateShadowRadius=");
        sb.append(this.dateShadowRadius);
        sb.append(", dateShadowOffsetX=");
        sb.append(this.dateShadowOffsetX);
        sb.append(", dateShadowOffsetY=");
        sb.append(this.dateShadowOffsetY);
        sb.append(", dateUppercaseLetters=");
        sb.append(this.dateUppercaseLetters);
        sb.append(", dateCapitalisation=");
        sb.append(this.dateCapitalisation);
        sb.append(")");
        return sb.toString();
    }
}
