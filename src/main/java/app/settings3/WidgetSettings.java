package app.settings3;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;

import androidx.lifecycle.d1_2;

import converters.EnumDefault;

import composite.StringSetPref;

import app.date.format.VerticalPosition;
import app.date.format.ReadDateTimeFormat;
import app.date.format.DisplayPosition;
import app.date.format.TextCase;
import app.date.format.GradientDirection;
import app.date.format.BackgroundType;
import app.date.format.QuickAction;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;

import flow.FontSettingFlow;

import java.util.NoSuchElementException;

import app.background2.PredefinedFonts;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

import app.delegate.BooleanPref;
import app.delegate.DelegateHolder;

import scope.AppCoroutineScope;

import app.settings.defaults.KeyAndDefault;
import app.settings.defaults.FontDefaults;
import app.settings.defaults.GradientPositionsDefaults;
import app.settings.defaults.ReadAloudDefaults;

import enumpref.EnumPref;

import app.resources.StringResources;

import datastore.WidgetConfigurationDataStore;

import preferences.PrefKey;

import keys.PrefKeys;

/**
 * This class holds one persisted setting object per widget option. All fields are final and set
 * once in the constructor. Every getter returns the same instance as the matching public field.
 */
public final class WidgetSettings {

    /**
     * This is used as the default for ampmPosition. Changing it changes where AM/PM starts on
     * widgets with no stored value.
     */
    public static final DisplayPosition DEFAULT_DISPLAY_POSITION = DisplayPosition.POSITION_BOTTOM_RIGHT;
    /**
     * This is used as the default for backgroundGradientDirection.
     */
    public static final GradientDirection DEFAULT_GRADIENT_DIRECTION = GradientDirection.GRADIENT_DIRECTION_180;

    /**
     * A fresh widget holds the NOT_SET_YET member here rather than a concrete background type.
     * Code reading backgroundType sees that member until a value is stored.
     */
    public static final BackgroundType DEFAULT_BACKGROUND_TYPE = BackgroundType.BACKGROUND_NOT_SET_YET;
    /**
     * As with the background type, a fresh widget starts with the NOT_SET_YET capitalisation
     * member instead of a concrete choice.
     */
    public static final DateCapitalisation DEFAULT_DATE_CAPITALISATION = DateCapitalisation.DATE_CAPITALISATION_NOT_SET_YET;
    /**
     * This is shared as the type default by all four read-aloud slots.
     */
    public static final ReadDateTimeFormat DEFAULT_READ_TIME_FORMAT = ReadDateTimeFormat.READ_TIME_24;

