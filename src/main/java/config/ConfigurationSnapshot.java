/*
 * Holds one fixed set of display and tap-action settings (time, date, AM/PM, background, scaling
 * and four numbered click slots) as public final fields that only the constructor writes. The
 * constructor rejects null for every reference-typed argument and then copies each argument into
 * its field. Because of that null check, equals, hashCode and toString can read every field
 * without guarding against null. The three methods walk the fields in declaration order, so two
 * snapshots built from the same values compare equal, hash alike and print the same text.
 */
package config;

import app.date.format.BackgroundType;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.FontConfiguration;
import app.date.format.GradientDirection;
import app.date.format.GradientPositions;
import app.date.format.QuickAction;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;


import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;
import util.StringBuilderUtils;


/**
 * Adding or removing a field means changing the constructor, its null checks, equals, hashCode and
 * toString together. Equal objects must produce equal hashes, so a field that equals compares must
 * also be mixed into hashCode. A field mixed into hashCode but left out of equals would let two
 * equal snapshots hash differently.
 */
public final class ConfigurationSnapshot {
    /**
     * The display toggles are plain booleans, so they need no null check. The constructor accepts
     * any combination of them without validation.
     */
    public final boolean showSeconds;
    public final boolean showHour2Ch;
    public final boolean showAmPm;
    public final boolean show12;
    public final boolean showDate;
    public final boolean showAlarm;
    public final boolean verticalCentering;
    /**
     * Never null after construction. equals compares it through Locale.equals, and hashCode calls
     * its hashCode directly.
     */
    public final Locale outputLocale;
    public final boolean avoidDelayedTime;
    /**
     * Both delimiter strings are checked for null but not for content. An empty string is stored
     * as it is and equals only another empty string.
     */
    public final String timeDelimiterMinutes;
    public final String timeDelimiterSeconds;
    /**
     * No range check is made here: any int, negative included, is stored and takes part in
     * equality unchanged.
     */
    public final int timeOffset;
    /**
     * Compared by value through its own equals, as dateFont is. Fields such as dateFormat are
     * compared with != instead.
     */
    public final FontConfiguration timeFont;
    /**
     * Colour and transparency are separate ints, and nothing here clamps them to a channel range.
     * A value such as 300 or -1 is stored and compared unchanged.
     */
    public final int timeColor;
    public final int timeColorTransparency;
    public final boolean timeEnableOutlines;
    public final int timeOutlinesWidth;
    public final int timeOutlinesColor;
    /**
     * The three shadow flags are followed by the custom colour, radius and X/Y offsets. The
     * geometry and colour ints are stored and compared even when the flags are false. Two
     * snapshots with shadows turned off but radii of 4 and 5 are therefore not equal.
     */
    public final boolean timeEnableShadow;
    public final boolean timeEnableOutlinesShadow;
    public final boolean timeEnableCustomShadowColor;
    public final int timeCustomShadowColor;
    public final int timeShadowRadius;
    public final int timeShadowOffsetX;
    public final int timeShadowOffsetY;
    /**
     * Must be non-null even when dateEnableCustomFormat is true. Both the preset and the custom
     * string are stored and compared whichever one is enabled.
     */
    public final DateFormat2 dateFormat;
    public final boolean dateEnableCustomFormat;
    /**
     * Non-null but may be empty. Compared by string content in equals.
     */
    public final String dateCustomFormat;
    public final VerticalPosition datePosition;
    public final boolean dateUppercaseLetters;
    public final DateCapitalisation dateCapitalisation;
    public final FontConfiguration dateFont;
    public final int dateColor;
    public final int dateColorTransparency;
    public final boolean dateEnableOutlines;
    public final int dateOutlinesWidth;
    public final int dateOutlinesColor;
    public final boolean dateEnableShadow;
    public final boolean dateEnableOutlinesShadow;
    public final boolean dateEnableCustomShadowColor;
    public final int dateCustomShadowColor;
    public final int dateShadowRadius;
    public final int dateShadowOffsetX;
    public final int dateShadowOffsetY;
    /**
     * The AM/PM group has colour and shadow fields but no outline fields, unlike the time and date
     * groups. The same store-and-compare rules apply to it, and its ints are never range-checked.
     */
    public final boolean ampmEnableCustom;
    public final int ampmColor;
    public final int ampmColorTransparency;
    public final boolean ampmEnableShadow;
    public final boolean ampmEnableCustomShadowColor;
    public final int ampmCustomShadowColor;
    public final int ampmShadowRadius;
    public final int ampmShadowOffsetX;
    public final int ampmShadowOffsetY;
    public final TextCase ampmLetterCase;
    public final DisplayPosition ampmPosition;
    /**
     * The solid colour, opacity and both gradient colours are all stored whatever backgroundType
     * holds. Changing only the type changes equality, and the unused colours remain part of the
     * snapshot.
     */
    public final boolean backgroundEnable;
    public final boolean backgroundEnableBitmap;
    public final BackgroundType backgroundType;
    public final int backgroundColor;
    public final int backgroundColorOpacity;
    public final int backgroundGradient1Color;
    public final int backgroundGradient2Color;
    public final GradientDirection backgroundGradientDirection;
    /**
     * Compared by value with Intrinsics.areEqual in equals, while backgroundGradientDirection just
     * above it is compared by reference.
     */
    public final GradientPositions backgroundGradientPositions;
    public final boolean backgroundForceRoundedCorners;
    public final int backgroundRoundedCorners;
    /**
     * The scale values are raw ints with no bounds. Zero or negative values are kept and compared
     * exactly like any others.
     */
    public final int scaleWidgetResize;
    public final int scaleRotate;
    public final int scaleResizeTime;
    public final int scaleResizeDate;
    public final int scaleResizeAmPm;
    /**
     * The four tap slots share a numeric suffix: the n-th action, launch-app string and read-aloud
     * setting all end in n. All twelve slot fields are null-checked, so an unused slot still needs
     * non-null values.
     */
    public final QuickAction clickAction1;
    public final QuickAction clickAction2;
    public final QuickAction clickAction3;
    public final QuickAction clickAction4;
    /**
     * Non-null, but the constructor accepts an empty string. The value is kept exactly as passed.
     */
    public final String clickLaunchApp1;
    public final String clickLaunchApp2;
    public final String clickLaunchApp3;
    public final String clickLaunchApp4;
    public final ConfigurationDataReadAloud clickReadAloud1;
    public final ConfigurationDataReadAloud clickReadAloud2;
    public final ConfigurationDataReadAloud clickReadAloud3;
    public final ConfigurationDataReadAloud clickReadAloud4;

