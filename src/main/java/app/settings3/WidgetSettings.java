/*
 * Builds one handle per widget appearance and behaviour setting. Each handle is bound to its own
 * key in the single preferences DataStore passed to the constructor and is given the shared
 * application coroutine scope. The constructor creates every handle in turn with its key and
 * fallback. Some fallbacks come from the device at that moment: the system 24-hour setting, a
 * string resource and the first value key of two predefined fonts. It then points two further
 * groups of public final fields at those same objects, so a change made through any name is the
 * same setting under the same stored key. The getters at the end return the primary handles only.
 */
package app.settings3;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.date.format.VerticalPosition;
import app.date.format.ReadDateTimeFormat;
import app.date.format.DisplayPosition;
import app.date.format.TextCase;
import app.date.format.GradientDirection;
import app.date.format.BackgroundType;
import app.date.format.QuickAction;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;

import java.util.NoSuchElementException;

import app.background2.PredefinedFonts;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.delegate.FontPref;
import app.delegate.GradientPositionsPref;
import app.delegate.IntPref;
import app.delegate.IntRangePref;
import app.delegate.LocalePref;
import app.delegate.ReadAloudPref;
import app.delegate.StringPref;

import converters.EnumDefault;

import app.settings.defaults.KeyAndDefault;
import app.settings.defaults.FontDefaults;
import app.settings.defaults.GradientPositionsDefaults;
import app.settings.defaults.ReadAloudDefaults;

import app.resources.StringResources;

import kotlinx.coroutines.CoroutineScope;
import app.delegate.DelegateHolder;

/**
 * Has no logic beyond construction. Adding a setting means adding a handle with its key and
 * default, plus an alias assignment in whichever later group must reach it. Because the aliases
 * are the same references, no group holds a separate copy that could drift.
 */
public final class WidgetSettings {

    /**
     * Public static so other classes can read the same constant without an instance; passed as the
     * fallback for ampmPosition.
     */
    public static final DisplayPosition DEFAULT_DISPLAY_POSITION = DisplayPosition.POSITION_BOTTOM_RIGHT;
    /**
     * Fallback for backgroundGradientDirection, in the same way the constants below feed their
     * EnumPref handles.
     */
    public static final GradientDirection DEFAULT_GRADIENT_DIRECTION = GradientDirection.GRADIENT_DIRECTION_180;

    /**
     * The background type fallback is the NOT_SET_YET constant rather than a concrete kind, so an
     * unwritten key is distinguishable from every real choice.
     */
    public static final BackgroundType DEFAULT_BACKGROUND_TYPE = BackgroundType.BACKGROUND_NOT_SET_YET;
    /**
     * Like the background type, date capitalisation falls back to a NOT_SET_YET constant instead
     * of a real choice.
     */
    public static final DateCapitalisation DEFAULT_DATE_CAPITALISATION = DateCapitalisation.DATE_CAPITALISATION_NOT_SET_YET;
    /**
     * Shared type fallback for all four read-aloud click slots, so changing it changes the default
     * of every slot at once.
     */
    public static final ReadDateTimeFormat DEFAULT_READ_TIME_FORMAT = ReadDateTimeFormat.READ_TIME_24;

