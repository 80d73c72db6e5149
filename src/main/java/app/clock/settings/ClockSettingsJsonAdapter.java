package app.clock.settings;

import kotlin.jvm.internal.Intrinsics;

import app.date.format.VerticalPosition;
import app.date.format.FontConfiguration;
import app.date.format.GradientPositions;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.TextCase;
import app.date.format.GradientDirection;
import app.date.format.BackgroundType;
import app.date.format.QuickAction;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;

import app.settings3.WidgetSettings;

import java.io.IOException;
import java.util.Locale;

import mf.u_2;

import config.ConfigurationSnapshot;

import ve.d0_2;
import ve.q_2;
import ve.t_2;
import ve.w_2;

/**
 * Converts a ConfigurationSnapshot to and from a JSON object keyed by the names in options.
 * Reading skips unknown keys and tolerates any key order. Writing always emits every key, so
 * output from writeSettings is always complete input for the reader.
 */
public final class ClockSettingsJsonAdapter extends q_2 {

    // JSON names, indexed in the same order as the cases of the reader switch
    public final r7.c_2 options = r7.c_2.b(
            "showSeconds",
            "showHour2Ch",
            "showAMPM",
            "show12",
            "showDate",
            "showAlarm",
            "verticalCentering",
            "outputLocale",
            "avoidDelayedTime",
            "timeDelimiterMinutes",
            "timeDelimiterSeconds",
            "timeOffset",
            "timeFont",
            "timeColor",
            "timeColorTransparency",
            "timeEnableOutlines",
            "timeOutlinesWidth",
            "timeOutlinesColor",
            "timeEnableShadow",
            "timeEnableOutlinesShadow",
            "timeEnableCustomShadowColor",
            "timeCustomShadowColor",
            "timeShadowRadius",
            "timeShadowOffsetX",
            "timeShadowOffsetY",
            "dateFormat",
            "dateEnableCustomFormat",
            "dateCustomFormat",
            "datePosition",
            "dateFont",
            "dateColor",
            "dateColorTransparency",
            "dateEnableOutlines",
            "dateOutlinesWidth",
            "dateOutlinesColor",
            "dateEnableShadow",
            "dateEnableOutlinesShadow",
            "dateEnableCustomShadowColor",
            "dateCustomShadowColor",
            "dateShadowRadius",
            "dateShadowOffsetX",
            "dateShadowOffsetY",

            "ampmEnableCustom",
            "ampmColor",
            "ampmColorTransparency",
            "ampmEnableShadow",
            "ampmEnableCustomShadowColor",
            "ampmCustomShadowColor",
            "ampmShadowRadius",
            "ampmShadowOffsetX",
            "ampmShadowOffsetY",
            "ampmLetterCase",
            "ampmPosition",

            "backgroundEnable",
            "backgroundEnableBitmap",
            "backgroundType",
            "backgroundColor",
            "backgroundColorOpacity",
            "backgroundGradient1Color",
            "backgroundGradient2Color",
            "backgroundGradientDirection",
            "backgroundGradientPositions",

            "backgroundRoundedCorners",

            "scaleWidgetResize",
            "scaleRotate",
            "scaleResizeTime",
            "scaleResizeDate",
            "scaleResizeAmPm",

            "clickAction1",
            "clickAction2",
            "clickAction3",
            "clickAction4",

            "clickLaunchApp1",
            "clickLaunchApp2",
            "clickLaunchApp3",
            "clickLaunchApp4",

            "clickReadAloud1",
            "clickReadAloud2",
            "clickReadAloud3",
            "clickReadAloud4",
            "dateUppercaseLetters",

            "dateCapitalisation",
            "backgroundForceRoundedCorners"
        );

    public final q_2 booleanAdapter;

    public final q_2 stringAdapter;

    public final q_2 intAdapter;

    public final q_2 localeAdapter;

    /**
     * Used through readFontType and writeFontType for both the time and the date font.
     */
    public final FontLanguageAdapter fontAdapter;

    public final q_2 dateFormatAdapter;

    public final q_2 datePositionAdapter;

    public final q_2 ampmLetterCaseAdapter;

    public final q_2 ampmPositionAdapter;

    public final q_2 backgroundTypeAdapter;

    public final q_2 gradientDirectionAdapter;

    /**
     * Typed as PositionAdapter rather than q_2 because it is called through writePosition on the
     * write side.
     */
    public final PositionAdapter gradientPositionsAdapter;

    public final q_2 clickActionAdapter;

    /**
     * Used only for the four clickReadAloud keys, through readLanguageSetting and
     * writeLanguageSetting.
     */
    public final FontLanguageAdapter clickReadAloudAdapter;

    /**
     * Handles DateCapitalisation values for the dateCapitalisation key, despite the different
     * name.
     */
    public final q_2 dateStyleAdapter;

    /**
     * All adapters are built once here and reused for every read and write. fontAdapter serves
     * both timeFont and dateFont. FontLanguageAdapter is built twice with a different second
     * argument: the instance built with 0 is used only through readFontType and writeFontType, and
     * the one built with 1 only through readLanguageSetting and writeLanguageSetting. Swapping the
     * two would route font and read-aloud values through the wrong methods.
     */
    public ClockSettingsJsonAdapter(d0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        booleanAdapter = moshi.b(Boolean.TYPE, u_2.C, null);
        stringAdapter = moshi.b(String.class, u_2.C, null);
        intAdapter = moshi.b(Integer.TYPE, u_2.C, null);
        localeAdapter = moshi.b(Locale.class, u_2.C, null);
        fontAdapter = new FontLanguageAdapter(moshi, 0);
        dateFormatAdapter = moshi.b(DateFormat2.class, u_2.C, null);
        datePositionAdapter = moshi.b(VerticalPosition.class, u_2.C, null);
        ampmLetterCaseAdapter = moshi.b(TextCase.class, u_2.C, null);
        ampmPositionAdapter = moshi.b(DisplayPosition.class, u_2.C, null);
        backgroundTypeAdapter = moshi.b(BackgroundType.class, u_2.C, null);
        gradientDirectionAdapter = moshi.b(GradientDirection.class, u_2.C, null);
        gradientPositionsAdapter = new PositionAdapter(moshi);
        clickActionAdapter = moshi.b(QuickAction.class, u_2.C, null);
        clickReadAloudAdapter = new FontLanguageAdapter(moshi, 1);
        dateStyleAdapter = moshi.b(DateCapitalisation.class, u_2.C, null);
    }

    /**
     * The cast throws ClassCastException for any value that is not a ConfigurationSnapshot. A null
     * passes the cast and is rejected by writeSettings before anything is written.
     */
    @Override
    public final void e(w_2 writer, Object value) throws IOException {
        writeSettings(writer, (ConfigurationSnapshot) value);
    }