    public final BooleanPref showSeconds;
    public final BooleanPref showHourTwoChars;
    public final BooleanPref showAmPm;
    public final BooleanPref show12Hour;
    public final BooleanPref showDate;
    public final BooleanPref showAlarm;
    public final BooleanPref verticalCentering;
    public final StringSetPref dateLocale;
    public final BooleanPref avoidDelayed;
    public final FontSettingFlow minutesDelimiter;
    public final FontSettingFlow secondsDelimiter;
    public final d1_2 timeOffset;
    public final d1_2 timeFont;
    public final DelegateHolder timeColor;
    public final d1_2 timeColorTransparency;
    public final BooleanPref strokeModeTime;
    public final d1_2 outlinesTimeWidth;
    public final DelegateHolder outlinesTimeColor;
    public final BooleanPref showTimeShadow;
    public final BooleanPref showTimeOutlinesShadow;
    public final BooleanPref useCustomTimeShadowColor;
    public final DelegateHolder timeShadowColor;
    public final d1_2 timeShadowRadius;
    public final d1_2 timeShadowOffsetX;
    public final d1_2 timeShadowOffsetY;
    public final EnumPref dateFormat;
    public final BooleanPref dateEnableCustomFormat;
    public final FontSettingFlow customDateFormat;
    public final EnumPref datePosition;
    public final BooleanPref dateUppercaseLetters;
    public final EnumPref dateCapitalisation;
    public final d1_2 dateFont;
    public final DelegateHolder dateColor;
    public final d1_2 dateColorTransparency;
    public final BooleanPref strokeModeDate;
    public final d1_2 outlinesDateWidth;
    public final DelegateHolder outlinesDateColor;
    public final BooleanPref showDateShadow;
    public final BooleanPref showDateOutlinesShadow;
    public final BooleanPref useCustomDateShadowColor;
    public final DelegateHolder dateShadowColor;
    public final d1_2 dateShadowRadius;
    public final d1_2 dateShadowOffsetX;
    public final d1_2 dateShadowOffsetY;
    public final BooleanPref enableCustomAmPm;
    public final DelegateHolder ampmColor;
    public final d1_2 ampmColorTransparency;
    public final BooleanPref showAmPmShadow;
    public final BooleanPref useCustomAmPmShadowColor;
    public final DelegateHolder ampmShadowColor;
    public final d1_2 ampmShadowRadius;
    public final d1_2 ampmShadowOffsetX;
    public final d1_2 ampmShadowOffsetY;
    public final EnumPref ampmLetterCase;
    public final EnumPref ampmPosition;
    public final BooleanPref showBackground;
    public final BooleanPref useBitmapBackground;
    public final EnumPref backgroundType;
    public final DelegateHolder backgroundColor;
    public final d1_2 opacity;
    public final DelegateHolder backgroundGradient1Color;
    public final DelegateHolder backgroundGradient2Color;
    public final EnumPref backgroundGradientDirection;
    public final StringSetPref backgroundGradientPositions;
    public final BooleanPref backgroundForceRoundedCorners;
    public final d1_2 roundedCorners;
    public final d1_2 scale;
    public final d1_2 rotate;
    public final d1_2 timeFontSize;
    public final d1_2 dateFontSize;
    public final d1_2 ampmFontSize;
    public final EnumPref clickAction;
    public final EnumPref clickAction2;
    public final EnumPref clickAction3;
    public final EnumPref clickAction4;
    public final FontSettingFlow launchApp;
    public final FontSettingFlow launchApp2;
    public final FontSettingFlow launchApp3;
    public final FontSettingFlow launchApp4;
    public final StringSetPref clickReadAloud1;
    public final StringSetPref clickReadAloud2;
    public final StringSetPref clickReadAloud3;
    public final StringSetPref clickReadAloud4;

    /**
     * Every setting is built eagerly here, one per widget option, all sharing the application
     * scope and the widget configuration data store. The constructor reads the system 24-hour flag
     * and a string resource through the context, and throws NoSuchElementException if either
     * predefined font has no value keys.
     */
    public WidgetSettings(Context context, AppCoroutineScope applicationScope, WidgetConfigurationDataStore widgetConfigurationDataStore) {

        // Each key string is the identifier stored in the data store, so keys must stay exactly as
        // written. Renaming one makes its stored value unreachable and the default applies again.
        showSeconds = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showSecPref"), false);


        showHourTwoChars = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showHour2ChPref"), true);


        // The default follows the device clock format at construction time. On a 12-hour device
        // this is true, on a 24-hour device false. The value is computed once, so a later change
        // of the system setting does not alter the default held by this object.
        showAmPm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAMPMPref"), !DateFormat.is24HourFormat(context));


        // This uses the same device-derived default as showAmPm, so on a fresh widget the two
        // always start equal. If one default changes, the other should normally change with it.
        show12Hour = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("show12Pref"), !DateFormat.is24HourFormat(context));


        showDate = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDatePref"), true);


        showAlarm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAlarmPref"), false);