    public final BooleanPref showSeconds;
    public final BooleanPref showHourTwoChars;
    public final BooleanPref showAmPm;
    public final BooleanPref show12Hour;
    public final BooleanPref showDate;
    public final BooleanPref showAlarm;
    public final BooleanPref verticalCentering;
    /**
     * Unlike the other handles, this one is built with the Context and gets no explicit fallback
     * argument.
     */
    public final LocalePref dateLocale;
    public final BooleanPref avoidDelayed;
    public final StringPref minutesDelimiter;
    public final StringPref secondsDelimiter;
    public final IntRangePref timeOffset;
    /**
     * One handle spanning eight stored keys instead of one; the constructor shows which keys and
     * fallbacks it carries.
     */
    public final FontPref timeFont;
    public final IntPref timeColor;
    public final IntRangePref timeColorTransparency;
    public final BooleanPref strokeModeTime;
    public final IntRangePref outlinesTimeWidth;
    public final IntPref outlinesTimeColor;
    public final BooleanPref showTimeShadow;
    public final BooleanPref showTimeOutlinesShadow;
    public final BooleanPref useCustomTimeShadowColor;
    public final IntPref timeShadowColor;
    public final IntRangePref timeShadowRadius;
    public final IntRangePref timeShadowOffsetX;
    public final IntRangePref timeShadowOffsetY;
    /**
     * Enum settings are stored under string keys, so what is persisted is text rather than an int
     * ordinal.
     */
    public final EnumPref dateFormat;
    public final BooleanPref dateEnableCustomFormat;
    public final StringPref customDateFormat;
    public final EnumPref datePosition;
    public final BooleanPref dateUppercaseLetters;
    public final EnumPref dateCapitalisation;
    public final FontPref dateFont;
    public final IntPref dateColor;
    public final IntRangePref dateColorTransparency;
    public final BooleanPref strokeModeDate;
    public final IntRangePref outlinesDateWidth;
    public final IntPref outlinesDateColor;
    public final BooleanPref showDateShadow;
    public final BooleanPref showDateOutlinesShadow;
    public final BooleanPref useCustomDateShadowColor;
    public final IntPref dateShadowColor;
    public final IntRangePref dateShadowRadius;
    public final IntRangePref dateShadowOffsetX;
    public final IntRangePref dateShadowOffsetY;
    public final BooleanPref enableCustomAmPm;
    public final IntPref ampmColor;
    public final IntRangePref ampmColorTransparency;
    public final BooleanPref showAmPmShadow;
    public final BooleanPref useCustomAmPmShadowColor;
    public final IntPref ampmShadowColor;
    public final IntRangePref ampmShadowRadius;
    public final IntRangePref ampmShadowOffsetX;
    public final IntRangePref ampmShadowOffsetY;
    public final EnumPref ampmLetterCase;
    public final EnumPref ampmPosition;
    public final BooleanPref showBackground;
    public final BooleanPref useBitmapBackground;
    /**
     * Reads as BACKGROUND_NOT_SET_YET until a type has been written under its key.
     */
    public final EnumPref backgroundType;
    public final IntPref backgroundColor;
    public final IntRangePref opacity;
    public final IntPref backgroundGradient1Color;
    public final IntPref backgroundGradient2Color;
    public final EnumPref backgroundGradientDirection;
    /**
     * Backed by two float keys, the only float-typed storage in this class.
     */
    public final GradientPositionsPref backgroundGradientPositions;
    public final BooleanPref backgroundForceRoundedCorners;
    public final IntRangePref roundedCorners;
    public final IntRangePref scale;
    public final IntRangePref rotate;
    public final IntRangePref timeFontSize;
    public final IntRangePref dateFontSize;
    public final IntRangePref ampmFontSize;
    public final EnumPref clickAction;
    public final EnumPref clickAction2;
    public final EnumPref clickAction3;
    public final EnumPref clickAction4;
    public final StringPref launchApp;
    public final StringPref launchApp2;
    public final StringPref launchApp3;
    public final StringPref launchApp4;
    /**
     * Each read-aloud slot covers two stored keys, a type and a language, under one handle.
     */
    public final ReadAloudPref clickReadAloud1;
    public final ReadAloudPref clickReadAloud2;
    public final ReadAloudPref clickReadAloud3;
    public final ReadAloudPref clickReadAloud4;

    // The same settings under the names the backup restore (UiCoroutineLambda) writes them by:
    // <snapshot field>Pref, one per ConfigurationSnapshot field.
    public final BooleanPref showSecondsPref;
    /**
     * This alias name equals its stored key string, as do showDatePref and show12Pref. Others
     * differ, for example showSecondsPref against the key "showSecPref", so alias names cannot be
     * used as key strings.
     */
    public final BooleanPref showHour2ChPref;
    public final BooleanPref showAmPmPref;
    public final BooleanPref show12Pref;
    public final BooleanPref showDatePref;
    public final BooleanPref showAlarmPref;
    public final BooleanPref verticalCenteringPref;
    /**
     * Same handle as dateLocale, under the restore's name for it.
     */
    public final LocalePref outputLocalePref;
    public final BooleanPref avoidDelayedTimePref;
    public final StringPref timeDelimiterMinutesPref;
    public final StringPref timeDelimiterSecondsPref;
    public final IntRangePref timeOffsetPref;
    public final FontPref timeFontPref;
    public final IntPref timeColorPref;
    public final IntRangePref timeColorTransparencyPref;
    /**
     * Same handle as strokeModeTime: enabling outlines and stroke mode are one setting.
     */
    public final BooleanPref timeEnableOutlinesPref;
    public final IntRangePref timeOutlinesWidthPref;
    public final IntPref timeOutlinesColorPref;
    public final BooleanPref timeEnableShadowPref;
    public final BooleanPref timeEnableOutlinesShadowPref;
    public final BooleanPref timeEnableCustomShadowColorPref;
    public final IntPref timeCustomShadowColorPref;
    public final IntRangePref timeShadowRadiusPref;
    public final IntRangePref timeShadowOffsetXPref;
    public final IntRangePref timeShadowOffsetYPref;
    public final EnumPref dateFormatPref;
    public final BooleanPref dateEnableCustomFormatPref;
    public final StringPref dateCustomFormatPref;
    public final EnumPref datePositionPref;
    public final BooleanPref dateUppercaseLettersPref;
    public final EnumPref dateCapitalisationPref;
    public final FontPref dateFontPref;
    public final IntPref dateColorPref;
    public final IntRangePref dateColorTransparencyPref;
    public final BooleanPref dateEnableOutlinesPref;
    public final IntRangePref dateOutlinesWidthPref;
    public final IntPref dateOutlinesColorPref;
    public final BooleanPref dateEnableShadowPref;
    public final BooleanPref dateEnableOutlinesShadowPref;
    public final BooleanPref dateEnableCustomShadowColorPref;
    public final IntPref dateCustomShadowColorPref;
    public final IntRangePref dateShadowRadiusPref;
    public final IntRangePref dateShadowOffsetXPref;
    public final IntRangePref dateShadowOffsetYPref;
    public final BooleanPref ampmEnableCustomPref;
    public final IntPref ampmColorPref;
    public final IntRangePref ampmColorTransparencyPref;
    public final BooleanPref ampmEnableShadowPref;
    public final BooleanPref ampmEnableCustomShadowColorPref;
    public final IntPref ampmCustomShadowColorPref;
    public final IntRangePref ampmShadowRadiusPref;
    public final IntRangePref ampmShadowOffsetXPref;
    public final IntRangePref ampmShadowOffsetYPref;
    public final EnumPref ampmLetterCasePref;
    public final EnumPref ampmPositionPref;
    public final BooleanPref backgroundEnablePref;
    public final BooleanPref backgroundEnableBitmapPref;
    public final EnumPref backgroundTypePref;
    public final IntPref backgroundColorPref;
    /**
     * Same handle as opacity, the background colour opacity range.
     */
    public final IntRangePref backgroundColorOpacityPref;
    public final IntPref backgroundGradient1ColorPref;
    public final IntPref backgroundGradient2ColorPref;
    public final EnumPref backgroundGradientDirectionPref;
    public final GradientPositionsPref backgroundGradientPositionsPref;
    public final BooleanPref backgroundForceRoundedCornersPref;
    public final IntRangePref backgroundRoundedCornersPref;
    /**
     * This alias and the four after it map to scale, rotate and the three font size adjustments,
     * in that order.
     */
    public final IntRangePref scaleWidgetResizePref;
    public final IntRangePref scaleRotatePref;
    public final IntRangePref scaleResizeTimePref;
    public final IntRangePref scaleResizeDatePref;
    public final IntRangePref scaleResizeAmPmPref;
    public final EnumPref clickAction1Pref;
    public final EnumPref clickAction2Pref;
    public final EnumPref clickAction3Pref;
    public final EnumPref clickAction4Pref;
    public final StringPref clickLaunchApp1Pref;
    public final StringPref clickLaunchApp2Pref;
    public final StringPref clickLaunchApp3Pref;
    public final StringPref clickLaunchApp4Pref;
    public final ReadAloudPref clickReadAloud1Pref;
    public final ReadAloudPref clickReadAloud2Pref;
    public final ReadAloudPref clickReadAloud3Pref;
    public final ReadAloudPref clickReadAloud4Pref;