    /**
     * Takes one argument per field, in declaration order. Many neighbouring parameters share a
     * type (runs of ints or booleans), so swapping two of them still compiles and silently stores
     * the wrong settings. Callers must follow this exact order.
     */
    public ConfigurationSnapshot(
        boolean showSeconds, boolean showHour2Ch,
        boolean showAmPm, boolean show12, boolean showDate, boolean showAlarm, boolean verticalCentering,
        Locale outputLocale, boolean avoidDelayedTime,
        String timeDelimiterMinutes, String timeDelimiterSeconds, int timeOffset, FontConfiguration timeFont,
        int timeColor, int timeColorTransparency, boolean timeEnableOutlines, int timeOutlinesWidth,
        int timeOutlinesColor, boolean timeEnableShadow, boolean timeEnableOutlinesShadow, boolean timeEnableCustomShadowColor,
        int timeCustomShadowColor, int timeShadowRadius, int timeShadowOffsetX, int timeShadowOffsetY,
        DateFormat2 dateFormat, boolean dateEnableCustomFormat, String dateCustomFormat, VerticalPosition datePosition,
        boolean dateUppercaseLetters, DateCapitalisation dateCapitalisation, FontConfiguration dateFont,
        int dateColor, int dateColorTransparency, boolean dateEnableOutlines, int dateOutlinesWidth,
        int dateOutlinesColor, boolean dateEnableShadow, boolean dateEnableOutlinesShadow, boolean dateEnableCustomShadowColor,
        int dateCustomShadowColor, int dateShadowRadius, int dateShadowOffsetX, int dateShadowOffsetY,
        boolean ampmEnableCustom, int ampmColor, int ampmColorTransparency, boolean ampmEnableShadow,
        boolean ampmEnableCustomShadowColor, int ampmCustomShadowColor, int ampmShadowRadius, int ampmShadowOffsetX,
        int ampmShadowOffsetY, TextCase ampmLetterCase, DisplayPosition ampmPosition, boolean backgroundEnable,
        boolean backgroundEnableBitmap, BackgroundType backgroundType, int backgroundColor, int backgroundColorOpacity,
        int backgroundGradient1Color, int backgroundGradient2Color, GradientDirection backgroundGradientDirection,
        GradientPositions backgroundGradientPositions, boolean backgroundForceRoundedCorners, int backgroundRoundedCorners,
        int scaleWidgetResize, int scaleRotate, int scaleResizeTime, int scaleResizeDate, int scaleResizeAmPm,
        QuickAction clickAction1, QuickAction clickAction2, QuickAction clickAction3, QuickAction clickAction4,
        String clickLaunchApp1, String clickLaunchApp2, String clickLaunchApp3, String clickLaunchApp4,
        ConfigurationDataReadAloud clickReadAloud1, ConfigurationDataReadAloud clickReadAloud2,
        ConfigurationDataReadAloud clickReadAloud3, ConfigurationDataReadAloud clickReadAloud4) {

        // Every reference-typed parameter is checked before any field is written. A null makes
        // checkNotNullParameter throw an exception that names the parameter, so no partly filled
        // snapshot is ever returned. Primitive parameters cannot be null and are not checked.
        Intrinsics.checkNotNullParameter(outputLocale, "outputLocale");
        Intrinsics.checkNotNullParameter(timeDelimiterMinutes, "timeDelimiterMinutes");
        Intrinsics.checkNotNullParameter(timeDelimiterSeconds, "timeDelimiterSeconds");
        Intrinsics.checkNotNullParameter(timeFont, "timeFont");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(dateCustomFormat, "dateCustomFormat");
        Intrinsics.checkNotNullParameter(datePosition, "datePosition");
        Intrinsics.checkNotNullParameter(dateCapitalisation, "dateCapitalisation");
        Intrinsics.checkNotNullParameter(dateFont, "dateFont");
        Intrinsics.checkNotNullParameter(ampmLetterCase, "ampmLetterCase");
        Intrinsics.checkNotNullParameter(ampmPosition, "ampmPosition");
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        Intrinsics.checkNotNullParameter(backgroundGradientDirection, "backgroundGradientDirection");
        Intrinsics.checkNotNullParameter(backgroundGradientPositions, "backgroundGradientPositions");
        Intrinsics.checkNotNullParameter(clickAction1, "clickAction1");
        Intrinsics.checkNotNullParameter(clickAction2, "clickAction2");
        Intrinsics.checkNotNullParameter(clickAction3, "clickAction3");
        Intrinsics.checkNotNullParameter(clickAction4, "clickAction4");
        Intrinsics.checkNotNullParameter(clickLaunchApp1, "clickLaunchApp1");
        Intrinsics.checkNotNullParameter(clickLaunchApp2, "clickLaunchApp2");
        Intrinsics.checkNotNullParameter(clickLaunchApp3, "clickLaunchApp3");
        Intrinsics.checkNotNullParameter(clickLaunchApp4, "clickLaunchApp4");
        Intrinsics.checkNotNullParameter(clickReadAloud1, "clickReadAloud1");
        Intrinsics.checkNotNullParameter(clickReadAloud2, "clickReadAloud2");
        Intrinsics.checkNotNullParameter(clickReadAloud3, "clickReadAloud3");
        Intrinsics.checkNotNullParameter(clickReadAloud4, "clickReadAloud4");

        // Plain assignment: no copying, trimming or normalising happens. Each stored reference is
        // the very object the caller passed in.
        this.showSeconds = showSeconds;
        this.showHour2Ch = showHour2Ch;
        this.showAmPm = showAmPm;
        this.show12 = show12;
        this.showDate = showDate;
        this.showAlarm = showAlarm;
        this.verticalCentering = verticalCentering;
        this.outputLocale = outputLocale;
        this.avoidDelayedTime = avoidDelayedTime;
        this.timeDelimiterMinutes = timeDelimiterMinutes;
        this.timeDelimiterSeconds = timeDelimiterSeconds;
        this.timeOffset = timeOffset;
        this.timeFont = timeFont;
        this.timeColor = timeColor;
        this.timeColorTransparency = timeColorTransparency;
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
        this.dateFormat = dateFormat;
        this.dateEnableCustomFormat = dateEnableCustomFormat;
        this.dateCustomFormat = dateCustomFormat;
        this.datePosition = datePosition;
        this.dateUppercaseLetters = dateUppercaseLetters;
        this.dateCapitalisation = dateCapitalisation;
        this.dateFont = dateFont;
        this.dateColor = dateColor;
        this.dateColorTransparency = dateColorTransparency;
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
        this.ampmEnableCustom = ampmEnableCustom;
        this.ampmColor = ampmColor;
        this.ampmColorTransparency = ampmColorTransparency;
        this.ampmEnableShadow = ampmEnableShadow;
        this.ampmEnableCustomShadowColor = ampmEnableCustomShadowColor;
        this.ampmCustomShadowColor = ampmCustomShadowColor;
        this.ampmShadowRadius = ampmShadowRadius;
        this.ampmShadowOffsetX = ampmShadowOffsetX;
        this.ampmShadowOffsetY = ampmShadowOffsetY;
        this.ampmLetterCase = ampmLetterCase;
        this.ampmPosition = ampmPosition;
        this.backgroundEnable = backgroundEnable;
        this.backgroundEnableBitmap = backgroundEnableBitmap;
        this.backgroundType = backgroundType;
        this.backgroundColor = backgroundColor;
        this.backgroundColorOpacity = backgroundColorOpacity;
        this.backgroundGradient1Color = backgroundGradient1Color;
        this.backgroundGradient2Color = backgroundGradient2Color;
        this.backgroundGradientDirection = backgroundGradientDirection;
        this.backgroundGradientPositions = backgroundGradientPositions;
        this.backgroundForceRoundedCorners = backgroundForceRoundedCorners;
        this.backgroundRoundedCorners = backgroundRoundedCorners;
        this.scaleWidgetResize = scaleWidgetResize;
        this.scaleRotate = scaleRotate;
        this.scaleResizeTime = scaleResizeTime;
        this.scaleResizeDate = scaleResizeDate;
        this.scaleResizeAmPm = scaleResizeAmPm;
        this.clickAction1 = clickAction1;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.clickAction4 = clickAction4;
        this.clickLaunchApp1 = clickLaunchApp1;
        this.clickLaunchApp2 = clickLaunchApp2;
        this.clickLaunchApp3 = clickLaunchApp3;
        this.clickLaunchApp4 = clickLaunchApp4;
        this.clickReadAloud1 = clickReadAloud1;
        this.clickReadAloud2 = clickReadAloud2;
        this.clickReadAloud3 = clickReadAloud3;
        this.clickReadAloud4 = clickReadAloud4;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. The
     * order of the checks affects only how soon a difference is found, not the result.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit, so a snapshot equals itself without any field being read.
        if (this == obj) {
            return true;
        }
        // The pattern match rejects null and objects of other classes. The class is final, so no
        // subclass can make equality asymmetric.
        if (!(obj instanceof ConfigurationSnapshot that)) {
            return false;
        }
        if (this.showSeconds != that.showSeconds) return false;
        if (this.showHour2Ch != that.showHour2Ch) return false;
        if (this.showAmPm != that.showAmPm) return false;
        if (this.show12 != that.show12) return false;
        if (this.showDate != that.showDate) return false;
        if (this.showAlarm != that.showAlarm) return false;
        if (this.verticalCentering != that.verticalCentering) return false;
        // Intrinsics.areEqual is a null-tolerant equals. These fields are never null after
        // construction, so here it acts as outputLocale.equals.
        if (!Intrinsics.areEqual(this.outputLocale, that.outputLocale)) return false;
        if (this.avoidDelayedTime != that.avoidDelayedTime) return false;
        if (!Intrinsics.areEqual(this.timeDelimiterMinutes, that.timeDelimiterMinutes)) return false;
        if (!Intrinsics.areEqual(this.timeDelimiterSeconds, that.timeDelimiterSeconds)) return false;
        if (this.timeOffset != that.timeOffset) return false;
        if (!Intrinsics.areEqual(this.timeFont, that.timeFont)) return false;
        if (this.timeColor != that.timeColor) return false;
        if (this.timeColorTransparency != that.timeColorTransparency) return false;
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
        // dateFormat is compared with != and so by reference. The same applies to datePosition,
        // dateCapitalisation, ampmLetterCase, ampmPosition, backgroundType,
        // backgroundGradientDirection and clickAction1 to clickAction4. Two distinct instances of
        // those types count as different here even if their contents match.
        if (this.dateFormat != that.dateFormat) return false;
        if (this.dateEnableCustomFormat != that.dateEnableCustomFormat) return false;
        if (!Intrinsics.areEqual(this.dateCustomFormat, that.dateCustomFormat)) return false;
        if (this.datePosition != that.datePosition) return false;
        if (this.dateUppercaseLetters != that.dateUppercaseLetters) return false;
        if (this.dateCapitalisation != that.dateCapitalisation) return false;
        if (!Intrinsics.areEqual(this.dateFont, that.dateFont)) return false;
        if (this.dateColor != that.dateColor) return false;
        if (this.dateColorTransparency != that.dateColorTransparency) return false;
        if (this.dateEnableOutlines != that.dateEnableOutlines) return false;
        if (this.dateOutlinesWidth != that.dateOutlinesWidth) return false;
        if (this.dateOutlinesColor != that.dateOutlinesColor) return false;
        if (this.dateEnableShadow != that.dateEnableShadow) return false;
        if (this.dateEnableOutlinesShadow != that.dateEnableOutlinesShadow) return false;
        if (this.dateEnableCustomShadowColor != that.dateEnableCustomShadowColor) return false;
        if (this.dateCustomShadowColor != that.dateCustomShadowColor) return false;
        if (this.dateShadowRadius != that.dateShadowRadius) return false;
        if (this.dateShadowOffsetX != that.dateShadowOffsetX) return false;
        if (this.dateShadowOffsetY != that.dateShadowOffsetY) return false;
        if (this.ampmEnableCustom != that.ampmEnableCustom) return false;
        if (this.ampmColor != that.ampmColor) return false;
        if (this.ampmColorTransparency != that.ampmColorTransparency) return false;
        if (this.ampmEnableShadow != that.ampmEnableShadow) return false;
        if (this.ampmEnableCustomShadowColor != that.ampmEnableCustomShadowColor) return false;
        if (this.ampmCustomShadowColor != that.ampmCustomShadowColor) return false;
        if (this.ampmShadowRadius != that.ampmShadowRadius) return false;
        if (this.ampmShadowOffsetX != that.ampmShadowOffsetX) return false;
        if (this.ampmShadowOffsetY != that.ampmShadowOffsetY) return false;
        if (this.ampmLetterCase != that.ampmLetterCase) return false;
        if (this.ampmPosition != that.ampmPosition) return false;
        if (this.backgroundEnable != that.backgroundEnable) return false;
        if (this.backgroundEnableBitmap != that.backgroundEnableBitmap) return false;
        if (this.backgroundType != that.backgroundType) return false;
        if (this.backgroundColor != that.backgroundColor) return false;
        if (this.backgroundColorOpacity != that.backgroundColorOpacity) return false;
        if (this.backgroundGradient1Color != that.backgroundGradient1Color) return false;
        if (this.backgroundGradient2Color != that.backgroundGradient2Color) return false;
        if (this.backgroundGradientDirection != that.backgroundGradientDirection) return false;
        // Compared by value through its own equals, unlike the direction check on the line above.
        if (!Intrinsics.areEqual(this.backgroundGradientPositions, that.backgroundGradientPositions)) return false;
        if (this.backgroundForceRoundedCorners != that.backgroundForceRoundedCorners) return false;
        if (this.backgroundRoundedCorners != that.backgroundRoundedCorners) return false;
        if (this.scaleWidgetResize != that.scaleWidgetResize) return false;
        if (this.scaleRotate != that.scaleRotate) return false;
        if (this.scaleResizeTime != that.scaleResizeTime) return false;
        if (this.scaleResizeDate != that.scaleResizeDate) return false;
        if (this.scaleResizeAmPm != that.scaleResizeAmPm) return false;
        if (this.clickAction1 != that.clickAction1) return false;
        if (this.clickAction2 != that.clickAction2) return false;
        if (this.clickAction3 != that.clickAction3) return false;
        if (this.clickAction4 != that.clickAction4) return false;
        // The launch-app strings are compared by content. Two snapshots holding separately created
        // but identical strings are therefore equal.
        if (!Intrinsics.areEqual(this.clickLaunchApp1, that.clickLaunchApp1)) return false;
        if (!Intrinsics.areEqual(this.clickLaunchApp2, that.clickLaunchApp2)) return false;
        if (!Intrinsics.areEqual(this.clickLaunchApp3, that.clickLaunchApp3)) return false;
        if (!Intrinsics.areEqual(this.clickLaunchApp4, that.clickLaunchApp4)) return false;
        // The read-aloud settings are compared through their own equals, so value equality depends
        // on how that type defines it.
        if (!Intrinsics.areEqual(this.clickReadAloud1, that.clickReadAloud1)) return false;
        if (!Intrinsics.areEqual(this.clickReadAloud2, that.clickReadAloud2)) return false;
        if (!Intrinsics.areEqual(this.clickReadAloud3, that.clickReadAloud3)) return false;
        if (!Intrinsics.areEqual(this.clickReadAloud4, that.clickReadAloud4)) return false;

        // Reached only when every one of the 83 field checks has matched.
        return true;
    }