        verticalCentering = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("verticalCentering"), false);


        // Unlike the other settings, this one receives the context and no explicit default value.
        dateLocale = new StringSetPref(applicationScope, context, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateLocale"));


        avoidDelayed = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("avoidDelayedPref"), false);


        // Both delimiters default to ":", so a fresh widget shows the same separator before
        // minutes and before seconds.
        minutesDelimiter = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("minutesDelimiterPref"), ":");


        secondsDelimiter = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("secondsDelimiterPref"), ":");


        // The offset is held as an integer in the range -60 to 60 with unit "sec", and defaults to
        // 0.
        timeOffset = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeOffsetPref"),
                new IntRangeUnitsAndDefaults(-60, 60, "sec", 0));


        // The default predefined font is the first of its value keys
        String[] timeFontKeys = PredefinedFonts.serifBoldItalicFont.getValueKeys();
        // This guard fails with NoSuchElementException before timeFontKeys[0] is read, rather than
        // with an array index exception. An empty key list therefore stops construction here.
        if (timeFontKeys.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Eight stored keys are grouped under the single name "timeFont". All three "use" flags
        // default to false and their companion strings to empty. That leaves the predefined font
        // key as the only non-empty default for a fresh widget.
        timeFont = new d1_2(applicationScope, widgetConfigurationDataStore,
                "timeFont",
                new FontDefaults(
                        new KeyAndDefault(PrefKeys.booleanKey("useTimeFontFromCard"), Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontTimeFromCard")    , ""),
                        new KeyAndDefault(PrefKeys.booleanKey("useTimeDownloadable"), Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontTimeFamily")      , ""),
                        new KeyAndDefault(PrefKeys.stringKey("fontTimeVariant")     , ""),
                        new KeyAndDefault(PrefKeys.booleanKey("useTimeFontFromUri") , Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontTimeFromUri")     , ""),
                        new KeyAndDefault(PrefKeys.stringKey("timeFontNewPref")     , timeFontKeys[0])
                ));


        timeColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newTimeColorPref"), Color.WHITE);


        // The value ranges from 0 to 100 with unit "%" and defaults to 100. The date and AM/PM
        // transparency settings use the same range and default.
        timeColorTransparency = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        strokeModeTime = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("strokeModeTime"), false);


        // The time outline width ranges from 1 to 20 px and defaults to 3. The date outline is
        // narrower, from 1 to 10 px with a default of 1.
        outlinesTimeWidth = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("outlinesTimeWidth"),
                new IntRangeUnitsAndDefaults(1, 20, "px", 3));


        outlinesTimeColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newOutlinesColorTime"), Color.DKGRAY);


        showTimeShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showTimeShadow"), false);


        showTimeOutlinesShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showTimeOutlinesShadow"), false);


        useCustomTimeShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomTimeShadowColor"), false);


        // The default shadow colour is white, the same as the default time colour. A custom shadow
        // colour therefore looks unchanged until the user picks a new one.
        timeShadowColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newTimeShadowColorPref"), Color.WHITE);


        // The shadow radius ranges from 1 to 15 with an empty unit string. The time default is 5,
        // the date default 2 and the AM/PM default 5.
        timeShadowRadius = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 5));


        // Offsets span -20 to 20, so the shadow can fall on either side. The time defaults are 5
        // on both axes, the date defaults 2 and the AM/PM defaults 3.
        timeShadowOffsetX = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 5));


        timeShadowOffsetY = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 5));


        // The format defaults to DATE_FORMAT_01. dateEnableCustomFormat and customDateFormat are
        // stored separately from this setting.
        dateFormat = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateFormatPref"),
                DateFormat2.DATE_FORMAT_01,
                new EnumDefault(7),
                new EnumValues(3));


        dateEnableCustomFormat = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("dateEnableCustomFormat"), false);


        // The default mask is read from a string resource through the context when this object is
        // built. It therefore follows the resource configuration in effect at that moment.
        customDateFormat = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("customDateFormatPref"),
                context.getString(StringResources.defCustomMask));


        // The date defaults to VerticalPosition.POSITION_BOTTOM.
        datePosition = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("datePositionPref"),
                VerticalPosition.POSITION_BOTTOM,
                new EnumDefault(9),
                new EnumValues(5));


        dateUppercaseLetters = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("dateUppercaseLetters"), false);


        dateCapitalisation = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateCapitalisation"),
                DEFAULT_DATE_CAPITALISATION,
                new EnumDefault(10),
                new EnumValues(6));


        String[] dateFontKeys = PredefinedFonts.monospaceFont.getValueKeys();
        // This is the same empty-array guard as for the time font, here for the monospace font
        // keys used as the date font default.
        if (dateFontKeys.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // This mirrors the timeFont group key for key, with "Date" in place of "Time". The only
        // difference in defaults is the predefined font key taken from monospaceFont.
        dateFont = new d1_2(applicationScope, widgetConfigurationDataStore,
                "dateFont",
                new FontDefaults(
                        new KeyAndDefault(PrefKeys.booleanKey("useDateFontFromCard"), Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontDateFromCard")    , ""),
                        new KeyAndDefault(PrefKeys.booleanKey("useDateDownloadable"), Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontDateFamily")      , ""),
                        new KeyAndDefault(PrefKeys.stringKey("fontDateVariant")     , ""),
                        new KeyAndDefault(PrefKeys.booleanKey("useDateFontFromUri") , Boolean.FALSE),
                        new KeyAndDefault(PrefKeys.stringKey("fontDateFromUri")     , ""),
                        new KeyAndDefault(PrefKeys.stringKey("dateFontNewPref")     , dateFontKeys[0])
                ));


        dateColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newDateColorPref"), Color.LTGRAY);


        dateColorTransparency = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        strokeModeDate = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("strokeModeDate"), false);


        // The range here is half the time outline range, from 1 to 10 px, with a default of 1
        // instead of 3.
        outlinesDateWidth = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("outlinesDateWidth"),
                new IntRangeUnitsAndDefaults(1, 10, "px", 1));


        outlinesDateColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newOutlinesColorDate"), Color.BLACK);


        showDateShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDateShadow"), false);


        showDateOutlinesShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDateOutlinesShadow"), false);


        useCustomDateShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomDateShadowColor"), false);


        // The default is LTGRAY, matching the default date colour.
        dateShadowColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newDateShadowColorPref"), Color.LTGRAY);


        dateShadowRadius = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 2));


        dateShadowOffsetX = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 2));


        dateShadowOffsetY = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 2));


        enableCustomAmPm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("enableCustomAMPMPref"), false);


        ampmColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmColorPref"), Color.WHITE);


        ampmColorTransparency = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        showAmPmShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAmPmShadow"), false);


        useCustomAmPmShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomAmPmShadowColor"), false);


        ampmShadowColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowColorPref"), Color.WHITE);


        ampmShadowRadius = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 5));


        ampmShadowOffsetX = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 3));


        ampmShadowOffsetY = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 3));


        // AM/PM letters default to TextCase.UPPER_CASE.
        ampmLetterCase = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("ampmLetterCase"),
                TextCase.UPPER_CASE,
                new EnumDefault(11),
                new EnumValues(7));


        // This reuses DEFAULT_DISPLAY_POSITION, so this default and the constant stay in step.
        ampmPosition = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("ampmPosition"),
                DEFAULT_DISPLAY_POSITION,
                new EnumDefault(13),
                new EnumValues(8));


        showBackground = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showBackgroundPref"), false);


        useBitmapBackground = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useBitmapBackgroundPref"), false);


        backgroundType = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("backgroundTypePref"),
                DEFAULT_BACKGROUND_TYPE,
                new EnumDefault(12),
                new EnumValues(9));


        // The key is kept exactly as spelled, because any change to it reads a different stored
        // entry.
        backgroundColor = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newBackgoundColorPref"), Color.BLACK);


        // The background opacity ranges from 0 to 100 % and defaults to 35, not to 100 as the text
        // transparency settings do.
        opacity = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("opacityPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 35));


        // The gradient defaults run from BLUE to the BLACK of the second colour.
        backgroundGradient1Color = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("backgroundGradient1Color"), Color.BLUE);


        backgroundGradient2Color = new DelegateHolder(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("backgroundGradient2Color"), Color.BLACK);


        // This reuses DEFAULT_GRADIENT_DIRECTION.
        backgroundGradientDirection = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("backgroundGradientDirection"),
                DEFAULT_GRADIENT_DIRECTION,
                new EnumDefault(14),
                new EnumValues(10));


        // Two float keys are created with PrefKey directly rather than through PrefKeys. The
        // defaults are 0.1f and 0.9f, so the first position starts below the second.
        backgroundGradientPositions = new StringSetPref(applicationScope, widgetConfigurationDataStore,
                new GradientPositionsDefaults(
                        new KeyAndDefault(new PrefKey("backgroundGradientPositions1"), 0.1f),
                        new KeyAndDefault(new PrefKey("backgroundGradientPositions2"), 0.9f)
                ));


        backgroundForceRoundedCorners = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("backgroundForceRoundedCorners"), false);


        // Corner rounding ranges from 0 to 100 px and defaults to 0.
        roundedCorners = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("roundedCornersPref"),
                new IntRangeUnitsAndDefaults(0, 100, "px", 0));


        // Scale ranges from 40 to 120 % and defaults to 100. The default is neither end of the
        // range, so it can move both down and up.
        scale = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("scalePref"),
                new IntRangeUnitsAndDefaults(40, 120, "%", 100));


        // Rotation ranges from 0 to 360 with unit "deg." and defaults to 0.
        rotate = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("rotatePref"),
                new IntRangeUnitsAndDefaults(0, 360, "deg.", 0));


        // The time font size setting includes negative values, from -50 to 50 px, and defaults to
        // 0.
        timeFontSize = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeFontSizePref"),
                new IntRangeUnitsAndDefaults(-50, 50, "px", 0));


        // The date font size spans -20 to 20 px and defaults to 0, a narrower range than the time
        // font size.
        dateFontSize = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateFontSizePref"),
                new IntRangeUnitsAndDefaults(-20, 20, "px", 0));


        // The AM/PM range is asymmetric, from -10 to 20 px, and defaults to 0.
        ampmFontSize = new d1_2(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmFontSizePref"),
                new IntRangeUnitsAndDefaults(-10, 20, "px", 0));


        // All four click slots default to ACT2_OPEN_CONFIG. Each slot passes its own EnumDefault
        // and EnumValues arguments, so copying a slot means adjusting both arguments, not only the
        // key.
        clickAction = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("clickActionPref"),
                QuickAction.ACT2_OPEN_CONFIG,
                new EnumDefault(15),
                new EnumValues(11));


        clickAction2 = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("clickActionPref2"),
                QuickAction.ACT2_OPEN_CONFIG,
                new EnumDefault(16),
                new EnumValues(12));


        clickAction3 = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("clickActionPref3"),
                QuickAction.ACT2_OPEN_CONFIG,
                new EnumDefault(17),
                new EnumValues(2));


        clickAction4 = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("clickActionPref4"),
                QuickAction.ACT2_OPEN_CONFIG,
                new EnumDefault(8),
                new EnumValues(4));


        // Launch targets default to an empty string. There is one per click slot, suffix for
        // suffix with clickActionPref to clickActionPref4.
        launchApp = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref"), "");


        launchApp2 = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref2"), "");


        launchApp3 = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref3"), "");


        launchApp4 = new FontSettingFlow(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref4"), "");


        // Each read-aloud slot stores two keys under one group name, a type and a language. The
        // type defaults to READ_TIME_24 for every slot, whatever the device clock format. The
        // language defaults to an empty string.
        clickReadAloud1 = new StringSetPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref1",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref1type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref1lang"), "")
                ));


        clickReadAloud2 = new StringSetPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref2",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref2type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref2lang"), "")
                ));


        clickReadAloud3 = new StringSetPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref3",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref3type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref3lang"), "")
                ));


        clickReadAloud4 = new StringSetPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref4",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref4type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref4lang"), "")
                ));
    }

    public final BooleanPref getShowSeconds() {
        return showSeconds;
    }

    public final BooleanPref getShowHourTwoChars() {
        return showHourTwoChars;
    }

    public final BooleanPref getShowAmPm() {
        return showAmPm;
    }

    public final BooleanPref getShow12Hour() {
        return show12Hour;
    }

    public final BooleanPref getShowDate() {
        return showDate;
    }

    public final BooleanPref getShowAlarm() {
        return showAlarm;
    }

    public final BooleanPref getVerticalCentering() {
        return verticalCentering;
    }

    public final StringSetPref getDateLocale() {
        return dateLocale;
    }

    public final BooleanPref getAvoidDelayed() {
        return avoidDelayed;
    }

    public final FontSettingFlow getMinutesDelimiter() {
        return minutesDelimiter;
    }

    public final FontSettingFlow getSecondsDelimiter() {
        return secondsDelimiter;
    }

    public final d1_2 getTimeOffset() {
        return timeOffset;
    }

    public final d1_2 getTimeFont() {
        return timeFont;
    }

    public final DelegateHolder getTimeColor() {
        return timeColor;
    }

    public final d1_2 getTimeColorTransparency() {
        return timeColorTransparency;
    }

    public final BooleanPref getStrokeModeTime() {
        return strokeModeTime;
    }

    public final d1_2 getOutlinesTimeWidth() {
        return outlinesTimeWidth;
    }

    public final DelegateHolder getOutlinesTimeColor() {
        return outlinesTimeColor;
    }

    public final BooleanPref getShowTimeShadow() {
        return showTimeShadow;
    }

    public final BooleanPref getShowTimeOutlinesShadow() {
        return showTimeOutlinesShadow;
    }

    public final BooleanPref getUseCustomTimeShadowColor() {
        return useCustomTimeShadowColor;
    }

    public final DelegateHolder getTimeShadowColor() {
        return timeShadowColor;
    }

    public final d1_2 getTimeShadowRadius() {
        return timeShadowRadius;
    }

    public final d1_2 getTimeShadowOffsetX() {
        return timeShadowOffsetX;
    }

    public final d1_2 getTimeShadowOffsetY() {
        return timeShadowOffsetY;
    }

    public final EnumPref getDateFormat() {
        return dateFormat;
    }

    public final BooleanPref getDateEnableCustomFormat() {
        return dateEnableCustomFormat;
    }

    public final FontSettingFlow getCustomDateFormat() {
        return customDateFormat;
    }

    public final EnumPref getDatePosition() {
        return datePosition;
    }

    public final BooleanPref getDateUppercaseLetters() {
        return dateUppercaseLetters;
    }

    public final EnumPref getDateCapitalisation() {
        return dateCapitalisation;
    }

    public final d1_2 getDateFont() {
        return dateFont;
    }

    public final DelegateHolder getDateColor() {
        return dateColor;
    }

    public final d1_2 getDateColorTransparency() {
        return dateColorTransparency;
    }

    public final BooleanPref getStrokeModeDate() {
        return strokeModeDate;
    }

    public final d1_2 getOutlinesDateWidth() {
        return outlinesDateWidth;
    }

    public final DelegateHolder getOutlinesDateColor() {
        return outlinesDateColor;
    }

    public final BooleanPref getShowDateShadow() {
        return showDateShadow;
    }

    public final BooleanPref getShowDateOutlinesShadow() {
        return showDateOutlinesShadow;
    }

    public final BooleanPref getUseCustomDateShadowColor() {
        return useCustomDateShadowColor;
    }

    public final DelegateHolder getDateShadowColor() {
        return dateShadowColor;
    }

    public final d1_2 getDateShadowRadius() {
        return dateShadowRadius;
    }

    public final d1_2 getDateShadowOffsetX() {
        return dateShadowOffsetX;
    }

    public final d1_2 getDateShadowOffsetY() {
        return dateShadowOffsetY;
    }

    public final BooleanPref getEnableCustomAmPm() {
        return enableCustomAmPm;
    }

    public final DelegateHolder getAmpmColor() {
        return ampmColor;
    }

    public final d1_2 getAmpmColorTransparency() {
        return ampmColorTransparency;
    }

    public final BooleanPref getShowAmPmShadow() {
        return showAmPmShadow;
    }

    public final BooleanPref getUseCustomAmPmShadowColor() {
        return useCustomAmPmShadowColor;
    }

    public final DelegateHolder getAmpmShadowColor() {
        return ampmShadowColor;
    }

    public final d1_2 getAmpmShadowRadius() {
        return ampmShadowRadius;
    }

    public final d1_2 getAmpmShadowOffsetX() {
        return ampmShadowOffsetX;
    }

    public final d1_2 getAmpmShadowOffsetY() {
        return ampmShadowOffsetY;
    }

    public final EnumPref getAmpmLetterCase() {
        return ampmLetterCase;
    }

    public final EnumPref getAmpmPosition() {
        return ampmPosition;
    }

    public final BooleanPref getShowBackground() {
        return showBackground;
    }

    public final BooleanPref getUseBitmapBackground() {
        return useBitmapBackground;
    }

    public final EnumPref getBackgroundType() {
        return backgroundType;
    }

    public final DelegateHolder getBackgroundColor() {
        return backgroundColor;
    }

    public final d1_2 getOpacity() {
        return opacity;
    }

    public final DelegateHolder getBackgroundGradient1Color() {
        return backgroundGradient1Color;
    }

    public final DelegateHolder getBackgroundGradient2Color() {
        return backgroundGradient2Color;
    }

    public final EnumPref getBackgroundGradientDirection() {
        return backgroundGradientDirection;
    }

    public final StringSetPref getBackgroundGradientPositions() {
        return backgroundGradientPositions;
    }

    public final BooleanPref getBackgroundForceRoundedCorners() {
        return backgroundForceRoundedCorners;
    }

    public final d1_2 getRoundedCorners() {
        return roundedCorners;
    }

    public final d1_2 getScale() {
        return scale;
    }

    public final d1_2 getRotate() {
        return rotate;
    }

    public final d1_2 getTimeFontSize() {
        return timeFontSize;
    }

    public final d1_2 getDateFontSize() {
        return dateFontSize;
    }

    public final d1_2 getAmpmFontSize() {
        return ampmFontSize;
    }

    public final EnumPref getClickAction() {
        return clickAction;
    }

    public final EnumPref getClickAction2() {
        return clickAction2;
    }

    public final EnumPref getClickAction3() {
        return clickAction3;
    }

    public final EnumPref getClickAction4() {
        return clickAction4;
    }

    public final FontSettingFlow getLaunchApp() {
        return launchApp;
    }

    public final FontSettingFlow getLaunchApp2() {
        return launchApp2;
    }

    public final FontSettingFlow getLaunchApp3() {
        return launchApp3;
    }

    public final FontSettingFlow getLaunchApp4() {
        return launchApp4;
    }

    public final StringSetPref getClickReadAloud1() {
        return clickReadAloud1;
    }

    public final StringSetPref getClickReadAloud2() {
        return clickReadAloud2;
    }

    public final StringSetPref getClickReadAloud3() {
        return clickReadAloud3;
    }

    public final StringSetPref getClickReadAloud4() {
        return clickReadAloud4;
    }
}