    // The same settings under the names the settings screens' flow holders read them by: the time
    // colour/font holder (app.widget2.WidgetFlows) and the date holder (app.widget.WidgetConfigurationFlows).
    public final FontPref backgroundFlow;
    /**
     * Each alias in this group is a second name for a time or date setting, mapped in the
     * constructor's last block. For example, clockFontSource is timeColor and widgetSizeSource is
     * timeShadowColor, so read that mapping rather than the name.
     */
    public final IntPref clockFontSource;
    public final IntPref fontColorSource;
    public final IntRangePref fontSizeSource;
    public final BooleanPref fontSourceOne;
    public final BooleanPref fontSourceThree;
    public final BooleanPref fontSourceTwo;
    public final BooleanPref fontStyleSource;
    public final IntRangePref fontWeightSource;
    public final IntRangePref shapeFlow;
    public final IntRangePref textFlow;
    public final IntPref widgetSizeSource;
    public final IntRangePref widgetSourceOne;
    /**
     * From here on, the aliases reach date-related handles and showDate. For example,
     * dynamicColorsState is dateEnableCustomFormat and settingsStore is dateLocale.
     */
    public final BooleanPref dynamicColorsState;
    public final EnumPref scaleState;
    public final LocalePref settingsStore;
    public final EnumPref showAmPmState;
    public final BooleanPref themeState;
    public final StringPref widgetSettingsState;
    public final EnumPref widgetSizeState;

    /**
     * Creates every handle eagerly with the same scope and data store, so all settings share one
     * storage file and one scope. It can throw NoSuchElementException if either predefined font
     * has no value keys. Device-dependent fallbacks are resolved once here: the 24-hour flag and
     * the custom date mask string. Later locale or clock-mode changes do not alter the defaults of
     * this instance.
     */
    public WidgetSettings(Context context, CoroutineScope applicationScope, DataStore widgetConfigurationDataStore) {

        // The stored key is "showSecPref", which matches neither this field's name nor its restore
        // alias. Renaming the string would leave any value saved under the old key unread.
        showSeconds = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showSecPref"), false);


        showHourTwoChars = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showHour2ChPref"), true);


        // Falls back to the inverse of the system 24-hour setting, read once here. On a device set
        // to 24-hour mode the fallback is false; on a 12-hour device it is true.
        showAmPm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAMPMPref"), !DateFormat.is24HourFormat(context));


        // Uses the same inverse 24-hour fallback as showAmPm, so on a fresh install both agree
        // with the device clock mode.
        show12Hour = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("show12Pref"), !DateFormat.is24HourFormat(context));


        showDate = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDatePref"), true);


        showAlarm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAlarmPref"), false);