    /**
     * Builds one polynomial with multiplier 31 over the fields, in the same order equals checks
     * them. Equal snapshots therefore hash alike, provided each object field's hashCode agrees
     * with its equals. int arithmetic wraps silently on overflow, so the result can be negative.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With showSeconds true the seed
        // is 1231, which times 31 becomes 38161 before showHour2Ch is combined.
        int result1 = Boolean.hashCode(this.showSeconds);
        // combineBoolean receives the running value, the multiplier 31 and the flag. The running
        // value it is given already includes the multiplication by 31 from the previous step.
        int result = HashUtils.combineBoolean(result1 * 31, 31, this.showHour2Ch);
        result = HashUtils.combineBoolean(result, 31, this.showAmPm);
        result = HashUtils.combineBoolean(result, 31, this.show12);
        result = HashUtils.combineBoolean(result, 31, this.showDate);
        result = HashUtils.combineBoolean(result, 31, this.showAlarm);
        result = HashUtils.combineBoolean(result, 31, this.verticalCentering);
        // Object fields are folded in inline as (value + running) * 31: outputLocale is added and
        // the sum multiplied before avoidDelayedTime is combined. The constructor rejects nulls,
        // so none of these hashCode calls can meet a null.
        result = HashUtils.combineBoolean((this.outputLocale.hashCode() + result) * 31, 31, this.avoidDelayedTime);
        // A string adds its content hash. An empty delimiter adds 0, so only the multiplication
        // moves the value: a running result of 5 becomes 155.
        result = (result + this.timeDelimiterMinutes.hashCode()) * 31;
        result = (result + this.timeDelimiterSeconds.hashCode()) * 31;
        // combineInt takes the int first, then the running result, then 31. This order differs
        // from combineBoolean, which puts the running value first, so match the right order when
        // adding calls.
        result = HashUtils.combineInt(this.timeOffset, result, 31);
        result = (this.timeFont.hashCode() + result) * 31;
        result = HashUtils.combineInt(this.timeColor, result, 31);
        result = HashUtils.combineInt(this.timeColorTransparency, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.timeEnableOutlines);
        result = HashUtils.combineInt(this.timeOutlinesWidth, result, 31);
        result = HashUtils.combineInt(this.timeOutlinesColor, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.timeEnableShadow);
        result = HashUtils.combineBoolean(result, 31, this.timeEnableOutlinesShadow);
        result = HashUtils.combineBoolean(result, 31, this.timeEnableCustomShadowColor);
        result = HashUtils.combineInt(this.timeCustomShadowColor, result, 31);
        result = HashUtils.combineInt(this.timeShadowRadius, result, 31);
        result = HashUtils.combineInt(this.timeShadowOffsetX, result, 31);
        result = HashUtils.combineInt(this.timeShadowOffsetY, result, 31);
        // The preset date format is added and multiplied inline, and that product is passed
        // straight into combineBoolean for dateEnableCustomFormat. Two steps share one line here,
        // as they do for datePosition, ampmPosition and backgroundGradientPositions.
        result = HashUtils.combineBoolean((this.dateFormat.hashCode() + result) * 31, 31, this.dateEnableCustomFormat);
        result = (result + this.dateCustomFormat.hashCode()) * 31;
        result = HashUtils.combineBoolean((this.datePosition.hashCode() + result) * 31, 31, this.dateUppercaseLetters);
        result = (this.dateCapitalisation.hashCode() + result) * 31;
        result = (this.dateFont.hashCode() + result) * 31;
        result = HashUtils.combineInt(this.dateColor, result, 31);
        result = HashUtils.combineInt(this.dateColorTransparency, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.dateEnableOutlines);
        result = HashUtils.combineInt(this.dateOutlinesWidth, result, 31);
        result = HashUtils.combineInt(this.dateOutlinesColor, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.dateEnableShadow);
        result = HashUtils.combineBoolean(result, 31, this.dateEnableOutlinesShadow);
        result = HashUtils.combineBoolean(result, 31, this.dateEnableCustomShadowColor);
        result = HashUtils.combineInt(this.dateCustomShadowColor, result, 31);
        result = HashUtils.combineInt(this.dateShadowRadius, result, 31);
        result = HashUtils.combineInt(this.dateShadowOffsetX, result, 31);
        result = HashUtils.combineInt(this.dateShadowOffsetY, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.ampmEnableCustom);
        result = HashUtils.combineInt(this.ampmColor, result, 31);
        result = HashUtils.combineInt(this.ampmColorTransparency, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.ampmEnableShadow);
        result = HashUtils.combineBoolean(result, 31, this.ampmEnableCustomShadowColor);
        result = HashUtils.combineInt(this.ampmCustomShadowColor, result, 31);
        result = HashUtils.combineInt(this.ampmShadowRadius, result, 31);
        result = HashUtils.combineInt(this.ampmShadowOffsetX, result, 31);
        result = HashUtils.combineInt(this.ampmShadowOffsetY, result, 31);
        result = (this.ampmLetterCase.hashCode() + result) * 31;
        result = HashUtils.combineBoolean((this.ampmPosition.hashCode() + result) * 31, 31, this.backgroundEnable);
        result = HashUtils.combineBoolean(result, 31, this.backgroundEnableBitmap);
        result = (this.backgroundType.hashCode() + result) * 31;
        result = HashUtils.combineInt(this.backgroundColor, result, 31);
        result = HashUtils.combineInt(this.backgroundColorOpacity, result, 31);
        result = HashUtils.combineInt(this.backgroundGradient1Color, result, 31);
        result = HashUtils.combineInt(this.backgroundGradient2Color, result, 31);
        result = (this.backgroundGradientDirection.hashCode() + result) * 31;
        result = HashUtils.combineBoolean((this.backgroundGradientPositions.hashCode() + result) * 31, 31, this.backgroundForceRoundedCorners);
        result = HashUtils.combineInt(this.backgroundRoundedCorners, result, 31);
        result = HashUtils.combineInt(this.scaleWidgetResize, result, 31);
        result = HashUtils.combineInt(this.scaleRotate, result, 31);
        result = HashUtils.combineInt(this.scaleResizeTime, result, 31);
        result = HashUtils.combineInt(this.scaleResizeDate, result, 31);
        result = HashUtils.combineInt(this.scaleResizeAmPm, result, 31);
        // These fields are compared by reference in equals. Identical references always give
        // identical hashes, so the equals/hashCode rule holds whatever their own hashCode
        // computes.
        result = (this.clickAction1.hashCode() + result) * 31;
        result = (this.clickAction2.hashCode() + result) * 31;
        result = (this.clickAction3.hashCode() + result) * 31;
        result = (this.clickAction4.hashCode() + result) * 31;
        // The launch-app strings add their content hashes, matching the content comparison in
        // equals.
        result = (result + this.clickLaunchApp1.hashCode()) * 31;
        result = (result + this.clickLaunchApp2.hashCode()) * 31;
        result = (result + this.clickLaunchApp3.hashCode()) * 31;
        result = (result + this.clickLaunchApp4.hashCode()) * 31;
        result = (this.clickReadAloud1.hashCode() + result) * 31;
        result = (this.clickReadAloud2.hashCode() + result) * 31;
        result = (this.clickReadAloud3.hashCode() + result) * 31;

        // The last field is added without a final multiplication by 31, which closes the
        // polynomial. A new field appended after it must first multiply this sum by 31 so that its
        // position is kept.
        return this.clickReadAloud4.hashCode() + result;
    }

    /**
     * Produces ConfigurationSnapshot(name=value, ...) with the fields in declaration order. Enums
     * and other objects print through their own toString. Ints print as signed decimals, so a
     * colour of 0xFF000000 appears as -16777216.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ConfigurationSnapshot(showSeconds=");
        sb2.append(this.showSeconds);
        sb2.append(", showHour2Ch=");
        sb2.append(this.showHour2Ch);
        // The printed label is showAMPM while the field is named showAmPm. Anything that reads
        // this text must look for the printed label.
        sb2.append(", showAMPM=");
        sb2.append(this.showAmPm);
        sb2.append(", show12=");
        sb2.append(this.show12);
        sb2.append(", showDate=");
        sb2.append(this.showDate);
        sb2.append(", showAlarm=");
        sb2.append(this.showAlarm);
        sb2.append(", verticalCentering=");
        sb2.append(this.verticalCentering);
        sb2.append(", outputLocale=");
        sb2.append(this.outputLocale);
        sb2.append(", avoidDelayedTime=");
        sb2.append(this.avoidDelayedTime);
        sb2.append(", timeDelimiterMinutes=");
        sb2.append(this.timeDelimiterMinutes);
        sb2.append(", timeDelimiterSeconds=");
        sb2.append(this.timeDelimiterSeconds);
        sb2.append(", timeOffset=");
        sb2.append(this.timeOffset);
        sb2.append(", timeFont=");
        sb2.append(this.timeFont);
        sb2.append(", timeColor=");
        sb2.append(this.timeColor);
        sb2.append(", timeColorTransparency=");
        sb2.append(this.timeColorTransparency);
        sb2.append(", timeEnableOutlines=");
        sb2.append(this.timeEnableOutlines);
        sb2.append(", timeOutlinesWidth=");
        // The labels for timeOutlinesColor and timeEnableShadow are passed to the helper rather
        // than appended here. The next line therefore appends the timeEnableShadow value with no
        // label of its own. The second label of each appendIntPair call belongs to the value the
        // following statement supplies.
        StringBuilderUtils.appendIntPair(this.timeOutlinesWidth, this.timeOutlinesColor, ", timeOutlinesColor=", ", timeEnableShadow=", sb2);
        sb2.append(this.timeEnableShadow);
        sb2.append(", timeEnableOutlinesShadow=");
        sb2.append(this.timeEnableOutlinesShadow);
        sb2.append(", timeEnableCustomShadowColor=");
        sb2.append(this.timeEnableCustomShadowColor);
        sb2.append(", timeCustomShadowColor=");
        sb2.append(this.timeCustomShadowColor);
        sb2.append(", timeShadowRadius=");
        // Covers timeShadowRadius and timeShadowOffsetX. It leaves the timeShadowOffsetY label in
        // place for the value appended on the next line.
        StringBuilderUtils.appendIntPair(this.timeShadowRadius, this.timeShadowOffsetX, ", timeShadowOffsetX=", ", timeShadowOffsetY=", sb2);
        sb2.append(this.timeShadowOffsetY);
        sb2.append(", dateFormat=");
        sb2.append(this.dateFormat);
        sb2.append(", dateEnableCustomFormat=");
        sb2.append(this.dateEnableCustomFormat);
        sb2.append(", dateCustomFormat=");
        sb2.append(this.dateCustomFormat);
        sb2.append(", datePosition=");
        sb2.append(this.datePosition);
        sb2.append(", dateUppercaseLetters=");
        sb2.append(this.dateUppercaseLetters);
        sb2.append(", dateCapitalisation=");
        sb2.append(this.dateCapitalisation);
        sb2.append(", dateFont=");
        sb2.append(this.dateFont);
        sb2.append(", dateColor=");
        // The date colour and transparency go through the helper, which leaves the
        // dateEnableOutlines label ready for the boolean on the next line.
        StringBuilderUtils.appendIntPair(this.dateColor, this.dateColorTransparency, ", dateColorTransparency=", ", dateEnableOutlines=", sb2);
        sb2.append(this.dateEnableOutlines);
        sb2.append(", dateOutlinesWidth=");
        sb2.append(this.dateOutlinesWidth);
        sb2.append(", dateOutlinesColor=");
        sb2.append(this.dateOutlinesColor);
        sb2.append(", dateEnableShadow=");
        sb2.append(this.dateEnableShadow);
        sb2.append(", dateEnableOutlinesShadow=");
        sb2.append(this.dateEnableOutlinesShadow);
        sb2.append(", dateEnableCustomShadowColor=");
        sb2.append(this.dateEnableCustomShadowColor);
        sb2.append(", dateCustomShadowColor=");
        // Two helper calls in a row cover four ints: dateCustomShadowColor, dateShadowRadius,
        // dateShadowOffsetX and dateShadowOffsetY. The second call ends with the ampmEnableCustom
        // label, whose value follows.
        StringBuilderUtils.appendIntPair(this.dateCustomShadowColor, this.dateShadowRadius, ", dateShadowRadius=", ", dateShadowOffsetX=", sb2);
        StringBuilderUtils.appendIntPair(this.dateShadowOffsetX, this.dateShadowOffsetY, ", dateShadowOffsetY=", ", ampmEnableCustom=", sb2);
        sb2.append(this.ampmEnableCustom);
        sb2.append(", ampmColor=");
        sb2.append(this.ampmColor);
        sb2.append(", ampmColorTransparency=");
        sb2.append(this.ampmColorTransparency);
        sb2.append(", ampmEnableShadow=");
        sb2.append(this.ampmEnableShadow);
        sb2.append(", ampmEnableCustomShadowColor=");
        sb2.append(this.ampmEnableCustomShadowColor);
        sb2.append(", ampmCustomShadowColor=");
        sb2.append(this.ampmCustomShadowColor);
        sb2.append(", ampmShadowRadius=");
        // Covers the AM/PM shadow radius and X offset, ending with the ampmShadowOffsetY label for
        // the next append.
        StringBuilderUtils.appendIntPair(this.ampmShadowRadius, this.ampmShadowOffsetX, ", ampmShadowOffsetX=", ", ampmShadowOffsetY=", sb2);
        sb2.append(this.ampmShadowOffsetY);
        sb2.append(", ampmLetterCase=");
        sb2.append(this.ampmLetterCase);
        sb2.append(", ampmPosition=");
        sb2.append(this.ampmPosition);
        sb2.append(", backgroundEnable=");
        sb2.append(this.backgroundEnable);
        sb2.append(", backgroundEnableBitmap=");
        sb2.append(this.backgroundEnableBitmap);
        sb2.append(", backgroundType=");
        sb2.append(this.backgroundType);
        sb2.append(", backgroundColor=");
        // The solid colour, its opacity and both gradient colours are printed by two chained
        // helper calls. The gradient-direction label is left for the next line.
        StringBuilderUtils.appendIntPair(this.backgroundColor, this.backgroundColorOpacity, ", backgroundColorOpacity=", ", backgroundGradient1Color=", sb2);
        StringBuilderUtils.appendIntPair(this.backgroundGradient1Color, this.backgroundGradient2Color, ", backgroundGradient2Color=", ", backgroundGradientDirection=", sb2);
        sb2.append(this.backgroundGradientDirection);
        sb2.append(", backgroundGradientPositions=");
        sb2.append(this.backgroundGradientPositions);
        sb2.append(", backgroundForceRoundedCorners=");
        sb2.append(this.backgroundForceRoundedCorners);
        sb2.append(", backgroundRoundedCorners=");
        sb2.append(this.backgroundRoundedCorners);
        sb2.append(", scaleWidgetResize=");
        // The five scale ints are printed by two helper calls plus one plain append. The
        // scaleResizeAmPm label comes from the second call.
        StringBuilderUtils.appendIntPair(this.scaleWidgetResize, this.scaleRotate, ", scaleRotate=", ", scaleResizeTime=", sb2);
        StringBuilderUtils.appendIntPair(this.scaleResizeTime, this.scaleResizeDate, ", scaleResizeDate=", ", scaleResizeAmPm=", sb2);
        sb2.append(this.scaleResizeAmPm);
        sb2.append(", clickAction1=");
        sb2.append(this.clickAction1);
        sb2.append(", clickAction2=");
        sb2.append(this.clickAction2);
        sb2.append(", clickAction3=");
        sb2.append(this.clickAction3);
        sb2.append(", clickAction4=");
        sb2.append(this.clickAction4);
        sb2.append(", clickLaunchApp1=");
        sb2.append(this.clickLaunchApp1);
        sb2.append(", clickLaunchApp2=");
        // appendStringPair takes the builder first and then alternates value and label, unlike
        // appendIntPair, which takes the builder last. It prints clickLaunchApp2 and
        // clickLaunchApp3, ending with the clickLaunchApp4 label.
        StringBuilderUtils.appendStringPair(sb2, this.clickLaunchApp2, ", clickLaunchApp3=", this.clickLaunchApp3, ", clickLaunchApp4=");
        sb2.append(this.clickLaunchApp4);
        sb2.append(", clickReadAloud1=");
        sb2.append(this.clickReadAloud1);
        sb2.append(", clickReadAloud2=");
        sb2.append(this.clickReadAloud2);
        sb2.append(", clickReadAloud3=");
        sb2.append(this.clickReadAloud3);
        sb2.append(", clickReadAloud4=");
        sb2.append(this.clickReadAloud4);
        // String values such as the launch-app names are appended without quotes or escaping, so
        // their text appears in the output exactly as stored.
        sb2.append(")");
        return sb2.toString();
    }
}