    /**
     * Reads one settings object into a new ConfigurationSnapshot and never returns null. Most keys
     * are required and fail the read when missing or null. verticalCentering, ampmPosition,
     * backgroundType, the two gradient colours and the gradient direction default only when
     * absent. dateUppercaseLetters, dateCapitalisation, backgroundForceRoundedCorners,
     * backgroundGradientPositions and the four read-aloud slots default when absent or read as
     * null.
     */
    @Override
    public final ConfigurationSnapshot b(t_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.f();

        // Every field starts as a boxed null rather than false or 0. This lets a name that never
        // appeared be told apart from one stored as false or zero. It is what allows required
        // fields to be rejected and optional fields to be defaulted after the loop.
        Boolean showSeconds = null;
        Boolean showHour2Ch = null;
        Boolean showAmPm = null;
        Boolean show12 = null;
        Boolean showDate = null;
        Boolean showAlarm = null;
        Boolean verticalCentering = null;

        Locale outputLocale = null;

        Boolean avoidDelayedTime = null;
        String timeDelimiterMinutes = null;
        String timeDelimiterSeconds = null;

        Integer timeOffset = null;
        FontConfiguration timeFont = null;
        Integer timeColor = null;
        Integer timeColorTransparency = null;
        Boolean timeEnableOutlines = null;
        Integer timeOutlinesWidth = null;
        Integer timeOutlinesColor = null;
        Boolean timeEnableShadow = null;
        Boolean timeEnableOutlinesShadow = null;
        Boolean timeEnableCustomShadowColor = null;
        Integer timeCustomShadowColor = null;
        Integer timeShadowRadius = null;
        Integer timeShadowOffsetX = null;
        Integer timeShadowOffsetY = null;
        DateFormat2 dateFormat = null;
        Boolean dateEnableCustomFormat = null;
        String dateCustomFormat = null;
        VerticalPosition datePosition = null;
        FontConfiguration dateFont = null;
        Integer dateColor = null;
        Integer dateColorTransparency = null;
        Boolean dateEnableOutlines = null;
        Integer dateOutlinesWidth = null;
        Integer dateOutlinesColor = null;
        Boolean dateEnableShadow = null;
        Boolean dateEnableOutlinesShadow = null;
        Boolean dateEnableCustomShadowColor = null;
        Integer dateCustomShadowColor = null;
        Integer dateShadowRadius = null;
        Integer dateShadowOffsetX = null;
        Integer dateShadowOffsetY = null;

        Boolean ampmEnableCustom = null;
        Integer ampmColor = null;
        Integer ampmColorTransparency = null;
        Boolean ampmEnableShadow = null;
        Boolean ampmEnableCustomShadowColor = null;
        Integer ampmCustomShadowColor = null;
        Integer ampmShadowRadius = null;
        Integer ampmShadowOffsetX = null;
        Integer ampmShadowOffsetY = null;
        TextCase ampmLetterCase = null;
        DisplayPosition ampmPosition = null;

        Boolean backgroundEnable = null;
        Boolean backgroundEnableBitmap = null;
        BackgroundType backgroundType = null;
        Integer backgroundColor = null;
        Integer backgroundColorOpacity = null;
        Integer backgroundGradient1Color = null;
        Integer backgroundGradient2Color = null;
        GradientDirection backgroundGradientDirection = null;
        GradientPositions backgroundGradientPositions = null;
        Integer backgroundRoundedCorners = null;
        Boolean backgroundForceRoundedCorners = null;

        Integer scaleWidgetResize = null;
        Integer scaleRotate = null;
        Integer scaleResizeTime = null;
        Integer scaleResizeDate = null;
        Integer scaleResizeAmPm = null;

        QuickAction clickAction1 = null;
        QuickAction clickAction2 = null;
        QuickAction clickAction3 = null;
        QuickAction clickAction4 = null;

        String clickLaunchApp1 = null;
        String clickLaunchApp2 = null;
        String clickLaunchApp3 = null;
        String clickLaunchApp4 = null;

        ConfigurationDataReadAloud clickReadAloud1 = null;
        ConfigurationDataReadAloud clickReadAloud2 = null;
        ConfigurationDataReadAloud clickReadAloud3 = null;
        ConfigurationDataReadAloud clickReadAloud4 = null;

        Boolean dateUppercaseLetters = null;
        DateCapitalisation dateCapitalisation = null;

        while (reader.s()) {
            // Each case number is the position of its name in options, counted from 0. Inserting,
            // removing or reordering a name there sends values to the wrong variable without any
            // error, because neighbouring cases often read the same type. A new name has to be
            // appended at the end of options and given the next case number. The order of names
            // inside the JSON does not matter. If a name appears twice, the later value overwrites
            // the earlier one.
            switch (reader.U(options)) {
                // Names not in options are skipped, so documents carrying extra keys still load.
                // Values of those keys never reach the snapshot and are not written back out.
                case -1 -> {
                    // unknown name: skip it together with its value
                    reader.X();
                    reader.Z();
                }
                case 0 -> {
                    showSeconds = (Boolean) booleanAdapter.b(reader);
                    if (showSeconds == null) throw we.e_2.l("showSeconds", "showSeconds", reader);
                }
                case 1 -> {
                    showHour2Ch = (Boolean) booleanAdapter.b(reader);
                    if (showHour2Ch == null) throw we.e_2.l("showHour2Ch", "showHour2Ch", reader);
                }
                case 2 -> {
                    showAmPm = (Boolean) booleanAdapter.b(reader);
                    if (showAmPm == null) throw we.e_2.l("showAMPM", "showAMPM", reader);
                }
                case 3 -> {
                    show12 = (Boolean) booleanAdapter.b(reader);
                    if (show12 == null) throw we.e_2.l("show12", "show12", reader);
                }
                case 4 -> {
                    showDate = (Boolean) booleanAdapter.b(reader);
                    if (showDate == null) throw we.e_2.l("showDate", "showDate", reader);
                }
                case 5 -> {
                    showAlarm = (Boolean) booleanAdapter.b(reader);
                    if (showAlarm == null) throw we.e_2.l("showAlarm", "showAlarm", reader);
                }
                case 6 -> {
                    verticalCentering = (Boolean) booleanAdapter.b(reader);
                    if (verticalCentering == null) throw we.e_2.l("verticalCentering", "verticalCentering", reader);
                }
                case 7 -> {
                    outputLocale = (Locale) localeAdapter.b(reader);
                    if (outputLocale == null) throw we.e_2.l("outputLocale", "outputLocale", reader);
                }

                case 8 -> {
                    avoidDelayedTime = (Boolean) booleanAdapter.b(reader);
                    if (avoidDelayedTime == null) throw we.e_2.l("avoidDelayedTime", "avoidDelayedTime", reader);
                }
                case 9 -> {
                    timeDelimiterMinutes = (String) stringAdapter.b(reader);
                    if (timeDelimiterMinutes == null) throw we.e_2.l("timeDelimiterMinutes", "timeDelimiterMinutes", reader);
                }
                case 10 -> {
                    timeDelimiterSeconds = (String) stringAdapter.b(reader);
                    if (timeDelimiterSeconds == null) throw we.e_2.l("timeDelimiterSeconds", "timeDelimiterSeconds", reader);
                }
                case 11 -> {
                    timeOffset = (Integer) intAdapter.b(reader);
                    if (timeOffset == null) throw we.e_2.l("timeOffset", "timeOffset", reader);
                }
                // No in-loop null check, unlike the surrounding cases. A null from readFontType is
                // kept until the required-field check for timeFont after the loop.
                case 12 -> timeFont = fontAdapter.readFontType(reader);
                case 13 -> {
                    timeColor = (Integer) intAdapter.b(reader);
                    if (timeColor == null) throw we.e_2.l("timeColor", "timeColor", reader);
                }
                case 14 -> {
                    timeColorTransparency = (Integer) intAdapter.b(reader);
                    if (timeColorTransparency == null) throw we.e_2.l("timeColorTransparency", "timeColorTransparency", reader);
                }
                case 15 -> {
                    timeEnableOutlines = (Boolean) booleanAdapter.b(reader);
                    if (timeEnableOutlines == null) throw we.e_2.l("timeEnableOutlines", "timeEnableOutlines", reader);
                }
                case 16 -> {
                    timeOutlinesWidth = (Integer) intAdapter.b(reader);
                    if (timeOutlinesWidth == null) throw we.e_2.l("timeOutlinesWidth", "timeOutlinesWidth", reader);
                }
                case 17 -> {
                    timeOutlinesColor = (Integer) intAdapter.b(reader);
                    if (timeOutlinesColor == null) throw we.e_2.l("timeOutlinesColor", "timeOutlinesColor", reader);
                }
                case 18 -> {
                    timeEnableShadow = (Boolean) booleanAdapter.b(reader);
                    if (timeEnableShadow == null) throw we.e_2.l("timeEnableShadow", "timeEnableShadow", reader);
                }
                case 19 -> {
                    timeEnableOutlinesShadow = (Boolean) booleanAdapter.b(reader);
                    if (timeEnableOutlinesShadow == null) throw we.e_2.l("timeEnableOutlinesShadow", "timeEnableOutlinesShadow", reader);
                }
                case 20 -> {
                    timeEnableCustomShadowColor = (Boolean) booleanAdapter.b(reader);
                    if (timeEnableCustomShadowColor == null) throw we.e_2.l("timeEnableCustomShadowColor", "timeEnableCustomShadowColor", reader);
                }
                case 21 -> {
                    timeCustomShadowColor = (Integer) intAdapter.b(reader);
                    if (timeCustomShadowColor == null) throw we.e_2.l("timeCustomShadowColor", "timeCustomShadowColor", reader);
                }
                case 22 -> {
                    timeShadowRadius = (Integer) intAdapter.b(reader);
                    if (timeShadowRadius == null) throw we.e_2.l("timeShadowRadius", "timeShadowRadius", reader);
                }
                case 23 -> {
                    timeShadowOffsetX = (Integer) intAdapter.b(reader);
                    if (timeShadowOffsetX == null) throw we.e_2.l("timeShadowOffsetX", "timeShadowOffsetX", reader);
                }
                case 24 -> {
                    timeShadowOffsetY = (Integer) intAdapter.b(reader);
                    if (timeShadowOffsetY == null) throw we.e_2.l("timeShadowOffsetY", "timeShadowOffsetY", reader);
                }

                case 25 -> {
                    dateFormat = (DateFormat2) dateFormatAdapter.b(reader);
                    if (dateFormat == null) throw we.e_2.l("dateFormat", "dateFormat", reader);
                }
                case 26 -> {
                    dateEnableCustomFormat = (Boolean) booleanAdapter.b(reader);
                    if (dateEnableCustomFormat == null) throw we.e_2.l("dateEnableCustomFormat", "dateEnableCustomFormat", reader);
                }
                case 27 -> {
                    dateCustomFormat = (String) stringAdapter.b(reader);
                    if (dateCustomFormat == null) throw we.e_2.l("dateCustomFormat", "dateCustomFormat", reader);
                }
                case 28 -> {
                    datePosition = (VerticalPosition) datePositionAdapter.b(reader);
                    if (datePosition == null) throw we.e_2.l("datePosition", "datePosition", reader);
                }
                // Same treatment as timeFont: a null result is caught only by the dateFont check
                // after the loop, and the same fontAdapter instance reads both keys.
                case 29 -> dateFont = fontAdapter.readFontType(reader);
                case 30 -> {
                    dateColor = (Integer) intAdapter.b(reader);
                    if (dateColor == null) throw we.e_2.l("dateColor", "dateColor", reader);
                }
                case 31 -> {
                    dateColorTransparency = (Integer) intAdapter.b(reader);
                    if (dateColorTransparency == null) throw we.e_2.l("dateColorTransparency", "dateColorTransparency", reader);
                }
                case 32 -> {
                    dateEnableOutlines = (Boolean) booleanAdapter.b(reader);
                    if (dateEnableOutlines == null) throw we.e_2.l("dateEnableOutlines", "dateEnableOutlines", reader);
                }
                case 33 -> {
                    dateOutlinesWidth = (Integer) intAdapter.b(reader);
                    if (dateOutlinesWidth == null) throw we.e_2.l("dateOutlinesWidth", "dateOutlinesWidth", reader);
                }
                case 34 -> {
                    dateOutlinesColor = (Integer) intAdapter.b(reader);
                    if (dateOutlinesColor == null) throw we.e_2.l("dateOutlinesColor", "dateOutlinesColor", reader);
                }
                case 35 -> {
                    dateEnableShadow = (Boolean) booleanAdapter.b(reader);
                    if (dateEnableShadow == null) throw we.e_2.l("dateEnableShadow", "dateEnableShadow", reader);
                }
                case 36 -> {
                    dateEnableOutlinesShadow = (Boolean) booleanAdapter.b(reader);
                    if (dateEnableOutlinesShadow == null) throw we.e_2.l("dateEnableOutlinesShadow", "dateEnableOutlinesShadow", reader);
                }
                case 37 -> {
                    dateEnableCustomShadowColor = (Boolean) booleanAdapter.b(reader);
                    if (dateEnableCustomShadowColor == null) throw we.e_2.l("dateEnableCustomShadowColor", "dateEnableCustomShadowColor", reader);
                }
                case 38 -> {
                    dateCustomShadowColor = (Integer) intAdapter.b(reader);
                    if (dateCustomShadowColor == null) throw we.e_2.l("dateCustomShadowColor", "dateCustomShadowColor", reader);
                }
                case 39 -> {
                    dateShadowRadius = (Integer) intAdapter.b(reader);
                    if (dateShadowRadius == null) throw we.e_2.l("dateShadowRadius", "dateShadowRadius", reader);
                }
                case 40 -> {
                    dateShadowOffsetX = (Integer) intAdapter.b(reader);
                    if (dateShadowOffsetX == null) throw we.e_2.l("dateShadowOffsetX", "dateShadowOffsetX", reader);
                }
                case 41 -> {
                    dateShadowOffsetY = (Integer) intAdapter.b(reader);
                    if (dateShadowOffsetY == null) throw we.e_2.l("dateShadowOffsetY", "dateShadowOffsetY", reader);
                }

                case 42 -> {
                    ampmEnableCustom = (Boolean) booleanAdapter.b(reader);
                    if (ampmEnableCustom == null) throw we.e_2.l("ampmEnableCustom", "ampmEnableCustom", reader);
                }
                case 43 -> {
                    ampmColor = (Integer) intAdapter.b(reader);
                    if (ampmColor == null) throw we.e_2.l("ampmColor", "ampmColor", reader);
                }
                case 44 -> {
                    ampmColorTransparency = (Integer) intAdapter.b(reader);
                    if (ampmColorTransparency == null) throw we.e_2.l("ampmColorTransparency", "ampmColorTransparency", reader);
                }
                case 45 -> {
                    ampmEnableShadow = (Boolean) booleanAdapter.b(reader);
                    if (ampmEnableShadow == null) throw we.e_2.l("ampmEnableShadow", "ampmEnableShadow", reader);
                }
                case 46 -> {
                    ampmEnableCustomShadowColor = (Boolean) booleanAdapter.b(reader);
                    if (ampmEnableCustomShadowColor == null) throw we.e_2.l("ampmEnableCustomShadowColor", "ampmEnableCustomShadowColor", reader);
                }
                case 47 -> {
                    ampmCustomShadowColor = (Integer) intAdapter.b(reader);
                    if (ampmCustomShadowColor == null) throw we.e_2.l("ampmCustomShadowColor", "ampmCustomShadowColor", reader);
                }
                case 48 -> {
                    ampmShadowRadius = (Integer) intAdapter.b(reader);
                    if (ampmShadowRadius == null) throw we.e_2.l("ampmShadowRadius", "ampmShadowRadius", reader);
                }
                case 49 -> {
                    ampmShadowOffsetX = (Integer) intAdapter.b(reader);
                    if (ampmShadowOffsetX == null) throw we.e_2.l("ampmShadowOffsetX", "ampmShadowOffsetX", reader);
                }
                case 50 -> {
                    ampmShadowOffsetY = (Integer) intAdapter.b(reader);
                    if (ampmShadowOffsetY == null) throw we.e_2.l("ampmShadowOffsetY", "ampmShadowOffsetY", reader);
                }
                case 51 -> {
                    ampmLetterCase = (TextCase) ampmLetterCaseAdapter.b(reader);
                    if (ampmLetterCase == null) throw we.e_2.l("ampmLetterCase", "ampmLetterCase", reader);
                }
                case 52 -> {
                    ampmPosition = (DisplayPosition) ampmPositionAdapter.b(reader);
                    if (ampmPosition == null) throw we.e_2.l("ampmPosition", "ampmPosition", reader);
                }

                case 53 -> {
                    backgroundEnable = (Boolean) booleanAdapter.b(reader);
                    if (backgroundEnable == null) throw we.e_2.l("backgroundEnable", "backgroundEnable", reader);
                }
                case 54 -> {
                    backgroundEnableBitmap = (Boolean) booleanAdapter.b(reader);
                    if (backgroundEnableBitmap == null) throw we.e_2.l("backgroundEnableBitmap", "backgroundEnableBitmap", reader);
                }
                case 55 -> {
                    backgroundType = (BackgroundType) backgroundTypeAdapter.b(reader);
                    if (backgroundType == null) throw we.e_2.l("backgroundType", "backgroundType", reader);
                }
                case 56 -> {
                    backgroundColor = (Integer) intAdapter.b(reader);
                    if (backgroundColor == null) throw we.e_2.l("backgroundColor", "backgroundColor", reader);
                }
                case 57 -> {
                    backgroundColorOpacity = (Integer) intAdapter.b(reader);
                    if (backgroundColorOpacity == null) throw we.e_2.l("backgroundColorOpacity", "backgroundColorOpacity", reader);
                }
                case 58 -> {
                    backgroundGradient1Color = (Integer) intAdapter.b(reader);
                    if (backgroundGradient1Color == null) throw we.e_2.l("backgroundGradient1Color", "backgroundGradient1Color", reader);
                }
                case 59 -> {
                    backgroundGradient2Color = (Integer) intAdapter.b(reader);
                    if (backgroundGradient2Color == null) throw we.e_2.l("backgroundGradient2Color", "backgroundGradient2Color", reader);
                }
                case 60 -> {
                    backgroundGradientDirection =
                        (GradientDirection) gradientDirectionAdapter.b(reader);
                    if (backgroundGradientDirection == null) throw we.e_2.l("backgroundGradientDirection", "backgroundGradientDirection", reader);
                }
                // No null check here. A null result is replaced by the default GradientPositions
                // after the loop rather than rejected.
                case 61 -> backgroundGradientPositions = gradientPositionsAdapter.b(reader);
                case 62 -> {
                    backgroundRoundedCorners = (Integer) intAdapter.b(reader);
                    if (backgroundRoundedCorners == null) throw we.e_2.l("backgroundRoundedCorners", "backgroundRoundedCorners", reader);
                }

                case 63 -> {
                    scaleWidgetResize = (Integer) intAdapter.b(reader);
                    if (scaleWidgetResize == null) throw we.e_2.l("scaleWidgetResize", "scaleWidgetResize", reader);
                }
                case 64 -> {
                    scaleRotate = (Integer) intAdapter.b(reader);
                    if (scaleRotate == null) throw we.e_2.l("scaleRotate", "scaleRotate", reader);
                }
                case 65 -> {
                    scaleResizeTime = (Integer) intAdapter.b(reader);
                    if (scaleResizeTime == null) throw we.e_2.l("scaleResizeTime", "scaleResizeTime", reader);
                }
                case 66 -> {
                    scaleResizeDate = (Integer) intAdapter.b(reader);
                    if (scaleResizeDate == null) throw we.e_2.l("scaleResizeDate", "scaleResizeDate", reader);
                }
                case 67 -> {
                    scaleResizeAmPm = (Integer) intAdapter.b(reader);
                    if (scaleResizeAmPm == null) throw we.e_2.l("scaleResizeAmPm", "scaleResizeAmPm", reader);
                }

                case 68 -> {
                    clickAction1 = (QuickAction) clickActionAdapter.b(reader);
                    if (clickAction1 == null) throw we.e_2.l("clickAction1", "clickAction1", reader);
                }
                case 69 -> {
                    clickAction2 = (QuickAction) clickActionAdapter.b(reader);
                    if (clickAction2 == null) throw we.e_2.l("clickAction2", "clickAction2", reader);
                }
                case 70 -> {
                    clickAction3 = (QuickAction) clickActionAdapter.b(reader);
                    if (clickAction3 == null) throw we.e_2.l("clickAction3", "clickAction3", reader);
                }
                case 71 -> {
                    clickAction4 = (QuickAction) clickActionAdapter.b(reader);
                    if (clickAction4 == null) throw we.e_2.l("clickAction4", "clickAction4", reader);
                }

                case 72 -> {
                    clickLaunchApp1 = (String) stringAdapter.b(reader);
                    if (clickLaunchApp1 == null) throw we.e_2.l("clickLaunchApp1", "clickLaunchApp1", reader);
                }
                case 73 -> {
                    clickLaunchApp2 = (String) stringAdapter.b(reader);
                    if (clickLaunchApp2 == null) throw we.e_2.l("clickLaunchApp2", "clickLaunchApp2", reader);
                }
                case 74 -> {
                    clickLaunchApp3 = (String) stringAdapter.b(reader);
                    if (clickLaunchApp3 == null) throw we.e_2.l("clickLaunchApp3", "clickLaunchApp3", reader);
                }
                case 75 -> {
                    clickLaunchApp4 = (String) stringAdapter.b(reader);
                    if (clickLaunchApp4 == null) throw we.e_2.l("clickLaunchApp4", "clickLaunchApp4", reader);
                }

                // Cases 76 to 79 keep a null result. The defaults for the four read-aloud slots
                // are filled in after the loop.
                case 76 -> clickReadAloud1 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 77 -> clickReadAloud2 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 78 -> clickReadAloud3 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 79 -> clickReadAloud4 = clickReadAloudAdapter.readLanguageSetting(reader);
                // Cases 80 to 82 are the only cases that accept a null value without throwing. A
                // stored null is handled like an absent name and falls through to the defaults
                // after the loop: false for dateUppercaseLetters and
                // backgroundForceRoundedCorners, and WidgetSettings.DEFAULT_DATE_CAPITALISATION
                // for dateCapitalisation. Adding a null check here would make documents that carry
                // an explicit null for these keys fail to load.
                case 80 -> dateUppercaseLetters = (Boolean) booleanAdapter.b(reader);
                case 81 -> dateCapitalisation = (DateCapitalisation) dateStyleAdapter.b(reader);
                case 82 -> backgroundForceRoundedCorners = (Boolean) booleanAdapter.b(reader);

            }
        }
        // Required and default handling waits until the whole object has been consumed, because
        // keys may arrive in any order and a later key can still supply a value.
        reader.o();

        // After the loop, a variable that was null-checked inside the loop can be null only if its
        // name never appeared, because an explicit null has already thrown there. The checks run
        // in this fixed order, and the first missing field ends the read, so only that field is
        // reported even when several are missing. Each check must come before the unboxing on the
        // next line. Otherwise the unboxing would throw a bare NullPointerException instead of the
        // named error.
        if (showSeconds == null) throw we.e_2.f("showSeconds", "showSeconds", reader);
        boolean bShowSeconds = showSeconds;

        if (showHour2Ch == null) throw we.e_2.f("showHour2Ch", "showHour2Ch", reader);
        boolean bShowHour2Ch = showHour2Ch;

        if (showAmPm == null) throw we.e_2.f("showAMPM", "showAMPM", reader);
        boolean bShowAmPm = showAmPm;

        if (show12 == null) throw we.e_2.f("show12", "show12", reader);
        boolean bShow12 = show12;

        if (showDate == null) throw we.e_2.f("showDate", "showDate", reader);
        boolean bShowDate = showDate;


        if (showAlarm == null) throw we.e_2.f("showAlarm", "showAlarm", reader);
        boolean bShowAlarm = showAlarm;

        // verticalCentering is optional, and only an absent name defaults to false. A name present
        // with a null value has already thrown in case 6, so this default never hides an explicit
        // null.
        boolean bVerticalCentering = verticalCentering == null ? false : verticalCentering;


        // Object-typed required fields such as outputLocale, the delimiters, dateFormat and
        // datePosition are only checked and then passed on as they are. There is no unboxing step
        // for them.
        if (outputLocale == null) throw we.e_2.f("outputLocale", "outputLocale", reader);

        if (avoidDelayedTime == null) throw we.e_2.f("avoidDelayedTime", "avoidDelayedTime", reader);
        boolean bAvoidDelayedTime = avoidDelayedTime;

        if (timeDelimiterMinutes == null)
            throw we.e_2.f(
                "timeDelimiterMinutes",
                "timeDelimiterMinutes",
                reader
            );
        if (timeDelimiterSeconds == null)
            throw we.e_2.f(
                "timeDelimiterSeconds",
                "timeDelimiterSeconds",
                reader
            );
        if (timeOffset == null) throw we.e_2.f("timeOffset", "timeOffset", reader);
        int tTimeOffset = timeOffset;

        // timeFont is required even though case 12 assigns it without a check. Both an absent name
        // and a null returned by readFontType end here with the named error. The same holds for
        // dateFont further down.
        if (timeFont == null) throw we.e_2.f("timeFont", "timeFont", reader);

        if (timeColor == null) throw we.e_2.f("timeColor", "timeColor", reader);
        int tTimeColor = timeColor;

        if (timeColorTransparency == null)
            throw we.e_2.f(
                "timeColorTransparency",
                "timeColorTransparency",
                reader
            );
        int tTimeColorTransparency = timeColorTransparency;

        if (timeEnableOutlines == null)
            throw we.e_2.f(
                "timeEnableOutlines",
                "timeEnableOutlines",
                reader
            );
        boolean tTimeEnableOutlines = timeEnableOutlines;

        if (timeOutlinesWidth == null)
            throw we.e_2.f(
                "timeOutlinesWidth",
                "timeOutlinesWidth",
                reader
            );
        int tTimeOutlinesWidth = timeOutlinesWidth;

        if (timeOutlinesColor == null)
            throw we.e_2.f(
                "timeOutlinesColor",
                "timeOutlinesColor",
                reader
            );
        int tTimeOutlinesColor = timeOutlinesColor;

        if (timeEnableShadow == null)
            throw we.e_2.f(
                "timeEnableShadow",
                "timeEnableShadow",
                reader
            );
        boolean tTimeEnableShadow = timeEnableShadow;

        if (timeEnableOutlinesShadow == null)
            throw we.e_2.f(
                "timeEnableOutlinesShadow",
                "timeEnableOutlinesShadow",
                reader
            );
        boolean tTimeEnableOutlinesShadow = timeEnableOutlinesShadow;

        if (timeEnableCustomShadowColor == null)
            throw we.e_2.f(
                "timeEnableCustomShadowColor",
                "timeEnableCustomShadowColor",
                reader
            );
        boolean tTimeEnableCustomShadowColor = timeEnableCustomShadowColor;

        if (timeCustomShadowColor == null)
            throw we.e_2.f(
                "timeCustomShadowColor",
                "timeCustomShadowColor",
                reader
            );
        int tTimeCustomShadowColor = timeCustomShadowColor;

        if (timeShadowRadius == null)
            throw we.e_2.f(
                "timeShadowRadius",
                "timeShadowRadius",
                reader
            );
        int tTimeShadowRadius = timeShadowRadius;

        if (timeShadowOffsetX == null)
            throw we.e_2.f(
                "timeShadowOffsetX",
                "timeShadowOffsetX",
                reader
            );
        int tTimeShadowOffsetX = timeShadowOffsetX;

        if (timeShadowOffsetY == null)
            throw we.e_2.f(
                "timeShadowOffsetY",
                "timeShadowOffsetY",
                reader
            );
        int tTimeShadowOffsetY = timeShadowOffsetY;

        if (dateFormat == null) throw we.e_2.f("dateFormat", "dateFormat", reader);

        if (dateEnableCustomFormat == null)
            throw we.e_2.f(
                "dateEnableCustomFormat",
                "dateEnableCustomFormat",
                reader
            );
        boolean bDateEnableCustomFormat = dateEnableCustomFormat;

        if (dateCustomFormat == null)
            throw we.e_2.f(
                "dateCustomFormat",
                "dateCustomFormat",
                reader
            );
        if (datePosition == null) throw we.e_2.f("datePosition", "datePosition", reader);

        // Defaults to false when the name is absent or was read as null, because case 80 keeps a
        // null.
        boolean bDateUppercaseLetters = dateUppercaseLetters == null ? false : dateUppercaseLetters;

        // Falls back to WidgetSettings.DEFAULT_DATE_CAPITALISATION when the name is absent or was
        // read as null, because case 81 keeps a null.
        DateCapitalisation d = dateCapitalisation == null ? WidgetSettings.DEFAULT_DATE_CAPITALISATION : dateCapitalisation;

        if (dateFont == null) throw we.e_2.f("dateFont", "dateFont", reader);

        if (dateColor == null) throw we.e_2.f("dateColor", "dateColor", reader);
        int tDateColor = dateColor;

        if (dateColorTransparency == null)
            throw we.e_2.f(
                "dateColorTransparency",
                "dateColorTransparency",
                reader
            );
        int tDateColorTransparency = dateColorTransparency;

        if (dateEnableOutlines == null)
            throw we.e_2.f(
                "dateEnableOutlines",
                "dateEnableOutlines",
                reader
            );
        boolean tDateEnableOutlines = dateEnableOutlines;

        if (dateOutlinesWidth == null)
            throw we.e_2.f(
                "dateOutlinesWidth",
                "dateOutlinesWidth",
                reader
            );
        int tDateOutlinesWidth = dateOutlinesWidth;

        if (dateOutlinesColor == null)
            throw we.e_2.f(
                "dateOutlinesColor",
                "dateOutlinesColor",
                reader
            );
        int tDateOutlinesColor = dateOutlinesColor;

        if (dateEnableShadow == null)
            throw we.e_2.f(
                "dateEnableShadow",
                "dateEnableShadow",
                reader
            );
        boolean tDateEnableShadow = dateEnableShadow;

        if (dateEnableOutlinesShadow == null)
            throw we.e_2.f(
                "dateEnableOutlinesShadow",
                "dateEnableOutlinesShadow",
                reader
            );
        boolean tDateEnableOutlinesShadow = dateEnableOutlinesShadow;

        if (dateEnableCustomShadowColor == null)
            throw we.e_2.f(
                "dateEnableCustomShadowColor",
                "dateEnableCustomShadowColor",
                reader
            );
        boolean tDateEnableCustomShadowColor = dateEnableCustomShadowColor;

        if (dateCustomShadowColor == null)
            throw we.e_2.f(
                "dateCustomShadowColor",
                "dateCustomShadowColor",
                reader
            );
        int tDateCustomShadowColor = dateCustomShadowColor;

        if (dateShadowRadius == null)
            throw we.e_2.f(
                "dateShadowRadius",
                "dateShadowRadius",
                reader
            );
        int tDateShadowRadius = dateShadowRadius;

        if (dateShadowOffsetX == null)
            throw we.e_2.f(
                "dateShadowOffsetX",
                "dateShadowOffsetX",
                reader
            );
        int tDateShadowOffsetX = dateShadowOffsetX;

        if (dateShadowOffsetY == null)
            throw we.e_2.f(
                "dateShadowOffsetY",
                "dateShadowOffsetY",
                reader
            );
        int tDateShadowOffsetY = dateShadowOffsetY;

        if (ampmEnableCustom == null)
            throw we.e_2.f(
                "ampmEnableCustom",
                "ampmEnableCustom",
                reader
            );
        boolean tampmEnableCustom = ampmEnableCustom;

        if (ampmColor == null)
            throw we.e_2.f(
                "ampmColor",
                "ampmColor",
                reader
            );
        int tampmColor = ampmColor;

        if (ampmColorTransparency == null)
            throw we.e_2.f(
                "ampmColorTransparency",
                "ampmColorTransparency",
                reader
            );
        int tampmColorTransparency = ampmColorTransparency;


        if (ampmEnableShadow == null)
            throw we.e_2.f(
                "ampmEnableShadow",
                "ampmEnableShadow",
                reader
            );
        boolean tampmEnableShadow = ampmEnableShadow;

        if (ampmEnableCustomShadowColor == null)
            throw we.e_2.f(
                "ampmEnableCustomShadowColor",
                "ampmEnableCustomShadowColor",
                reader
            );
        boolean tampmEnableCustomShadowColor = ampmEnableCustomShadowColor;

        if (ampmCustomShadowColor == null)
            throw we.e_2.f(
                "ampmCustomShadowColor",
                "ampmCustomShadowColor",
                reader
            );
        int tampmCustomShadowColor = ampmCustomShadowColor;

        if (ampmShadowRadius == null)
            throw we.e_2.f(
                "ampmShadowRadius",
                "ampmShadowRadius",
                reader
            );
        int tampmShadowRadius = ampmShadowRadius;

        if (ampmShadowOffsetX == null)
            throw we.e_2.f(
                "ampmShadowOffsetX",
                "ampmShadowOffsetX",
                reader
            );
        int tampmShadowOffsetX = ampmShadowOffsetX;

        if (ampmShadowOffsetY == null)
            throw we.e_2.f(
                "ampmShadowOffsetY",
                "ampmShadowOffsetY",
                reader
            );
        int tampmShadowOffsetY = ampmShadowOffsetY;

        if (ampmLetterCase == null) throw we.e_2.f("ampmLetterCase", "ampmLetterCase", reader);

        // An absent ampmPosition falls back to WidgetSettings.DEFAULT_AMPM_POSITION. An explicit
        // null has already thrown in case 52.
        DisplayPosition dp = ampmPosition == null ? WidgetSettings.DEFAULT_AMPM_POSITION : ampmPosition;

        if (backgroundEnable == null) throw we.e_2.f("backgroundEnable", "backgroundEnable", reader);
        boolean bbackgroundEnable = backgroundEnable;

        if (backgroundEnableBitmap == null) throw we.e_2.f("backgroundEnableBitmap", "backgroundEnableBitmap", reader);
        boolean bbackgroundEnableBitmap = backgroundEnableBitmap;

        // An absent backgroundType falls back to WidgetSettings.DEFAULT_BACKGROUND_TYPE. An
        // explicit null has already thrown in case 55.
        BackgroundType bd = backgroundType == null ? WidgetSettings.DEFAULT_BACKGROUND_TYPE : backgroundType;

        if (backgroundColor == null) throw we.e_2.f("backgroundColor", "backgroundColor", reader);
        int bbackgroundColor = backgroundColor;

        if (backgroundColorOpacity == null) throw we.e_2.f("backgroundColorOpacity", "backgroundColorOpacity", reader);
        int bbackgroundColorOpacity = backgroundColorOpacity;


        // An absent backgroundGradient1Color takes this fixed int instead of failing the read. An
        // explicit null has already thrown in case 58.
        int bbackgroundGradient1Color = backgroundGradient1Color == null ? -16776961 : backgroundGradient1Color;

        // An absent backgroundGradient2Color takes this fixed int. An explicit null has already
        // thrown in case 59.
        int bbackgroundGradient2Color = backgroundGradient2Color == null ? -16777216 : backgroundGradient2Color;

        // An absent direction falls back to WidgetSettings.DEFAULT_GRADIENT_DIRECTION. An explicit
        // null has already thrown in case 60.
        GradientDirection bbackgroundGradientDirection = backgroundGradientDirection == null ? WidgetSettings.DEFAULT_GRADIENT_DIRECTION : backgroundGradientDirection;

        // When the name is absent, a new GradientPositions(0.1f, 0.9f) is built for this read
        // only, so no instance is shared between snapshots. Case 61 has no null check, so a null
        // returned by gradientPositionsAdapter also ends up here and receives the same default
        // instead of throwing.
        GradientPositions bbackgroundGradientPositions = backgroundGradientPositions == null ? new GradientPositions(0.1f, 0.9f) : backgroundGradientPositions;

        // Defaults to false when the name is absent or was read as null, because case 82 keeps a
        // null.
        boolean bbackgroundForceRoundedCorners = backgroundForceRoundedCorners == null ? false : backgroundForceRoundedCorners;

        if (backgroundRoundedCorners == null) throw we.e_2.f("backgroundRoundedCorners", "backgroundRoundedCorners", reader);
        int bbackgroundRoundedCorners = backgroundRoundedCorners;

        if (scaleWidgetResize == null) throw we.e_2.f("scaleWidgetResize", "scaleWidgetResize", reader);
        int bscaleWidgetResize = scaleWidgetResize;

        if (scaleRotate == null) throw we.e_2.f("scaleRotate", "scaleRotate", reader);
        int bscaleRotate = scaleRotate;

        if (scaleResizeTime == null) throw we.e_2.f("scaleResizeTime", "scaleResizeTime", reader);
        int bscaleResizeTime = scaleResizeTime;

        if (scaleResizeDate == null) throw we.e_2.f("scaleResizeDate", "scaleResizeDate", reader);
        int bscaleResizeDate = scaleResizeDate;

        if (scaleResizeAmPm == null) throw we.e_2.f("scaleResizeAmPm", "scaleResizeAmPm", reader);
        int bscaleResizeAmPm = scaleResizeAmPm;


        if (clickAction1 == null) throw we.e_2.f("clickAction1", "clickAction1", reader);
        if (clickAction2 == null) throw we.e_2.f("clickAction2", "clickAction2", reader);
        if (clickAction3 == null) throw we.e_2.f("clickAction3", "clickAction3", reader);
        if (clickAction4 == null) throw we.e_2.f("clickAction4", "clickAction4", reader);

        if (clickLaunchApp1 == null) throw we.e_2.f("clickLaunchApp1", "clickLaunchApp1", reader);
        if (clickLaunchApp2 == null) throw we.e_2.f("clickLaunchApp2", "clickLaunchApp2", reader);
        if (clickLaunchApp3 == null) throw we.e_2.f("clickLaunchApp3", "clickLaunchApp3", reader);
        if (clickLaunchApp4 == null) throw we.e_2.f("clickLaunchApp4", "clickLaunchApp4", reader);

        // Case 76 to 79 do not check for null, so a slot that is absent or read as null gets its
        // own new ConfigurationDataReadAloud with WidgetSettings.DEFAULT_READ_ALOUD_FORMAT and an
        // empty string. Each slot builds its own instance rather than sharing one.
        ConfigurationDataReadAloud c1 = clickReadAloud1 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_ALOUD_FORMAT, "") : clickReadAloud1;
        ConfigurationDataReadAloud c2 = clickReadAloud2 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_ALOUD_FORMAT, "") : clickReadAloud2;
        ConfigurationDataReadAloud c3 = clickReadAloud3 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_ALOUD_FORMAT, "") : clickReadAloud3;
        ConfigurationDataReadAloud c4 = clickReadAloud4 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_ALOUD_FORMAT, "") : clickReadAloud4;

        // The constructor arguments are positional, and many neighbours share a type. A swapped
        // pair of ints or booleans still compiles and silently exchanges two settings. The order
        // here also differs from options in two places: dateUppercaseLetters and the
        // capitalisation follow datePosition, and backgroundForceRoundedCorners comes before
        // backgroundRoundedCorners.
        return new ConfigurationSnapshot(
                bShowSeconds,
                bShowHour2Ch,
                bShowAmPm,
                bShow12,
                bShowDate,
                bShowAlarm,
                bVerticalCentering,
                outputLocale, bAvoidDelayedTime,
                timeDelimiterMinutes,
                timeDelimiterSeconds,
                tTimeOffset,
                timeFont,
                tTimeColor,
                tTimeColorTransparency,
                tTimeEnableOutlines,
                tTimeOutlinesWidth,
                tTimeOutlinesColor,
                tTimeEnableShadow,
                tTimeEnableOutlinesShadow,
                tTimeEnableCustomShadowColor,
                tTimeCustomShadowColor,
                tTimeShadowRadius,
                tTimeShadowOffsetX,
                tTimeShadowOffsetY,
                dateFormat,
                bDateEnableCustomFormat,
                dateCustomFormat,
                datePosition,
                bDateUppercaseLetters,
                d,
                dateFont,
                tDateColor,
                tDateColorTransparency,
                tDateEnableOutlines,
                tDateOutlinesWidth,
                tDateOutlinesColor,
                tDateEnableShadow,
                tDateEnableOutlinesShadow,
                tDateEnableCustomShadowColor,
                tDateCustomShadowColor,
                tDateShadowRadius,
                tDateShadowOffsetX,
                tDateShadowOffsetY,
                tampmEnableCustom,
                tampmColor,
                tampmColorTransparency,
                tampmEnableShadow,
                tampmEnableCustomShadowColor,
                tampmCustomShadowColor,
                tampmShadowRadius,
                tampmShadowOffsetX,
                tampmShadowOffsetY,
                ampmLetterCase,
                dp,
                bbackgroundEnable,
                bbackgroundEnableBitmap,
                bd,
                bbackgroundColor,
                bbackgroundColorOpacity,
                bbackgroundGradient1Color,
                bbackgroundGradient2Color,
                bbackgroundGradientDirection,
                bbackgroundGradientPositions,
                bbackgroundForceRoundedCorners,
                bbackgroundRoundedCorners,
                bscaleWidgetResize,
                bscaleRotate,
                bscaleResizeTime,
                bscaleResizeDate,
                bscaleResizeAmPm,
                clickAction1,
                clickAction2,
                clickAction3,
                clickAction4,
                clickLaunchApp1,
                clickLaunchApp2,
                clickLaunchApp3,
                clickLaunchApp4,
                c1,
                c2,
                c3,
                c4
            );
    }

    /**
     * This writes every field of the snapshot, including those the reader treats as optional, so a
     * snapshot written here reads back without falling back to any default. The key order here
     * differs from options and does not need to match it, because reading looks names up rather
     * than relying on position. A field added to ConfigurationSnapshot needs four things to
     * survive a write and read: a key here, a name appended to options, a matching case, and a
     * constructor argument in the right slot.
     */
    public final void writeSettings(w_2 writer, ConfigurationSnapshot value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null snapshot throws NullPointerException with the message "value was null!" before
        // any output is produced by this method.
        if (value == null) {
            throw new NullPointerException("value was null!");
        } else {
            // Every key below is written even when its value equals the reader's default, so later
            // changes to those defaults do not alter snapshots already stored.
            writer.f();
            writer.p("showSeconds");
            booleanAdapter.e(writer, value.showSeconds);
            writer.p("showHour2Ch");
            booleanAdapter.e(writer, value.showHour2Ch);
            writer.p("showAMPM");
            booleanAdapter.e(writer, value.showAmPm);
            writer.p("show12");
            booleanAdapter.e(writer, value.show12);
            writer.p("showDate");
            booleanAdapter.e(writer, value.showDate);
            writer.p("showAlarm");
            booleanAdapter.e(writer, value.showAlarm);
            writer.p("verticalCentering");
            booleanAdapter.e(writer, value.verticalCentering);

            writer.p("outputLocale");
            localeAdapter.e(writer, value.outputLocale);

            writer.p("avoidDelayedTime");
            booleanAdapter.e(writer, value.avoidDelayedTime);

            writer.p("timeDelimiterMinutes");
            stringAdapter.e(writer, value.timeDelimiterMinutes);
            writer.p("timeDelimiterSeconds");
            stringAdapter.e(writer, value.timeDelimiterSeconds);
            writer.p("timeOffset");
            intAdapter.e(writer, value.timeOffset);
            writer.p("timeFont");
            fontAdapter.writeFontType(writer, value.timeFont);
            writer.p("timeColor");
            intAdapter.e(writer, value.timeColor);
            writer.p("timeColorTransparency");
            intAdapter.e(writer, value.timeColorTransparency);
            writer.p("timeEnableOutlines");
            booleanAdapter.e(writer, value.timeEnableOutlines);
            writer.p("timeOutlinesWidth");
            intAdapter.e(writer, value.timeOutlinesWidth);
            writer.p("timeOutlinesColor");
            intAdapter.e(writer, value.timeOutlinesColor);

            writer.p("timeEnableShadow");
            booleanAdapter.e(writer, value.timeEnableShadow);
            writer.p("timeEnableOutlinesShadow");
            booleanAdapter.e(writer, value.timeEnableOutlinesShadow);
            writer.p("timeEnableCustomShadowColor");
            booleanAdapter.e(writer, value.timeEnableCustomShadowColor);
            writer.p("timeCustomShadowColor");
            intAdapter.e(writer, value.timeCustomShadowColor);
            writer.p("timeShadowRadius");
            intAdapter.e(writer, value.timeShadowRadius);
            writer.p("timeShadowOffsetX");
            intAdapter.e(writer, value.timeShadowOffsetX);
            writer.p("timeShadowOffsetY");
            intAdapter.e(writer, value.timeShadowOffsetY);

            writer.p("dateFormat");
            dateFormatAdapter.e(writer, value.dateFormat);
            writer.p("dateEnableCustomFormat");
            booleanAdapter.e(writer, value.dateEnableCustomFormat);
            writer.p("dateCustomFormat");
            stringAdapter.e(writer, value.dateCustomFormat);

            writer.p("datePosition");
            datePositionAdapter.e(writer, value.datePosition);

            // Written directly after datePosition although both names sit near the end of options.
            // Output position is free because reading matches by name.
            writer.p("dateUppercaseLetters");
            booleanAdapter.e(writer, value.dateUppercaseLetters);

            writer.p("dateCapitalisation");
            dateStyleAdapter.e(writer, value.dateCapitalisation);

            writer.p("dateFont");
            fontAdapter.writeFontType(writer, value.dateFont);
            writer.p("dateColor");
            intAdapter.e(writer, value.dateColor);
            writer.p("dateColorTransparency");
            intAdapter.e(writer, value.dateColorTransparency);
            writer.p("dateEnableOutlines");
            booleanAdapter.e(writer, value.dateEnableOutlines);
            writer.p("dateOutlinesWidth");
            intAdapter.e(writer, value.dateOutlinesWidth);
            writer.p("dateOutlinesColor");
            intAdapter.e(writer, value.dateOutlinesColor);

            writer.p("dateEnableShadow");
            booleanAdapter.e(writer, value.dateEnableShadow);
            writer.p("dateEnableOutlinesShadow");
            booleanAdapter.e(writer, value.dateEnableOutlinesShadow);
            writer.p("dateEnableCustomShadowColor");
            booleanAdapter.e(writer, value.dateEnableCustomShadowColor);
            writer.p("dateCustomShadowColor");
            intAdapter.e(writer, value.dateCustomShadowColor);
            writer.p("dateShadowRadius");
            intAdapter.e(writer, value.dateShadowRadius);
            writer.p("dateShadowOffsetX");
            intAdapter.e(writer, value.dateShadowOffsetX);
            writer.p("dateShadowOffsetY");
            intAdapter.e(writer, value.dateShadowOffsetY);

            writer.p("ampmEnableCustom");
            booleanAdapter.e(writer, value.ampmEnableCustom);
            writer.p("ampmColor");
            intAdapter.e(writer, value.ampmColor);
            writer.p("ampmColorTransparency");
            intAdapter.e(writer, value.ampmColorTransparency);

            writer.p("ampmEnableShadow");
            booleanAdapter.e(writer, value.ampmEnableShadow);
            writer.p("ampmEnableCustomShadowColor");
            booleanAdapter.e(writer, value.ampmEnableCustomShadowColor);

            writer.p("ampmCustomShadowColor");
            intAdapter.e(writer, value.ampmCustomShadowColor);
            writer.p("ampmShadowRadius");
            intAdapter.e(writer, value.ampmShadowRadius);
            writer.p("ampmShadowOffsetX");
            intAdapter.e(writer, value.ampmShadowOffsetX);
            writer.p("ampmShadowOffsetY");
            intAdapter.e(writer, value.ampmShadowOffsetY);

            writer.p("ampmLetterCase");
            ampmLetterCaseAdapter.e(writer, value.ampmLetterCase);

            writer.p("ampmPosition");
            ampmPositionAdapter.e(writer, value.ampmPosition);

            writer.p("backgroundEnable");
            booleanAdapter.e(writer, value.backgroundEnable);

            writer.p("backgroundEnableBitmap");
            booleanAdapter.e(writer, value.backgroundEnableBitmap);

            writer.p("backgroundType");
            backgroundTypeAdapter.e(writer, value.backgroundType);

            writer.p("backgroundColor");
            intAdapter.e(writer, value.backgroundColor);
            writer.p("backgroundColorOpacity");
            intAdapter.e(writer, value.backgroundColorOpacity);
            writer.p("backgroundGradient1Color");
            intAdapter.e(writer, value.backgroundGradient1Color);
            writer.p("backgroundGradient2Color");
            intAdapter.e(writer, value.backgroundGradient2Color);
            writer.p("backgroundGradientDirection");
            gradientDirectionAdapter.e(writer, value.backgroundGradientDirection);
            writer.p("backgroundGradientPositions");
            gradientPositionsAdapter.writePosition(writer, value.backgroundGradientPositions);
            // Written before backgroundRoundedCorners, while options lists it last. Reading is
            // unaffected by this order.
            writer.p("backgroundForceRoundedCorners");
            booleanAdapter.e(writer, value.backgroundForceRoundedCorners);
            writer.p("backgroundRoundedCorners");
            intAdapter.e(writer, value.backgroundRoundedCorners);

            writer.p("scaleWidgetResize");
            intAdapter.e(writer, value.scaleWidgetResize);
            writer.p("scaleRotate");
            intAdapter.e(writer, value.scaleRotate);
            writer.p("scaleResizeTime");
            intAdapter.e(writer, value.scaleResizeTime);
            writer.p("scaleResizeDate");
            intAdapter.e(writer, value.scaleResizeDate);
            writer.p("scaleResizeAmPm");
            intAdapter.e(writer, value.scaleResizeAmPm);

            writer.p("clickAction1");
            clickActionAdapter.e(writer, value.clickAction1);
            writer.p("clickAction2");
            clickActionAdapter.e(writer, value.clickAction2);
            writer.p("clickAction3");
            clickActionAdapter.e(writer, value.clickAction3);
            writer.p("clickAction4");
            clickActionAdapter.e(writer, value.clickAction4);

            writer.p("clickLaunchApp1");
            stringAdapter.e(writer, value.clickLaunchApp1);
            writer.p("clickLaunchApp2");
            stringAdapter.e(writer, value.clickLaunchApp2);
            writer.p("clickLaunchApp3");
            stringAdapter.e(writer, value.clickLaunchApp3);
            writer.p("clickLaunchApp4");
            stringAdapter.e(writer, value.clickLaunchApp4);

            writer.p("clickReadAloud1");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud1);
            writer.p("clickReadAloud2");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud2);
            writer.p("clickReadAloud3");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud3);
            writer.p("clickReadAloud4");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud4);

            writer.i();
        }
    }
}