        verticalCentering = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("verticalCentering"), false);


        // No fallback is passed here; the LocalePref receives the Context for whatever default it
        // derives.
        dateLocale = new LocalePref(applicationScope, context, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateLocale"));


        // Stored under "avoidDelayedPref" and reached by the restore as avoidDelayedTimePref.
        avoidDelayed = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("avoidDelayedPref"), false);


        // Minutes and seconds separators are stored separately, both falling back to ":", so they
        // can be set to different characters.
        minutesDelimiter = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("minutesDelimiterPref"), ":");


        secondsDelimiter = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("secondsDelimiterPref"), ":");


        // The range spans -60 to 60 with the label "sec" and 0, which lies inside the span. In
        // every range in this constructor the fourth argument lies between the first two.
        timeOffset = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeOffsetPref"),
                new IntRangeUnitsAndDefaults(-60, 60, "sec", 0));


        // The default predefined font is the first of its value keys
        String[] timeFontKeys = PredefinedFonts.serifBoldItalicFont.getValueKeys();
        // Guards the [0] index below: on an empty array the class throws NoSuchElementException,
        // with the message "Array is empty.", instead of an index error, and construction of the
        // whole object fails.
        if (timeFontKeys.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // The base name "timeFont" plus eight key and fallback pairs. There are three boolean
        // switches (card, downloadable, uri), each defaulting to FALSE, with their string
        // companions defaulting to "". The last pair carries the only non-empty fallback, the
        // predefined font key found above.
        timeFont = new FontPref(applicationScope, widgetConfigurationDataStore,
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


        // The key has a "new" prefix, and the value is a full ARGB int; transparency is kept apart
        // in timeColorTransparency.
        timeColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newTimeColorPref"), Color.WHITE);


        // A 0 to 100 percent range with fallback 100. The date and AM/PM transparency ranges use
        // the same numbers.
        timeColorTransparency = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        // Stored under "strokeModeTime". The restore calls it timeEnableOutlinesPref and the flow
        // holder calls it fontStyleSource.
        strokeModeTime = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("strokeModeTime"), false);


        // The time outline width range is 1 to 20 px with fallback 3, while the date outline width
        // is 1 to 10 px with fallback 1. A value valid for time can fall outside the date span.
        outlinesTimeWidth = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("outlinesTimeWidth"),
                new IntRangeUnitsAndDefaults(1, 20, "px", 3));


        // Dark grey by default, against black for the date outlines.
        outlinesTimeColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newOutlinesColorTime"), Color.DKGRAY);


        // The time shadow switch, off by default. The outlines shadow and custom shadow colour
        // switches below are separate keys, each defaulting to false.
        showTimeShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showTimeShadow"), false);


        showTimeOutlinesShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showTimeOutlinesShadow"), false);


        useCustomTimeShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomTimeShadowColor"), false);


        // The custom time shadow colour, white by default, stored under a "new"-prefixed key.
        timeShadowColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newTimeShadowColorPref"), Color.WHITE);


        // Time shadow radius is 1 to 15 with fallback 5. The offsets below use -20 to 20, also
        // with fallback 5, giving a shadow shifted equally on both axes.
        timeShadowRadius = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 5));


        timeShadowOffsetX = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 5));


        timeShadowOffsetY = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 5));


        // DATE_FORMAT_01 is the fallback constant. The EnumDefault and EnumValues numbers are
        // passed through as they stand, and each EnumPref in this constructor gets a different
        // pair.
        dateFormat = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateFormatPref"),
                DateFormat2.DATE_FORMAT_01,
                new EnumDefault(7),
                new EnumValues(3));


        // A separate switch from the stored mask below: the mask keeps its value whether or not
        // custom formatting is on.
        dateEnableCustomFormat = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("dateEnableCustomFormat"), false);


        // The fallback mask is fetched from resources once, in the Context's locale at
        // construction time.
        customDateFormat = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("customDateFormatPref"),
                context.getString(StringResources.defCustomMask));


        // The date's vertical position falls back to POSITION_BOTTOM; AM/PM uses the class
        // constant DEFAULT_DISPLAY_POSITION instead.
        datePosition = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("datePositionPref"),
                VerticalPosition.POSITION_BOTTOM,
                new EnumDefault(9),
                new EnumValues(5));


        // Uppercase letters and capitalisation are two independent stored keys.
        dateUppercaseLetters = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("dateUppercaseLetters"), false);


        dateCapitalisation = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("dateCapitalisation"),
                DEFAULT_DATE_CAPITALISATION,
                new EnumDefault(10),
                new EnumValues(6));


        // The same empty-array guard as for the time font, applied to the monospace font's keys.
        String[] dateFontKeys = PredefinedFonts.monospaceFont.getValueKeys();
        if (dateFontKeys.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Mirrors the time font handle with "Date" keys. These key strings must stay distinct from
        // the time ones, or both fonts would read and write the same stored values.
        dateFont = new FontPref(applicationScope, widgetConfigurationDataStore,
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


        // Light grey by default, setting the date apart from the white time.
        dateColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newDateColorPref"), Color.LTGRAY);


        dateColorTransparency = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        strokeModeDate = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("strokeModeDate"), false);


        // Date outline width is 1 to 10 px with fallback 1, at the lower bound.
        outlinesDateWidth = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("outlinesDateWidth"),
                new IntRangeUnitsAndDefaults(1, 10, "px", 1));


        // Black date outlines by default.
        outlinesDateColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newOutlinesColorDate"), Color.BLACK);


        // Date shadow switches, each off by default and each under its own key.
        showDateShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDateShadow"), false);


        showDateOutlinesShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showDateOutlinesShadow"), false);


        useCustomDateShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomDateShadowColor"), false);


        // Light grey custom date shadow, matching the default date colour.
        dateShadowColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newDateShadowColorPref"), Color.LTGRAY);


        // Date shadow radius and both offsets fall back to 2, smaller than the time shadow's 5.
        dateShadowRadius = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 2));


        dateShadowOffsetX = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 2));


        dateShadowOffsetY = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 2));


        // Key strings are matched exactly, so the mixed casing such as "enableCustomAMPMPref"
        // beside "showAmPmShadow" must be kept as written.
        enableCustomAmPm = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("enableCustomAMPMPref"), false);


        // The AM/PM colour and the transparency below default like the time text: white at 100.
        ampmColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmColorPref"), Color.WHITE);


        ampmColorTransparency = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmColorTransparencyPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 100));


        // The AM/PM shadow flags default to off, like those of time and date.
        showAmPmShadow = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showAmPmShadow"), false);


        useCustomAmPmShadowColor = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useCustomAmPmShadowColor"), false);


        ampmShadowColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowColorPref"), Color.WHITE);


        // AM/PM shadow radius falls back to 5, and the offsets below to 3.
        ampmShadowRadius = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowRadius"),
                new IntRangeUnitsAndDefaults(1, 15, "", 5));


        ampmShadowOffsetX = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowOffsetX"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 3));


        ampmShadowOffsetY = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmShadowOffsetY"),
                new IntRangeUnitsAndDefaults(-20, 20, "", 3));


        // AM/PM letters default to TextCase.UPPER_CASE.
        ampmLetterCase = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("ampmLetterCase"),
                TextCase.UPPER_CASE,
                new EnumDefault(11),
                new EnumValues(7));


        // Uses the class constant, so the bottom-right default is shared with any other code
        // reading DEFAULT_DISPLAY_POSITION.
        ampmPosition = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("ampmPosition"),
                DEFAULT_DISPLAY_POSITION,
                new EnumDefault(13),
                new EnumValues(8));


        // The background is off by default, while its colour, opacity and gradient settings below
        // still carry their own fallbacks.
        showBackground = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("showBackgroundPref"), false);


        useBitmapBackground = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("useBitmapBackgroundPref"), false);


        // Starts at the NOT_SET_YET constant defined at the top of the class.
        backgroundType = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("backgroundTypePref"),
                DEFAULT_BACKGROUND_TYPE,
                new EnumDefault(12),
                new EnumValues(9));


        // The key is found by this exact string, "newBackgoundColorPref", so its spelling must be
        // kept as is.
        backgroundColor = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("newBackgoundColorPref"), Color.BLACK);


        // Background opacity is 0 to 100 percent with fallback 35.
        opacity = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("opacityPref"),
                new IntRangeUnitsAndDefaults(0, 100, "%", 35));


        // The two gradient colours default to blue and black.
        backgroundGradient1Color = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("backgroundGradient1Color"), Color.BLUE);


        backgroundGradient2Color = new IntPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("backgroundGradient2Color"), Color.BLACK);


        // Gradient direction falls back to the 180 constant.
        backgroundGradientDirection = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("backgroundGradientDirection"),
                DEFAULT_GRADIENT_DIRECTION,
                new EnumDefault(14),
                new EnumValues(10));


        // Built with PreferencesKeys.floatKey directly rather than PrefKeys. The fallback
        // positions 0.1 and 0.9 keep the first stop before the second.
        backgroundGradientPositions = new GradientPositionsPref(applicationScope, widgetConfigurationDataStore,
                new GradientPositionsDefaults(
                        new KeyAndDefault(PreferencesKeys.floatKey("backgroundGradientPositions1"), 0.1f),
                        new KeyAndDefault(PreferencesKeys.floatKey("backgroundGradientPositions2"), 0.9f)
                ));


        // Forcing rounded corners is its own switch, separate from the corner radius below.
        backgroundForceRoundedCorners = new BooleanPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.booleanKey("backgroundForceRoundedCorners"), false);


        // Corner radius is 0 to 100 px with fallback 0.
        roundedCorners = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("roundedCornersPref"),
                new IntRangeUnitsAndDefaults(0, 100, "px", 0));


        // Widget scale is 40 to 120 percent with fallback 100.
        scale = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("scalePref"),
                new IntRangeUnitsAndDefaults(40, 120, "%", 100));


        // Rotation is 0 to 360 with label "deg." and fallback 0, so both ends of a full turn are
        // inside the span.
        rotate = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("rotatePref"),
                new IntRangeUnitsAndDefaults(0, 360, "deg.", 0));


        // The three font size ranges all fall back to 0. Time spans -50 to 50, date -20 to 20 and
        // AM/PM -10 to 20, which is not symmetric.
        timeFontSize = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("timeFontSizePref"),
                new IntRangeUnitsAndDefaults(-50, 50, "px", 0));


        dateFontSize = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("dateFontSizePref"),
                new IntRangeUnitsAndDefaults(-20, 20, "px", 0));


        ampmFontSize = new IntRangePref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.intKey("ampmFontSizePref"),
                new IntRangeUnitsAndDefaults(-10, 20, "px", 0));


        // Slot 1 keys, here and for launchApp, carry no numeric suffix, while slots 2 to 4 end in
        // 2, 3 and 4. A new slot must follow that pattern to avoid clashing with slot 1.
        clickAction = new EnumPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("clickActionPref"),
                QuickAction.ACT2_OPEN_CONFIG,
                new EnumDefault(15),
                new EnumValues(11));


        // Each click action slot defaults to ACT2_OPEN_CONFIG.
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


        // The launch targets fall back to the empty string.
        launchApp = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref"), "");


        launchApp2 = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref2"), "");


        launchApp3 = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref3"), "");


        launchApp4 = new StringPref(applicationScope, widgetConfigurationDataStore,
                PrefKeys.stringKey("launchAppPref4"), "");


        // Each read-aloud slot stores its type under "clickReadAloudPrefNtype" and its language
        // under "clickReadAloudPrefNlang". The type falls back to DEFAULT_READ_TIME_FORMAT and the
        // language to "".
        clickReadAloud1 = new ReadAloudPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref1",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref1type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref1lang"), "")
                ));


        // Slot 2 of the read-aloud handles, with the same fallbacks as slot 1.
        clickReadAloud2 = new ReadAloudPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref2",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref2type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref2lang"), "")
                ));


        // Slot 3, keyed with the digit 3 in both strings.
        clickReadAloud3 = new ReadAloudPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref3",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref3type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref3lang"), "")
                ));


        // Slot 4, the last read-aloud slot.
        clickReadAloud4 = new ReadAloudPref(applicationScope, widgetConfigurationDataStore,
                "clickReadAloudPref4",
                new ReadAloudDefaults(
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref4type"), DEFAULT_READ_TIME_FORMAT),
                        new KeyAndDefault(PrefKeys.stringKey("clickReadAloudPref4lang"), "")
                ));

        // The restore's names for the settings above (same objects).
        showSecondsPref = showSeconds;
        // These assignments must follow the handle constructions: Java rejects reading a final
        // field before it is definitely assigned.
        showHour2ChPref = showHourTwoChars;
        showAmPmPref = showAmPm;
        show12Pref = show12Hour;
        showDatePref = showDate;
        showAlarmPref = showAlarm;
        verticalCenteringPref = verticalCentering;
        outputLocalePref = dateLocale;
        avoidDelayedTimePref = avoidDelayed;
        timeDelimiterMinutesPref = minutesDelimiter;
        timeDelimiterSecondsPref = secondsDelimiter;
        timeOffsetPref = timeOffset;
        timeFontPref = timeFont;
        timeColorPref = timeColor;
        timeColorTransparencyPref = timeColorTransparency;
        // Maps a restore name to a differently named handle, as do several lines below, such as
        // backgroundColorOpacityPref to opacity.
        timeEnableOutlinesPref = strokeModeTime;
        timeOutlinesWidthPref = outlinesTimeWidth;
        timeOutlinesColorPref = outlinesTimeColor;
        timeEnableShadowPref = showTimeShadow;
        timeEnableOutlinesShadowPref = showTimeOutlinesShadow;
        timeEnableCustomShadowColorPref = useCustomTimeShadowColor;
        timeCustomShadowColorPref = timeShadowColor;
        timeShadowRadiusPref = timeShadowRadius;
        timeShadowOffsetXPref = timeShadowOffsetX;
        timeShadowOffsetYPref = timeShadowOffsetY;
        dateFormatPref = dateFormat;
        dateEnableCustomFormatPref = dateEnableCustomFormat;
        dateCustomFormatPref = customDateFormat;
        datePositionPref = datePosition;
        dateUppercaseLettersPref = dateUppercaseLetters;
        dateCapitalisationPref = dateCapitalisation;
        dateFontPref = dateFont;
        dateColorPref = dateColor;
        dateColorTransparencyPref = dateColorTransparency;
        dateEnableOutlinesPref = strokeModeDate;
        dateOutlinesWidthPref = outlinesDateWidth;
        dateOutlinesColorPref = outlinesDateColor;
        dateEnableShadowPref = showDateShadow;
        dateEnableOutlinesShadowPref = showDateOutlinesShadow;
        dateEnableCustomShadowColorPref = useCustomDateShadowColor;
        dateCustomShadowColorPref = dateShadowColor;
        dateShadowRadiusPref = dateShadowRadius;
        dateShadowOffsetXPref = dateShadowOffsetX;
        dateShadowOffsetYPref = dateShadowOffsetY;
        ampmEnableCustomPref = enableCustomAmPm;
        ampmColorPref = ampmColor;
        ampmColorTransparencyPref = ampmColorTransparency;
        ampmEnableShadowPref = showAmPmShadow;
        ampmEnableCustomShadowColorPref = useCustomAmPmShadowColor;
        ampmCustomShadowColorPref = ampmShadowColor;
        ampmShadowRadiusPref = ampmShadowRadius;
        ampmShadowOffsetXPref = ampmShadowOffsetX;
        ampmShadowOffsetYPref = ampmShadowOffsetY;
        ampmLetterCasePref = ampmLetterCase;
        ampmPositionPref = ampmPosition;
        backgroundEnablePref = showBackground;
        backgroundEnableBitmapPref = useBitmapBackground;
        backgroundTypePref = backgroundType;
        backgroundColorPref = backgroundColor;
        backgroundColorOpacityPref = opacity;
        backgroundGradient1ColorPref = backgroundGradient1Color;
        backgroundGradient2ColorPref = backgroundGradient2Color;
        backgroundGradientDirectionPref = backgroundGradientDirection;
        backgroundGradientPositionsPref = backgroundGradientPositions;
        backgroundForceRoundedCornersPref = backgroundForceRoundedCorners;
        backgroundRoundedCornersPref = roundedCorners;
        scaleWidgetResizePref = scale;
        scaleRotatePref = rotate;
        scaleResizeTimePref = timeFontSize;
        scaleResizeDatePref = dateFontSize;
        scaleResizeAmPmPref = ampmFontSize;
        clickAction1Pref = clickAction;
        clickAction2Pref = clickAction2;
        clickAction3Pref = clickAction3;
        clickAction4Pref = clickAction4;
        clickLaunchApp1Pref = launchApp;
        clickLaunchApp2Pref = launchApp2;
        clickLaunchApp3Pref = launchApp3;
        clickLaunchApp4Pref = launchApp4;
        clickReadAloud1Pref = clickReadAloud1;
        clickReadAloud2Pref = clickReadAloud2;
        clickReadAloud3Pref = clickReadAloud3;
        clickReadAloud4Pref = clickReadAloud4;

        // The flow holders' names for the settings above (same objects).
        backgroundFlow = timeFont;
        // The same ordering rule applies here. These names map to time colour, outline and shadow
        // handles, then to date handles, not to what the names suggest.
        clockFontSource = timeColor;
        fontColorSource = outlinesTimeColor;
        fontSizeSource = timeColorTransparency;
        fontSourceOne = showTimeShadow;
        fontSourceThree = useCustomTimeShadowColor;
        fontSourceTwo = showTimeOutlinesShadow;
        fontStyleSource = strokeModeTime;
        fontWeightSource = outlinesTimeWidth;
        shapeFlow = timeShadowOffsetX;
        textFlow = timeShadowOffsetY;
        widgetSizeSource = timeShadowColor;
        widgetSourceOne = timeShadowRadius;
        dynamicColorsState = dateEnableCustomFormat;
        scaleState = datePosition;
        settingsStore = dateLocale;
        showAmPmState = dateFormat;
        themeState = showDate;
        widgetSettingsState = customDateFormat;
        widgetSizeState = dateCapitalisation;
    }

    /**
     * Returns the handle also reachable as showSecondsPref.
     */
    public final BooleanPref getShowSeconds() {
        return showSeconds;
    }

    public final BooleanPref getShowHourTwoChars() {
        return showHourTwoChars;
    }

    /**
     * Same object as showAmPmPref; its fallback came from the system 24-hour setting at
     * construction.
     */
    public final BooleanPref getShowAmPm() {
        return showAmPm;
    }

    public final BooleanPref getShow12Hour() {
        return show12Hour;
    }

    /**
     * Same object as showDatePref and the flow holder's themeState.
     */
    public final BooleanPref getShowDate() {
        return showDate;
    }

    public final BooleanPref getShowAlarm() {
        return showAlarm;
    }

    public final BooleanPref getVerticalCentering() {
        return verticalCentering;
    }

    /**
     * Same object as outputLocalePref and settingsStore.
     */
    public final LocalePref getDateLocale() {
        return dateLocale;
    }

    public final BooleanPref getAvoidDelayed() {
        return avoidDelayed;
    }

    public final StringPref getMinutesDelimiter() {
        return minutesDelimiter;
    }

    public final StringPref getSecondsDelimiter() {
        return secondsDelimiter;
    }

    public final IntRangePref getTimeOffset() {
        return timeOffset;
    }

    /**
     * Same object as timeFontPref and backgroundFlow.
     */
    public final FontPref getTimeFont() {
        return timeFont;
    }

    /**
     * Same object as timeColorPref and clockFontSource.
     */
    public final IntPref getTimeColor() {
        return timeColor;
    }

    /**
     * Same object as fontSizeSource.
     */
    public final IntRangePref getTimeColorTransparency() {
        return timeColorTransparency;
    }

    /**
     * Same object as timeEnableOutlinesPref and fontStyleSource.
     */
    public final BooleanPref getStrokeModeTime() {
        return strokeModeTime;
    }

    /**
     * Same object as fontWeightSource.
     */
    public final IntRangePref getOutlinesTimeWidth() {
        return outlinesTimeWidth;
    }

    /**
     * Same object as fontColorSource.
     */
    public final IntPref getOutlinesTimeColor() {
        return outlinesTimeColor;
    }

    /**
     * Same object as fontSourceOne.
     */
    public final BooleanPref getShowTimeShadow() {
        return showTimeShadow;
    }

    /**
     * Same object as fontSourceTwo.
     */
    public final BooleanPref getShowTimeOutlinesShadow() {
        return showTimeOutlinesShadow;
    }

    /**
     * Same object as fontSourceThree.
     */
    public final BooleanPref getUseCustomTimeShadowColor() {
        return useCustomTimeShadowColor;
    }

    /**
     * Same object as timeCustomShadowColorPref and widgetSizeSource.
     */
    public final IntPref getTimeShadowColor() {
        return timeShadowColor;
    }

    /**
     * Same object as widgetSourceOne.
     */
    public final IntRangePref getTimeShadowRadius() {
        return timeShadowRadius;
    }

    /**
     * Same object as shapeFlow.
     */
    public final IntRangePref getTimeShadowOffsetX() {
        return timeShadowOffsetX;
    }

    /**
     * Same object as textFlow.
     */
    public final IntRangePref getTimeShadowOffsetY() {
        return timeShadowOffsetY;
    }

    /**
     * Same object as dateFormatPref and showAmPmState.
     */
    public final EnumPref getDateFormat() {
        return dateFormat;
    }

    /**
     * Same object as dynamicColorsState.
     */
    public final BooleanPref getDateEnableCustomFormat() {
        return dateEnableCustomFormat;
    }

    /**
     * Same object as dateCustomFormatPref and widgetSettingsState.
     */
    public final StringPref getCustomDateFormat() {
        return customDateFormat;
    }

    /**
     * Same object as datePositionPref and scaleState.
     */
    public final EnumPref getDatePosition() {
        return datePosition;
    }

    public final BooleanPref getDateUppercaseLetters() {
        return dateUppercaseLetters;
    }

    /**
     * Same object as dateCapitalisationPref and widgetSizeState.
     */
    public final EnumPref getDateCapitalisation() {
        return dateCapitalisation;
    }

    /**
     * Returns the date font handle, which spans eight stored keys.
     */
    public final FontPref getDateFont() {
        return dateFont;
    }

    public final IntPref getDateColor() {
        return dateColor;
    }

    public final IntRangePref getDateColorTransparency() {
        return dateColorTransparency;
    }

    public final BooleanPref getStrokeModeDate() {
        return strokeModeDate;
    }

    public final IntRangePref getOutlinesDateWidth() {
        return outlinesDateWidth;
    }

    public final IntPref getOutlinesDateColor() {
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

    public final IntPref getDateShadowColor() {
        return dateShadowColor;
    }

    public final IntRangePref getDateShadowRadius() {
        return dateShadowRadius;
    }

    public final IntRangePref getDateShadowOffsetX() {
        return dateShadowOffsetX;
    }

    public final IntRangePref getDateShadowOffsetY() {
        return dateShadowOffsetY;
    }

    public final BooleanPref getEnableCustomAmPm() {
        return enableCustomAmPm;
    }

    public final IntPref getAmpmColor() {
        return ampmColor;
    }

    public final IntRangePref getAmpmColorTransparency() {
        return ampmColorTransparency;
    }

    public final BooleanPref getShowAmPmShadow() {
        return showAmPmShadow;
    }

    public final BooleanPref getUseCustomAmPmShadowColor() {
        return useCustomAmPmShadowColor;
    }

    public final IntPref getAmpmShadowColor() {
        return ampmShadowColor;
    }

    public final IntRangePref getAmpmShadowRadius() {
        return ampmShadowRadius;
    }

    public final IntRangePref getAmpmShadowOffsetX() {
        return ampmShadowOffsetX;
    }

    public final IntRangePref getAmpmShadowOffsetY() {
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

    /**
     * Returns the handle that starts at BACKGROUND_NOT_SET_YET.
     */
    public final EnumPref getBackgroundType() {
        return backgroundType;
    }

    public final IntPref getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Same object as backgroundColorOpacityPref.
     */
    public final IntRangePref getOpacity() {
        return opacity;
    }

    public final IntPref getBackgroundGradient1Color() {
        return backgroundGradient1Color;
    }

    public final IntPref getBackgroundGradient2Color() {
        return backgroundGradient2Color;
    }

    public final EnumPref getBackgroundGradientDirection() {
        return backgroundGradientDirection;
    }

    /**
     * Returns the float-backed handle holding both gradient stops.
     */
    public final GradientPositionsPref getBackgroundGradientPositions() {
        return backgroundGradientPositions;
    }

    public final BooleanPref getBackgroundForceRoundedCorners() {
        return backgroundForceRoundedCorners;
    }

    public final IntRangePref getRoundedCorners() {
        return roundedCorners;
    }

    /**
     * Same object as scaleWidgetResizePref.
     */
    public final IntRangePref getScale() {
        return scale;
    }

    public final IntRangePref getRotate() {
        return rotate;
    }

    /**
     * Same object as scaleResizeTimePref.
     */
    public final IntRangePref getTimeFontSize() {
        return timeFontSize;
    }

    public final IntRangePref getDateFontSize() {
        return dateFontSize;
    }

    public final IntRangePref getAmpmFontSize() {
        return ampmFontSize;
    }

    /**
     * Returns the slot 1 action, whose key has no numeric suffix.
     */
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

    /**
     * Returns slot 1's launch target, also reachable as clickLaunchApp1Pref.
     */
    public final StringPref getLaunchApp() {
        return launchApp;
    }

    public final StringPref getLaunchApp2() {
        return launchApp2;
    }

    public final StringPref getLaunchApp3() {
        return launchApp3;
    }

    public final StringPref getLaunchApp4() {
        return launchApp4;
    }

    /**
     * Same object as clickReadAloud1Pref; it covers both its type and language keys.
     */
    public final ReadAloudPref getClickReadAloud1() {
        return clickReadAloud1;
    }

    public final ReadAloudPref getClickReadAloud2() {
        return clickReadAloud2;
    }

    public final ReadAloudPref getClickReadAloud3() {
        return clickReadAloud3;
    }

    /**
     * Returns the last read-aloud slot, also reachable as clickReadAloud4Pref.
     */
    public final ReadAloudPref getClickReadAloud4() {
        return clickReadAloud4;
    }
}
