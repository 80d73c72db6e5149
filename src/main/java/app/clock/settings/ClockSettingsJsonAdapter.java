/*
 * Converts a ConfigurationSnapshot of clock-widget display settings to and from one flat JSON
 * object through Moshi. The constructor looks up one delegate adapter per value type, once.
 * fromJson fills one nullable local per property as names arrive in any order, then checks
 * required properties after the object closes, fills in defaults for optional ones and passes
 * everything by position to the snapshot constructor. toJson forwards to writeSettings, which
 * writes each of the 83 names the reader recognises exactly once. The options table and the switch
 * case numbers must stay aligned, and the constructor call must match the snapshot's parameter
 * order.
 */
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

import java.util.Collections;

import config.ConfigurationSnapshot;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * A raw JsonAdapter, so toJson takes Object and casts it, while fromJson declares
 * ConfigurationSnapshot as a covariant return. The fields only hold delegate adapters fixed in the
 * constructor. Each read or write keeps its state in locals and in the reader or writer passed in,
 * so one instance can be reused for any number of calls.
 */
public final class ClockSettingsJsonAdapter extends JsonAdapter {

    // JSON names, indexed in the same order as the cases of the reader switch
    public final JsonReader.Options options = JsonReader.Options.of(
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

    /**
     * Adapter for primitive boolean (Boolean.TYPE), shared by every boolean property in both
     * directions. Its read results are cast to Boolean and, for required properties, checked for
     * null one property at a time.
     */
    public final JsonAdapter booleanAdapter;

    /**
     * Shared by the two time delimiters, the custom date format and the four launch-app entries.
     * Only a null result is rejected, so any string, including an empty one, is accepted.
     */
    public final JsonAdapter stringAdapter;

    /**
     * Adapter for primitive int (Integer.TYPE), shared by every colour, transparency, width,
     * radius, offset, scale and corner value. Values pass through as plain ints with no range
     * check in this class.
     */
    public final JsonAdapter intAdapter;

    /**
     * Used only for outputLocale. Its lookup in the constructor needs the Moshi instance to
     * provide a Locale adapter.
     */
    public final JsonAdapter localeAdapter;

    /**
     * The FontLanguageAdapter instance serving timeFont and dateFont, through readFontType when
     * reading and writeFontType when writing. Its language-setting methods are not called in this
     * class.
     */
    public final FontLanguageAdapter fontAdapter;

    /**
     * Reads and writes the dateFormat property as a DateFormat2 value.
     */
    public final JsonAdapter dateFormatAdapter;

    /**
     * Reads and writes datePosition as a VerticalPosition.
     */
    public final JsonAdapter datePositionAdapter;

    /**
     * Reads and writes ampmLetterCase as a TextCase.
     */
    public final JsonAdapter ampmLetterCaseAdapter;

    /**
     * Reads and writes ampmPosition as a DisplayPosition. The reader treats this property as
     * optional.
     */
    public final JsonAdapter ampmPositionAdapter;

    /**
     * Reads and writes backgroundType. The reader falls back to a WidgetSettings default when the
     * property is absent.
     */
    public final JsonAdapter backgroundTypeAdapter;

    /**
     * Reads and writes backgroundGradientDirection. The reader substitutes a WidgetSettings
     * default when the property is absent.
     */
    public final JsonAdapter gradientDirectionAdapter;

    /**
     * Serves backgroundGradientPositions: it reads through its fromJson and writes through
     * writePosition. It is a concrete PositionAdapter rather than a looked-up JsonAdapter, so the
     * read returns GradientPositions without a cast.
     */
    public final PositionAdapter gradientPositionsAdapter;

    /**
     * One QuickAction adapter shared by all four click-action slots. Each slot is still required
     * and null-checked on its own.
     */
    public final JsonAdapter clickActionAdapter;

    /**
     * A second FontLanguageAdapter instance, built with a different integer argument. It is used
     * only through readLanguageSetting and writeLanguageSetting for the four read-aloud slots.
     */
    public final FontLanguageAdapter clickReadAloudAdapter;

    /**
     * Reads and writes the dateCapitalisation property. The reader falls back to
     * WidgetSettings.DEFAULT_DATE_CAPITALISATION when the property is absent.
     */
    public final JsonAdapter dateStyleAdapter;

    /**
     * Each moshi.adapter call uses the three-argument form with an empty qualifier-annotation set
     * and a null field name, so it resolves the plain adapter for that type. All lookups happen
     * here, once per instance. A type the Moshi instance cannot handle makes construction fail
     * rather than a later read.
     */
    public ClockSettingsJsonAdapter(Moshi moshi) {
        // Kotlin's runtime check throws a NullPointerException naming "moshi" when it is null,
        // before any adapter lookup is attempted.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), null);
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), null);
        intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), null);
        localeAdapter = moshi.adapter(Locale.class, Collections.emptySet(), null);
        // The two FontLanguageAdapter instances differ only in the integer passed at construction.
        // Which methods each one serves is fixed by the calls in fromJson and writeSettings, not
        // by anything checked here.
        fontAdapter = new FontLanguageAdapter(moshi, 0);
        dateFormatAdapter = moshi.adapter(DateFormat2.class, Collections.emptySet(), null);
        datePositionAdapter = moshi.adapter(VerticalPosition.class, Collections.emptySet(), null);
        ampmLetterCaseAdapter = moshi.adapter(TextCase.class, Collections.emptySet(), null);
        ampmPositionAdapter = moshi.adapter(DisplayPosition.class, Collections.emptySet(), null);
        backgroundTypeAdapter = moshi.adapter(BackgroundType.class, Collections.emptySet(), null);
        gradientDirectionAdapter = moshi.adapter(GradientDirection.class, Collections.emptySet(), null);
        // PositionAdapter is built directly from the Moshi instance rather than obtained by a
        // lookup, matching how the FontLanguageAdapter instances are created.
        gradientPositionsAdapter = new PositionAdapter(moshi);
        clickActionAdapter = moshi.adapter(QuickAction.class, Collections.emptySet(), null);
        clickReadAloudAdapter = new FontLanguageAdapter(moshi, 1);
        dateStyleAdapter = moshi.adapter(DateCapitalisation.class, Collections.emptySet(), null);
    }

    /**
     * The cast throws ClassCastException for any value that is not a ConfigurationSnapshot, before
     * anything is written. A null value passes the cast and is rejected inside writeSettings
     * instead.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        writeSettings(writer, (ConfigurationSnapshot) value);
    }

    /**
     * Reads in two phases. The loop stores whatever properties are present, in any order, into
     * nullable locals. Then, after the closing brace, each property is checked or defaulted and
     * the snapshot is built. A JSON null for a required property fails at once through
     * unexpectedNull, while an absent required property fails later through missingProperty.
     */
    @Override
    public final ConfigurationSnapshot fromJson(JsonReader reader) throws IOException {
        // Rejects a null reader with a NullPointerException before any token is consumed.
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The top-level value must be a JSON object. The reader throws if it is positioned on
        // anything else, such as an array or a bare string.
        reader.beginObject();

        // Every local starts as null, meaning "not seen yet". Boxed types are used so an absent
        // property can be told apart from false or 0. These nulls are what the checks after the
        // loop test.
        Boolean showSeconds = null;
        Boolean showHour2Ch = null;
        Boolean showAmPm = null;
        Boolean show12 = null;
        Boolean showDate = null;
        Boolean showAlarm = null;
        Boolean verticalCentering = null;

        // Kept as a Locale reference with no unboxing. It is required, so it must be non-null by
        // the time the snapshot is built.
        Locale outputLocale = null;

        Boolean avoidDelayedTime = null;
        String timeDelimiterMinutes = null;
        String timeDelimiterSeconds = null;

        Integer timeOffset = null;
        // Filled by fontAdapter.readFontType rather than a cast of fromJson. Its case has no
        // immediate null check, so a null result is caught later by the missing-property check.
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
        // Has no required check. When it stays null, a fresh GradientPositions with 0.1f and 0.9f
        // is used.
        GradientPositions backgroundGradientPositions = null;
        Integer backgroundRoundedCorners = null;
        // Declared with the background group although its option index is 82, the last one. Its
        // position in the options table, in this list and in the constructor call are independent.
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

        // The four read-aloud locals come from clickReadAloudAdapter.readLanguageSetting. Any slot
        // still null after the loop gets its own default object.
        ConfigurationDataReadAloud clickReadAloud1 = null;
        ConfigurationDataReadAloud clickReadAloud2 = null;
        ConfigurationDataReadAloud clickReadAloud3 = null;
        ConfigurationDataReadAloud clickReadAloud4 = null;

        // Both of these, along with backgroundForceRoundedCorners, sit at the end of the options
        // table and are optional. Absence yields false or the WidgetSettings default instead of an
        // error.
        Boolean dateUppercaseLetters = null;
        DateCapitalisation dateCapitalisation = null;

        // Iterates until the object has no more members. Each pass consumes exactly one name and
        // its value, either through a delegate adapter or by skipping both, so the reader stays
        // aligned on name-value pairs.
        while (reader.hasNext()) {
            // selectName returns the name's index in options or -1 when it does not match. For
            // example, "showDate" returns 4 and runs case 4. A name appearing twice runs its case
            // twice, and the later value overwrites the earlier one.
            switch (reader.selectName(options)) {
                case -1 -> {
                    // unknown name: skip it together with its value
                    reader.skipName();
                    // Skipping the value as well leaves the reader at the next name. Without this,
                    // the next selectName call would meet a value where a name is expected.
                    reader.skipValue();
                }
                case 0 -> {
                    // The required-boolean pattern repeated below: read through the shared
                    // adapter, then throw unexpectedNull with the JSON name if the result is null.
                    // This error happens during the loop, unlike the missing-property error raised
                    // after it.
                    showSeconds = (Boolean) booleanAdapter.fromJson(reader);
                    if (showSeconds == null) throw Util.unexpectedNull("showSeconds", "showSeconds", reader);
                }
                case 1 -> {
                    showHour2Ch = (Boolean) booleanAdapter.fromJson(reader);
                    if (showHour2Ch == null) throw Util.unexpectedNull("showHour2Ch", "showHour2Ch", reader);
                }
                case 2 -> {
                    showAmPm = (Boolean) booleanAdapter.fromJson(reader);
                    // The local is showAmPm but the JSON name is "showAMPM". The error reports the
                    // JSON name, which is the string both the options table and writeSettings use.
                    if (showAmPm == null) throw Util.unexpectedNull("showAMPM", "showAMPM", reader);
                }
                case 3 -> {
                    show12 = (Boolean) booleanAdapter.fromJson(reader);
                    if (show12 == null) throw Util.unexpectedNull("show12", "show12", reader);
                }
                case 4 -> {
                    showDate = (Boolean) booleanAdapter.fromJson(reader);
                    if (showDate == null) throw Util.unexpectedNull("showDate", "showDate", reader);
                }
                case 5 -> {
                    showAlarm = (Boolean) booleanAdapter.fromJson(reader);
                    if (showAlarm == null) throw Util.unexpectedNull("showAlarm", "showAlarm", reader);
                }
                case 6 -> {
                    verticalCentering = (Boolean) booleanAdapter.fromJson(reader);
                    if (verticalCentering == null) throw Util.unexpectedNull("verticalCentering", "verticalCentering", reader);
                }
                case 7 -> {
                    // Uses the Locale adapter resolved in the constructor. A null result throws
                    // here, so a JSON null locale never reaches the fallback-free required check
                    // below.
                    outputLocale = (Locale) localeAdapter.fromJson(reader);
                    if (outputLocale == null) throw Util.unexpectedNull("outputLocale", "outputLocale", reader);
                }

                case 8 -> {
                    avoidDelayedTime = (Boolean) booleanAdapter.fromJson(reader);
                    if (avoidDelayedTime == null) throw Util.unexpectedNull("avoidDelayedTime", "avoidDelayedTime", reader);
                }
                case 9 -> {
                    // The delimiter is accepted as any non-null string. Its content is not
                    // inspected here.
                    timeDelimiterMinutes = (String) stringAdapter.fromJson(reader);
                    if (timeDelimiterMinutes == null) throw Util.unexpectedNull("timeDelimiterMinutes", "timeDelimiterMinutes", reader);
                }
                case 10 -> {
                    timeDelimiterSeconds = (String) stringAdapter.fromJson(reader);
                    if (timeDelimiterSeconds == null) throw Util.unexpectedNull("timeDelimiterSeconds", "timeDelimiterSeconds", reader);
                }
                case 11 -> {
                    timeOffset = (Integer) intAdapter.fromJson(reader);
                    if (timeOffset == null) throw Util.unexpectedNull("timeOffset", "timeOffset", reader);
                }
                // Font values go through readFontType, which returns a FontConfiguration directly.
                // There is no null check at this point; if the result is null, timeFont stays null
                // and the check after the loop reports "timeFont" as missing.
                case 12 -> timeFont = fontAdapter.readFontType(reader);
                case 13 -> {
                    timeColor = (Integer) intAdapter.fromJson(reader);
                    if (timeColor == null) throw Util.unexpectedNull("timeColor", "timeColor", reader);
                }
                case 14 -> {
                    timeColorTransparency = (Integer) intAdapter.fromJson(reader);
                    if (timeColorTransparency == null) throw Util.unexpectedNull("timeColorTransparency", "timeColorTransparency", reader);
                }
                case 15 -> {
                    timeEnableOutlines = (Boolean) booleanAdapter.fromJson(reader);
                    if (timeEnableOutlines == null) throw Util.unexpectedNull("timeEnableOutlines", "timeEnableOutlines", reader);
                }
                case 16 -> {
                    timeOutlinesWidth = (Integer) intAdapter.fromJson(reader);
                    if (timeOutlinesWidth == null) throw Util.unexpectedNull("timeOutlinesWidth", "timeOutlinesWidth", reader);
                }
                case 17 -> {
                    timeOutlinesColor = (Integer) intAdapter.fromJson(reader);
                    if (timeOutlinesColor == null) throw Util.unexpectedNull("timeOutlinesColor", "timeOutlinesColor", reader);
                }
                case 18 -> {
                    timeEnableShadow = (Boolean) booleanAdapter.fromJson(reader);
                    if (timeEnableShadow == null) throw Util.unexpectedNull("timeEnableShadow", "timeEnableShadow", reader);
                }
                case 19 -> {
                    timeEnableOutlinesShadow = (Boolean) booleanAdapter.fromJson(reader);
                    if (timeEnableOutlinesShadow == null) throw Util.unexpectedNull("timeEnableOutlinesShadow", "timeEnableOutlinesShadow", reader);
                }
                case 20 -> {
                    timeEnableCustomShadowColor = (Boolean) booleanAdapter.fromJson(reader);
                    if (timeEnableCustomShadowColor == null) throw Util.unexpectedNull("timeEnableCustomShadowColor", "timeEnableCustomShadowColor", reader);
                }
                case 21 -> {
                    timeCustomShadowColor = (Integer) intAdapter.fromJson(reader);
                    if (timeCustomShadowColor == null) throw Util.unexpectedNull("timeCustomShadowColor", "timeCustomShadowColor", reader);
                }
                case 22 -> {
                    timeShadowRadius = (Integer) intAdapter.fromJson(reader);
                    if (timeShadowRadius == null) throw Util.unexpectedNull("timeShadowRadius", "timeShadowRadius", reader);
                }
                case 23 -> {
                    timeShadowOffsetX = (Integer) intAdapter.fromJson(reader);
                    if (timeShadowOffsetX == null) throw Util.unexpectedNull("timeShadowOffsetX", "timeShadowOffsetX", reader);
                }
                case 24 -> {
                    timeShadowOffsetY = (Integer) intAdapter.fromJson(reader);
                    if (timeShadowOffsetY == null) throw Util.unexpectedNull("timeShadowOffsetY", "timeShadowOffsetY", reader);
                }

                case 25 -> {
                    // Enum-like values such as DateFormat2 are read through their own delegate
                    // adapter. What the JSON representation looks like is decided by that adapter,
                    // not here.
                    dateFormat = (DateFormat2) dateFormatAdapter.fromJson(reader);
                    if (dateFormat == null) throw Util.unexpectedNull("dateFormat", "dateFormat", reader);
                }
                case 26 -> {
                    dateEnableCustomFormat = (Boolean) booleanAdapter.fromJson(reader);
                    if (dateEnableCustomFormat == null) throw Util.unexpectedNull("dateEnableCustomFormat", "dateEnableCustomFormat", reader);
                }
                case 27 -> {
                    dateCustomFormat = (String) stringAdapter.fromJson(reader);
                    if (dateCustomFormat == null) throw Util.unexpectedNull("dateCustomFormat", "dateCustomFormat", reader);
                }
                case 28 -> {
                    datePosition = (VerticalPosition) datePositionAdapter.fromJson(reader);
                    if (datePosition == null) throw Util.unexpectedNull("datePosition", "datePosition", reader);
                }
                // Same as case 12 but for dateFont. It shares the fontAdapter instance, so both
                // font properties use one JSON shape.
                case 29 -> dateFont = fontAdapter.readFontType(reader);
                case 30 -> {
                    dateColor = (Integer) intAdapter.fromJson(reader);
                    if (dateColor == null) throw Util.unexpectedNull("dateColor", "dateColor", reader);
                }
                case 31 -> {
                    dateColorTransparency = (Integer) intAdapter.fromJson(reader);
                    if (dateColorTransparency == null) throw Util.unexpectedNull("dateColorTransparency", "dateColorTransparency", reader);
                }
                case 32 -> {
                    dateEnableOutlines = (Boolean) booleanAdapter.fromJson(reader);
                    if (dateEnableOutlines == null) throw Util.unexpectedNull("dateEnableOutlines", "dateEnableOutlines", reader);
                }
                case 33 -> {
                    dateOutlinesWidth = (Integer) intAdapter.fromJson(reader);
                    if (dateOutlinesWidth == null) throw Util.unexpectedNull("dateOutlinesWidth", "dateOutlinesWidth", reader);
                }
                case 34 -> {
                    dateOutlinesColor = (Integer) intAdapter.fromJson(reader);
                    if (dateOutlinesColor == null) throw Util.unexpectedNull("dateOutlinesColor", "dateOutlinesColor", reader);
                }
                case 35 -> {
                    dateEnableShadow = (Boolean) booleanAdapter.fromJson(reader);
                    if (dateEnableShadow == null) throw Util.unexpectedNull("dateEnableShadow", "dateEnableShadow", reader);
                }
                case 36 -> {
                    dateEnableOutlinesShadow = (Boolean) booleanAdapter.fromJson(reader);
                    if (dateEnableOutlinesShadow == null) throw Util.unexpectedNull("dateEnableOutlinesShadow", "dateEnableOutlinesShadow", reader);
                }
                case 37 -> {
                    dateEnableCustomShadowColor = (Boolean) booleanAdapter.fromJson(reader);
                    if (dateEnableCustomShadowColor == null) throw Util.unexpectedNull("dateEnableCustomShadowColor", "dateEnableCustomShadowColor", reader);
                }
                case 38 -> {
                    dateCustomShadowColor = (Integer) intAdapter.fromJson(reader);
                    if (dateCustomShadowColor == null) throw Util.unexpectedNull("dateCustomShadowColor", "dateCustomShadowColor", reader);
                }
                case 39 -> {
                    dateShadowRadius = (Integer) intAdapter.fromJson(reader);
                    if (dateShadowRadius == null) throw Util.unexpectedNull("dateShadowRadius", "dateShadowRadius", reader);
                }
                case 40 -> {
                    dateShadowOffsetX = (Integer) intAdapter.fromJson(reader);
                    if (dateShadowOffsetX == null) throw Util.unexpectedNull("dateShadowOffsetX", "dateShadowOffsetX", reader);
                }
                case 41 -> {
                    dateShadowOffsetY = (Integer) intAdapter.fromJson(reader);
                    if (dateShadowOffsetY == null) throw Util.unexpectedNull("dateShadowOffsetY", "dateShadowOffsetY", reader);
                }

                case 42 -> {
                    ampmEnableCustom = (Boolean) booleanAdapter.fromJson(reader);
                    if (ampmEnableCustom == null) throw Util.unexpectedNull("ampmEnableCustom", "ampmEnableCustom", reader);
                }
                case 43 -> {
                    ampmColor = (Integer) intAdapter.fromJson(reader);
                    if (ampmColor == null) throw Util.unexpectedNull("ampmColor", "ampmColor", reader);
                }
                case 44 -> {
                    ampmColorTransparency = (Integer) intAdapter.fromJson(reader);
                    if (ampmColorTransparency == null) throw Util.unexpectedNull("ampmColorTransparency", "ampmColorTransparency", reader);
                }
                case 45 -> {
                    ampmEnableShadow = (Boolean) booleanAdapter.fromJson(reader);
                    if (ampmEnableShadow == null) throw Util.unexpectedNull("ampmEnableShadow", "ampmEnableShadow", reader);
                }
                case 46 -> {
                    ampmEnableCustomShadowColor = (Boolean) booleanAdapter.fromJson(reader);
                    if (ampmEnableCustomShadowColor == null) throw Util.unexpectedNull("ampmEnableCustomShadowColor", "ampmEnableCustomShadowColor", reader);
                }
                case 47 -> {
                    ampmCustomShadowColor = (Integer) intAdapter.fromJson(reader);
                    if (ampmCustomShadowColor == null) throw Util.unexpectedNull("ampmCustomShadowColor", "ampmCustomShadowColor", reader);
                }
                case 48 -> {
                    ampmShadowRadius = (Integer) intAdapter.fromJson(reader);
                    if (ampmShadowRadius == null) throw Util.unexpectedNull("ampmShadowRadius", "ampmShadowRadius", reader);
                }
                case 49 -> {
                    ampmShadowOffsetX = (Integer) intAdapter.fromJson(reader);
                    if (ampmShadowOffsetX == null) throw Util.unexpectedNull("ampmShadowOffsetX", "ampmShadowOffsetX", reader);
                }
                case 50 -> {
                    ampmShadowOffsetY = (Integer) intAdapter.fromJson(reader);
                    if (ampmShadowOffsetY == null) throw Util.unexpectedNull("ampmShadowOffsetY", "ampmShadowOffsetY", reader);
                }
                case 51 -> {
                    // ampmLetterCase gets a null check here and is required after the loop. Its
                    // neighbour ampmPosition has the same null check but is optional when absent.
                    ampmLetterCase = (TextCase) ampmLetterCaseAdapter.fromJson(reader);
                    if (ampmLetterCase == null) throw Util.unexpectedNull("ampmLetterCase", "ampmLetterCase", reader);
                }
                case 52 -> {
                    ampmPosition = (DisplayPosition) ampmPositionAdapter.fromJson(reader);
                    if (ampmPosition == null) throw Util.unexpectedNull("ampmPosition", "ampmPosition", reader);
                }

                case 53 -> {
                    backgroundEnable = (Boolean) booleanAdapter.fromJson(reader);
                    if (backgroundEnable == null) throw Util.unexpectedNull("backgroundEnable", "backgroundEnable", reader);
                }
                case 54 -> {
                    backgroundEnableBitmap = (Boolean) booleanAdapter.fromJson(reader);
                    if (backgroundEnableBitmap == null) throw Util.unexpectedNull("backgroundEnableBitmap", "backgroundEnableBitmap", reader);
                }
                case 55 -> {
                    // A JSON null for backgroundType throws here, even though an absent
                    // backgroundType later falls back to a default. Null and absence are therefore
                    // handled differently for this property.
                    backgroundType = (BackgroundType) backgroundTypeAdapter.fromJson(reader);
                    if (backgroundType == null) throw Util.unexpectedNull("backgroundType", "backgroundType", reader);
                }
                case 56 -> {
                    backgroundColor = (Integer) intAdapter.fromJson(reader);
                    if (backgroundColor == null) throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader);
                }
                case 57 -> {
                    backgroundColorOpacity = (Integer) intAdapter.fromJson(reader);
                    if (backgroundColorOpacity == null) throw Util.unexpectedNull("backgroundColorOpacity", "backgroundColorOpacity", reader);
                }
                case 58 -> {
                    backgroundGradient1Color = (Integer) intAdapter.fromJson(reader);
                    if (backgroundGradient1Color == null) throw Util.unexpectedNull("backgroundGradient1Color", "backgroundGradient1Color", reader);
                }
                case 59 -> {
                    backgroundGradient2Color = (Integer) intAdapter.fromJson(reader);
                    if (backgroundGradient2Color == null) throw Util.unexpectedNull("backgroundGradient2Color", "backgroundGradient2Color", reader);
                }
                case 60 -> {
                    // Same split as backgroundType: a JSON null throws immediately, while an
                    // absent direction later takes WidgetSettings.DEFAULT_GRADIENT_DIRECTION.
                    backgroundGradientDirection =
                        (GradientDirection) gradientDirectionAdapter.fromJson(reader);
                    if (backgroundGradientDirection == null) throw Util.unexpectedNull("backgroundGradientDirection", "backgroundGradientDirection", reader);
                }
                // No null check. A null from PositionAdapter.fromJson leaves the local null, and
                // the default pair 0.1f and 0.9f is substituted after the loop.
                case 61 -> backgroundGradientPositions = gradientPositionsAdapter.fromJson(reader);
                case 62 -> {
                    backgroundRoundedCorners = (Integer) intAdapter.fromJson(reader);
                    if (backgroundRoundedCorners == null) throw Util.unexpectedNull("backgroundRoundedCorners", "backgroundRoundedCorners", reader);
                }

                case 63 -> {
                    scaleWidgetResize = (Integer) intAdapter.fromJson(reader);
                    if (scaleWidgetResize == null) throw Util.unexpectedNull("scaleWidgetResize", "scaleWidgetResize", reader);
                }
                case 64 -> {
                    scaleRotate = (Integer) intAdapter.fromJson(reader);
                    if (scaleRotate == null) throw Util.unexpectedNull("scaleRotate", "scaleRotate", reader);
                }
                case 65 -> {
                    scaleResizeTime = (Integer) intAdapter.fromJson(reader);
                    if (scaleResizeTime == null) throw Util.unexpectedNull("scaleResizeTime", "scaleResizeTime", reader);
                }
                case 66 -> {
                    scaleResizeDate = (Integer) intAdapter.fromJson(reader);
                    if (scaleResizeDate == null) throw Util.unexpectedNull("scaleResizeDate", "scaleResizeDate", reader);
                }
                case 67 -> {
                    scaleResizeAmPm = (Integer) intAdapter.fromJson(reader);
                    if (scaleResizeAmPm == null) throw Util.unexpectedNull("scaleResizeAmPm", "scaleResizeAmPm", reader);
                }

                case 68 -> {
                    // Each click slot is read and checked separately, although all four share
                    // clickActionAdapter, so the error names the exact slot that held null.
                    clickAction1 = (QuickAction) clickActionAdapter.fromJson(reader);
                    if (clickAction1 == null) throw Util.unexpectedNull("clickAction1", "clickAction1", reader);
                }
                case 69 -> {
                    clickAction2 = (QuickAction) clickActionAdapter.fromJson(reader);
                    if (clickAction2 == null) throw Util.unexpectedNull("clickAction2", "clickAction2", reader);
                }
                case 70 -> {
                    clickAction3 = (QuickAction) clickActionAdapter.fromJson(reader);
                    if (clickAction3 == null) throw Util.unexpectedNull("clickAction3", "clickAction3", reader);
                }
                case 71 -> {
                    clickAction4 = (QuickAction) clickActionAdapter.fromJson(reader);
                    if (clickAction4 == null) throw Util.unexpectedNull("clickAction4", "clickAction4", reader);
                }

                case 72 -> {
                    // Launch-app entries are plain strings. Only null is rejected, so any other
                    // string is stored as given.
                    clickLaunchApp1 = (String) stringAdapter.fromJson(reader);
                    if (clickLaunchApp1 == null) throw Util.unexpectedNull("clickLaunchApp1", "clickLaunchApp1", reader);
                }
                case 73 -> {
                    clickLaunchApp2 = (String) stringAdapter.fromJson(reader);
                    if (clickLaunchApp2 == null) throw Util.unexpectedNull("clickLaunchApp2", "clickLaunchApp2", reader);
                }
                case 74 -> {
                    clickLaunchApp3 = (String) stringAdapter.fromJson(reader);
                    if (clickLaunchApp3 == null) throw Util.unexpectedNull("clickLaunchApp3", "clickLaunchApp3", reader);
                }
                case 75 -> {
                    clickLaunchApp4 = (String) stringAdapter.fromJson(reader);
                    if (clickLaunchApp4 == null) throw Util.unexpectedNull("clickLaunchApp4", "clickLaunchApp4", reader);
                }

                // The read-aloud slots have no null checks. A null from readLanguageSetting leaves
                // the slot null, and the slot then receives a default object after the loop
                // instead of an error.
                case 76 -> clickReadAloud1 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 77 -> clickReadAloud2 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 78 -> clickReadAloud3 = clickReadAloudAdapter.readLanguageSetting(reader);
                case 79 -> clickReadAloud4 = clickReadAloudAdapter.readLanguageSetting(reader);
                // Cases 80 to 82 are the optional flags and style. They are assigned without an
                // unexpectedNull check, so a null result leaves them unset and the fallback after
                // the loop applies, just as if the name had been absent.
                case 80 -> dateUppercaseLetters = (Boolean) booleanAdapter.fromJson(reader);
                case 81 -> dateCapitalisation = (DateCapitalisation) dateStyleAdapter.fromJson(reader);
                case 82 -> backgroundForceRoundedCorners = (Boolean) booleanAdapter.fromJson(reader);

            }
        }
        // Consumes the closing brace. The checks below run only after the whole object has been
        // read, so a missing property is reported even when unknown or later properties came after
        // it.
        reader.endObject();

        // The required checks run in this fixed order, so when several properties are missing only
        // the first in this sequence is reported. For example, JSON lacking both showDate and
        // timeColor fails with "showDate".
        if (showSeconds == null) throw Util.missingProperty("showSeconds", "showSeconds", reader);
        // Unboxing happens only after the null check, so it cannot throw a NullPointerException
        // here.
        boolean bShowSeconds = showSeconds;

        if (showHour2Ch == null) throw Util.missingProperty("showHour2Ch", "showHour2Ch", reader);
        boolean bShowHour2Ch = showHour2Ch;

        if (showAmPm == null) throw Util.missingProperty("showAMPM", "showAMPM", reader);
        boolean bShowAmPm = showAmPm;

        if (show12 == null) throw Util.missingProperty("show12", "show12", reader);
        boolean bShow12 = show12;

        if (showDate == null) throw Util.missingProperty("showDate", "showDate", reader);
        boolean bShowDate = showDate;


        if (showAlarm == null) throw Util.missingProperty("showAlarm", "showAlarm", reader);
        boolean bShowAlarm = showAlarm;

        // verticalCentering is optional: absent, or left null by case 6, yields false rather than
        // an error.
        boolean bVerticalCentering = verticalCentering == null ? false : verticalCentering;


        // Kept as the Locale reference and passed unchanged to the snapshot constructor.
        if (outputLocale == null) throw Util.missingProperty("outputLocale", "outputLocale", reader);

        if (avoidDelayedTime == null) throw Util.missingProperty("avoidDelayedTime", "avoidDelayedTime", reader);
        boolean bAvoidDelayedTime = avoidDelayedTime;

        // Strings need no unboxing: once the checks pass, the locals themselves are passed to the
        // constructor.
        if (timeDelimiterMinutes == null)
            throw Util.missingProperty(
                "timeDelimiterMinutes",
                "timeDelimiterMinutes",
                reader
            );
        if (timeDelimiterSeconds == null)
            throw Util.missingProperty(
                "timeDelimiterSeconds",
                "timeDelimiterSeconds",
                reader
            );
        if (timeOffset == null) throw Util.missingProperty("timeOffset", "timeOffset", reader);
        int tTimeOffset = timeOffset;

        // Besides an absent name, this also catches a null returned by readFontType in case 12,
        // and reports both as a missing property.
        if (timeFont == null) throw Util.missingProperty("timeFont", "timeFont", reader);

        if (timeColor == null) throw Util.missingProperty("timeColor", "timeColor", reader);
        int tTimeColor = timeColor;

        if (timeColorTransparency == null)
            throw Util.missingProperty(
                "timeColorTransparency",
                "timeColorTransparency",
                reader
            );
        int tTimeColorTransparency = timeColorTransparency;

        if (timeEnableOutlines == null)
            throw Util.missingProperty(
                "timeEnableOutlines",
                "timeEnableOutlines",
                reader
            );
        boolean tTimeEnableOutlines = timeEnableOutlines;

        if (timeOutlinesWidth == null)
            throw Util.missingProperty(
                "timeOutlinesWidth",
                "timeOutlinesWidth",
                reader
            );
        int tTimeOutlinesWidth = timeOutlinesWidth;

        if (timeOutlinesColor == null)
            throw Util.missingProperty(
                "timeOutlinesColor",
                "timeOutlinesColor",
                reader
            );
        int tTimeOutlinesColor = timeOutlinesColor;

        if (timeEnableShadow == null)
            throw Util.missingProperty(
                "timeEnableShadow",
                "timeEnableShadow",
                reader
            );
        boolean tTimeEnableShadow = timeEnableShadow;

        if (timeEnableOutlinesShadow == null)
            throw Util.missingProperty(
                "timeEnableOutlinesShadow",
                "timeEnableOutlinesShadow",
                reader
            );
        boolean tTimeEnableOutlinesShadow = timeEnableOutlinesShadow;

        if (timeEnableCustomShadowColor == null)
            throw Util.missingProperty(
                "timeEnableCustomShadowColor",
                "timeEnableCustomShadowColor",
                reader
            );
        boolean tTimeEnableCustomShadowColor = timeEnableCustomShadowColor;

        if (timeCustomShadowColor == null)
            throw Util.missingProperty(
                "timeCustomShadowColor",
                "timeCustomShadowColor",
                reader
            );
        int tTimeCustomShadowColor = timeCustomShadowColor;

        if (timeShadowRadius == null)
            throw Util.missingProperty(
                "timeShadowRadius",
                "timeShadowRadius",
                reader
            );
        int tTimeShadowRadius = timeShadowRadius;

        if (timeShadowOffsetX == null)
            throw Util.missingProperty(
                "timeShadowOffsetX",
                "timeShadowOffsetX",
                reader
            );
        int tTimeShadowOffsetX = timeShadowOffsetX;

        if (timeShadowOffsetY == null)
            throw Util.missingProperty(
                "timeShadowOffsetY",
                "timeShadowOffsetY",
                reader
            );
        int tTimeShadowOffsetY = timeShadowOffsetY;

        // dateFormat, dateCustomFormat and datePosition are reference values, so they are only
        // checked, not copied into new locals.
        if (dateFormat == null) throw Util.missingProperty("dateFormat", "dateFormat", reader);

        if (dateEnableCustomFormat == null)
            throw Util.missingProperty(
                "dateEnableCustomFormat",
                "dateEnableCustomFormat",
                reader
            );
        // dateEnableCustomFormat and dateCustomFormat are both required independently. Nothing
        // here ties the flag to the string's content.
        boolean bDateEnableCustomFormat = dateEnableCustomFormat;

        if (dateCustomFormat == null)
            throw Util.missingProperty(
                "dateCustomFormat",
                "dateCustomFormat",
                reader
            );
        if (datePosition == null) throw Util.missingProperty("datePosition", "datePosition", reader);

        // Resolved between datePosition and dateFont because that is where the snapshot
        // constructor takes it. Absent or null gives false.
        boolean bDateUppercaseLetters = dateUppercaseLetters == null ? false : dateUppercaseLetters;

        // Absent or null dateCapitalisation takes the WidgetSettings default. A JSON null cannot
        // reach here as an error because case 81 has no null check.
        DateCapitalisation d = dateCapitalisation == null ? WidgetSettings.DEFAULT_DATE_CAPITALISATION : dateCapitalisation;

        // dateFont gets the same treatment as timeFont: a null from readFontType or an absent name
        // both end here as a missing property.
        if (dateFont == null) throw Util.missingProperty("dateFont", "dateFont", reader);

        if (dateColor == null) throw Util.missingProperty("dateColor", "dateColor", reader);
        int tDateColor = dateColor;

        if (dateColorTransparency == null)
            throw Util.missingProperty(
                "dateColorTransparency",
                "dateColorTransparency",
                reader
            );
        int tDateColorTransparency = dateColorTransparency;

        if (dateEnableOutlines == null)
            throw Util.missingProperty(
                "dateEnableOutlines",
                "dateEnableOutlines",
                reader
            );
        boolean tDateEnableOutlines = dateEnableOutlines;

        if (dateOutlinesWidth == null)
            throw Util.missingProperty(
                "dateOutlinesWidth",
                "dateOutlinesWidth",
                reader
            );
        int tDateOutlinesWidth = dateOutlinesWidth;

        if (dateOutlinesColor == null)
            throw Util.missingProperty(
                "dateOutlinesColor",
                "dateOutlinesColor",
                reader
            );
        int tDateOutlinesColor = dateOutlinesColor;

        if (dateEnableShadow == null)
            throw Util.missingProperty(
                "dateEnableShadow",
                "dateEnableShadow",
                reader
            );
        boolean tDateEnableShadow = dateEnableShadow;

        if (dateEnableOutlinesShadow == null)
            throw Util.missingProperty(
                "dateEnableOutlinesShadow",
                "dateEnableOutlinesShadow",
                reader
            );
        boolean tDateEnableOutlinesShadow = dateEnableOutlinesShadow;

        if (dateEnableCustomShadowColor == null)
            throw Util.missingProperty(
                "dateEnableCustomShadowColor",
                "dateEnableCustomShadowColor",
                reader
            );
        boolean tDateEnableCustomShadowColor = dateEnableCustomShadowColor;

        if (dateCustomShadowColor == null)
            throw Util.missingProperty(
                "dateCustomShadowColor",
                "dateCustomShadowColor",
                reader
            );
        int tDateCustomShadowColor = dateCustomShadowColor;

        if (dateShadowRadius == null)
            throw Util.missingProperty(
                "dateShadowRadius",
                "dateShadowRadius",
                reader
            );
        int tDateShadowRadius = dateShadowRadius;

        if (dateShadowOffsetX == null)
            throw Util.missingProperty(
                "dateShadowOffsetX",
                "dateShadowOffsetX",
                reader
            );
        int tDateShadowOffsetX = dateShadowOffsetX;

        if (dateShadowOffsetY == null)
            throw Util.missingProperty(
                "dateShadowOffsetY",
                "dateShadowOffsetY",
                reader
            );
        int tDateShadowOffsetY = dateShadowOffsetY;

        // The ampm colour and shadow group is entirely required. Leaving out any one of these
        // names fails the read even when ampmEnableCustom is false.
        if (ampmEnableCustom == null)
            throw Util.missingProperty(
                "ampmEnableCustom",
                "ampmEnableCustom",
                reader
            );
        boolean tampmEnableCustom = ampmEnableCustom;

        if (ampmColor == null)
            throw Util.missingProperty(
                "ampmColor",
                "ampmColor",
                reader
            );
        int tampmColor = ampmColor;

        if (ampmColorTransparency == null)
            throw Util.missingProperty(
                "ampmColorTransparency",
                "ampmColorTransparency",
                reader
            );
        int tampmColorTransparency = ampmColorTransparency;


        if (ampmEnableShadow == null)
            throw Util.missingProperty(
                "ampmEnableShadow",
                "ampmEnableShadow",
                reader
            );
        boolean tampmEnableShadow = ampmEnableShadow;

        if (ampmEnableCustomShadowColor == null)
            throw Util.missingProperty(
                "ampmEnableCustomShadowColor",
                "ampmEnableCustomShadowColor",
                reader
            );
        boolean tampmEnableCustomShadowColor = ampmEnableCustomShadowColor;

        if (ampmCustomShadowColor == null)
            throw Util.missingProperty(
                "ampmCustomShadowColor",
                "ampmCustomShadowColor",
                reader
            );
        int tampmCustomShadowColor = ampmCustomShadowColor;

        if (ampmShadowRadius == null)
            throw Util.missingProperty(
                "ampmShadowRadius",
                "ampmShadowRadius",
                reader
            );
        int tampmShadowRadius = ampmShadowRadius;

        if (ampmShadowOffsetX == null)
            throw Util.missingProperty(
                "ampmShadowOffsetX",
                "ampmShadowOffsetX",
                reader
            );
        int tampmShadowOffsetX = ampmShadowOffsetX;

        if (ampmShadowOffsetY == null)
            throw Util.missingProperty(
                "ampmShadowOffsetY",
                "ampmShadowOffsetY",
                reader
            );
        int tampmShadowOffsetY = ampmShadowOffsetY;

        // ampmLetterCase is required, while ampmPosition just below falls back to a default.
        if (ampmLetterCase == null) throw Util.missingProperty("ampmLetterCase", "ampmLetterCase", reader);

        // Absent ampmPosition takes WidgetSettings.DEFAULT_DISPLAY_POSITION.
        DisplayPosition dp = ampmPosition == null ? WidgetSettings.DEFAULT_DISPLAY_POSITION : ampmPosition;

        if (backgroundEnable == null) throw Util.missingProperty("backgroundEnable", "backgroundEnable", reader);
        boolean bbackgroundEnable = backgroundEnable;

        if (backgroundEnableBitmap == null) throw Util.missingProperty("backgroundEnableBitmap", "backgroundEnableBitmap", reader);
        boolean bbackgroundEnableBitmap = backgroundEnableBitmap;

        // Absent backgroundType takes WidgetSettings.DEFAULT_BACKGROUND_TYPE. backgroundEnable and
        // backgroundEnableBitmap around it stay required.
        BackgroundType bd = backgroundType == null ? WidgetSettings.DEFAULT_BACKGROUND_TYPE : backgroundType;

        if (backgroundColor == null) throw Util.missingProperty("backgroundColor", "backgroundColor", reader);
        int bbackgroundColor = backgroundColor;

        if (backgroundColorOpacity == null) throw Util.missingProperty("backgroundColorOpacity", "backgroundColorOpacity", reader);
        int bbackgroundColorOpacity = backgroundColorOpacity;


        // The first gradient colour is optional. When absent, it falls back to the literal
        // -16776961, and a present value is used unchanged.
        int bbackgroundGradient1Color = backgroundGradient1Color == null ? -16776961 : backgroundGradient1Color;

        // The second gradient colour is optional in the same way, with the literal -16777216 as
        // its fallback.
        int bbackgroundGradient2Color = backgroundGradient2Color == null ? -16777216 : backgroundGradient2Color;

        // Absent direction takes WidgetSettings.DEFAULT_GRADIENT_DIRECTION.
        GradientDirection bbackgroundGradientDirection = backgroundGradientDirection == null ? WidgetSettings.DEFAULT_GRADIENT_DIRECTION : backgroundGradientDirection;

        // A new GradientPositions is built for each read that lacks the property, so two snapshots
        // read this way never share one positions object.
        GradientPositions bbackgroundGradientPositions = backgroundGradientPositions == null ? new GradientPositions(0.1f, 0.9f) : backgroundGradientPositions;

        // Resolved before backgroundRoundedCorners to follow the constructor's parameter order.
        // Absent or null gives false.
        boolean bbackgroundForceRoundedCorners = backgroundForceRoundedCorners == null ? false : backgroundForceRoundedCorners;

        // backgroundRoundedCorners is required even though the force flag before it is optional.
        if (backgroundRoundedCorners == null) throw Util.missingProperty("backgroundRoundedCorners", "backgroundRoundedCorners", reader);
        int bbackgroundRoundedCorners = backgroundRoundedCorners;

        // All five scale values are required ints and are passed through without any range check.
        if (scaleWidgetResize == null) throw Util.missingProperty("scaleWidgetResize", "scaleWidgetResize", reader);
        int bscaleWidgetResize = scaleWidgetResize;

        if (scaleRotate == null) throw Util.missingProperty("scaleRotate", "scaleRotate", reader);
        int bscaleRotate = scaleRotate;

        if (scaleResizeTime == null) throw Util.missingProperty("scaleResizeTime", "scaleResizeTime", reader);
        int bscaleResizeTime = scaleResizeTime;

        if (scaleResizeDate == null) throw Util.missingProperty("scaleResizeDate", "scaleResizeDate", reader);
        int bscaleResizeDate = scaleResizeDate;

        if (scaleResizeAmPm == null) throw Util.missingProperty("scaleResizeAmPm", "scaleResizeAmPm", reader);
        int bscaleResizeAmPm = scaleResizeAmPm;


        // All four click actions are required. A document written with fewer slots fails on the
        // first missing one, in the order 1 to 4.
        if (clickAction1 == null) throw Util.missingProperty("clickAction1", "clickAction1", reader);
        if (clickAction2 == null) throw Util.missingProperty("clickAction2", "clickAction2", reader);
        if (clickAction3 == null) throw Util.missingProperty("clickAction3", "clickAction3", reader);
        if (clickAction4 == null) throw Util.missingProperty("clickAction4", "clickAction4", reader);

        // All four launch-app strings are required in the same way.
        if (clickLaunchApp1 == null) throw Util.missingProperty("clickLaunchApp1", "clickLaunchApp1", reader);
        if (clickLaunchApp2 == null) throw Util.missingProperty("clickLaunchApp2", "clickLaunchApp2", reader);
        if (clickLaunchApp3 == null) throw Util.missingProperty("clickLaunchApp3", "clickLaunchApp3", reader);
        if (clickLaunchApp4 == null) throw Util.missingProperty("clickLaunchApp4", "clickLaunchApp4", reader);

        // Each absent read-aloud slot gets its own new ConfigurationDataReadAloud built from
        // WidgetSettings.DEFAULT_READ_TIME_FORMAT, with an empty second argument. Present slots
        // are used as read.
        ConfigurationDataReadAloud c1 = clickReadAloud1 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_TIME_FORMAT, "") : clickReadAloud1;
        ConfigurationDataReadAloud c2 = clickReadAloud2 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_TIME_FORMAT, "") : clickReadAloud2;
        ConfigurationDataReadAloud c3 = clickReadAloud3 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_TIME_FORMAT, "") : clickReadAloud3;
        ConfigurationDataReadAloud c4 = clickReadAloud4 == null ? new ConfigurationDataReadAloud(WidgetSettings.DEFAULT_READ_TIME_FORMAT, "") : clickReadAloud4;

        // The arguments are positional and must match the snapshot constructor exactly. This order
        // differs from the options table in two places: dateUppercaseLetters and
        // dateCapitalisation come right after datePosition, and backgroundForceRoundedCorners
        // comes before backgroundRoundedCorners. Many neighbouring arguments share a type, so a
        // swapped pair would still compile.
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
     * Public, and used by toJson. It writes a single JSON object whose names match the options
     * table one for one, in an order that need not match it, because the reader matches by name.
     */
    public final void writeSettings(JsonWriter writer, ConfigurationSnapshot value) throws IOException {
        // Rejects a null writer with a NullPointerException before anything is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null snapshot is rejected before beginObject, so the writer never receives a partial
        // object.
        if (value == null) {
            throw new NullPointerException("value was null!");
        } else {
            // From here on, every value is preceded by its name. JsonWriter requires a name before
            // each value inside an object, so this pairing cannot be reordered.
            writer.beginObject();
            // Names are written as literals here, not taken from options. A spelling that differs
            // from the options entry would be skipped as unknown on read, then reported as missing
            // if required or replaced by its default if optional.
            writer.name("showSeconds");
            booleanAdapter.toJson(writer, value.showSeconds);
            writer.name("showHour2Ch");
            booleanAdapter.toJson(writer, value.showHour2Ch);
            // The JSON name is "showAMPM" while the field is showAmPm. The reader's options entry
            // and error messages use the same JSON spelling.
            writer.name("showAMPM");
            booleanAdapter.toJson(writer, value.showAmPm);
            writer.name("show12");
            booleanAdapter.toJson(writer, value.show12);
            writer.name("showDate");
            booleanAdapter.toJson(writer, value.showDate);
            writer.name("showAlarm");
            booleanAdapter.toJson(writer, value.showAlarm);
            writer.name("verticalCentering");
            // verticalCentering is always written, though the reader would accept its absence and
            // default it to false.
            booleanAdapter.toJson(writer, value.verticalCentering);

            writer.name("outputLocale");
            // The Locale is serialised by the same adapter that reads it, so its JSON shape is
            // whatever that adapter produces.
            localeAdapter.toJson(writer, value.outputLocale);

            writer.name("avoidDelayedTime");
            booleanAdapter.toJson(writer, value.avoidDelayedTime);

            writer.name("timeDelimiterMinutes");
            stringAdapter.toJson(writer, value.timeDelimiterMinutes);
            writer.name("timeDelimiterSeconds");
            stringAdapter.toJson(writer, value.timeDelimiterSeconds);
            writer.name("timeOffset");
            intAdapter.toJson(writer, value.timeOffset);
            writer.name("timeFont");
            // writeFontType is the counterpart of readFontType in case 12, so the font JSON shape
            // is decided entirely inside FontLanguageAdapter.
            fontAdapter.writeFontType(writer, value.timeFont);
            writer.name("timeColor");
            intAdapter.toJson(writer, value.timeColor);
            writer.name("timeColorTransparency");
            intAdapter.toJson(writer, value.timeColorTransparency);
            writer.name("timeEnableOutlines");
            booleanAdapter.toJson(writer, value.timeEnableOutlines);
            writer.name("timeOutlinesWidth");
            intAdapter.toJson(writer, value.timeOutlinesWidth);
            writer.name("timeOutlinesColor");
            intAdapter.toJson(writer, value.timeOutlinesColor);

            writer.name("timeEnableShadow");
            booleanAdapter.toJson(writer, value.timeEnableShadow);
            writer.name("timeEnableOutlinesShadow");
            booleanAdapter.toJson(writer, value.timeEnableOutlinesShadow);
            writer.name("timeEnableCustomShadowColor");
            booleanAdapter.toJson(writer, value.timeEnableCustomShadowColor);
            writer.name("timeCustomShadowColor");
            intAdapter.toJson(writer, value.timeCustomShadowColor);
            writer.name("timeShadowRadius");
            intAdapter.toJson(writer, value.timeShadowRadius);
            writer.name("timeShadowOffsetX");
            intAdapter.toJson(writer, value.timeShadowOffsetX);
            writer.name("timeShadowOffsetY");
            intAdapter.toJson(writer, value.timeShadowOffsetY);

            writer.name("dateFormat");
            // dateFormat is written through its looked-up adapter. The custom-format flag and
            // string that follow are written whatever the flag's value.
            dateFormatAdapter.toJson(writer, value.dateFormat);
            writer.name("dateEnableCustomFormat");
            booleanAdapter.toJson(writer, value.dateEnableCustomFormat);
            writer.name("dateCustomFormat");
            stringAdapter.toJson(writer, value.dateCustomFormat);

            writer.name("datePosition");
            datePositionAdapter.toJson(writer, value.datePosition);

            // Written right after datePosition, though its options index is 80. Because selectName
            // matches by name, this order does not affect reading.
            writer.name("dateUppercaseLetters");
            booleanAdapter.toJson(writer, value.dateUppercaseLetters);

            writer.name("dateCapitalisation");
            // dateCapitalisation goes through dateStyleAdapter, which is the DateCapitalisation
            // adapter, and is placed next to dateUppercaseLetters.
            dateStyleAdapter.toJson(writer, value.dateCapitalisation);

            writer.name("dateFont");
            // dateFont shares fontAdapter with timeFont, so both font entries are written in the
            // same shape.
            fontAdapter.writeFontType(writer, value.dateFont);
            writer.name("dateColor");
            intAdapter.toJson(writer, value.dateColor);
            writer.name("dateColorTransparency");
            intAdapter.toJson(writer, value.dateColorTransparency);
            writer.name("dateEnableOutlines");
            booleanAdapter.toJson(writer, value.dateEnableOutlines);
            writer.name("dateOutlinesWidth");
            intAdapter.toJson(writer, value.dateOutlinesWidth);
            writer.name("dateOutlinesColor");
            intAdapter.toJson(writer, value.dateOutlinesColor);

            writer.name("dateEnableShadow");
            booleanAdapter.toJson(writer, value.dateEnableShadow);
            writer.name("dateEnableOutlinesShadow");
            booleanAdapter.toJson(writer, value.dateEnableOutlinesShadow);
            writer.name("dateEnableCustomShadowColor");
            booleanAdapter.toJson(writer, value.dateEnableCustomShadowColor);
            writer.name("dateCustomShadowColor");
            intAdapter.toJson(writer, value.dateCustomShadowColor);
            writer.name("dateShadowRadius");
            intAdapter.toJson(writer, value.dateShadowRadius);
            writer.name("dateShadowOffsetX");
            intAdapter.toJson(writer, value.dateShadowOffsetX);
            writer.name("dateShadowOffsetY");
            intAdapter.toJson(writer, value.dateShadowOffsetY);

            writer.name("ampmEnableCustom");
            booleanAdapter.toJson(writer, value.ampmEnableCustom);
            writer.name("ampmColor");
            intAdapter.toJson(writer, value.ampmColor);
            writer.name("ampmColorTransparency");
            intAdapter.toJson(writer, value.ampmColorTransparency);

            writer.name("ampmEnableShadow");
            booleanAdapter.toJson(writer, value.ampmEnableShadow);
            writer.name("ampmEnableCustomShadowColor");
            booleanAdapter.toJson(writer, value.ampmEnableCustomShadowColor);

            writer.name("ampmCustomShadowColor");
            intAdapter.toJson(writer, value.ampmCustomShadowColor);
            writer.name("ampmShadowRadius");
            intAdapter.toJson(writer, value.ampmShadowRadius);
            writer.name("ampmShadowOffsetX");
            intAdapter.toJson(writer, value.ampmShadowOffsetX);
            writer.name("ampmShadowOffsetY");
            intAdapter.toJson(writer, value.ampmShadowOffsetY);

            writer.name("ampmLetterCase");
            // ampmLetterCase and ampmPosition are both always written. On read, only
            // ampmLetterCase is required.
            ampmLetterCaseAdapter.toJson(writer, value.ampmLetterCase);

            writer.name("ampmPosition");
            ampmPositionAdapter.toJson(writer, value.ampmPosition);

            writer.name("backgroundEnable");
            booleanAdapter.toJson(writer, value.backgroundEnable);

            writer.name("backgroundEnableBitmap");
            booleanAdapter.toJson(writer, value.backgroundEnableBitmap);

            writer.name("backgroundType");
            // The background type is written from the snapshot. A round trip therefore keeps the
            // stored type rather than the reader's default.
            backgroundTypeAdapter.toJson(writer, value.backgroundType);

            writer.name("backgroundColor");
            intAdapter.toJson(writer, value.backgroundColor);
            writer.name("backgroundColorOpacity");
            intAdapter.toJson(writer, value.backgroundColorOpacity);
            writer.name("backgroundGradient1Color");
            // Both gradient colours are written from the snapshot, so a round trip keeps their
            // stored values instead of the reader's literal fallbacks.
            intAdapter.toJson(writer, value.backgroundGradient1Color);
            writer.name("backgroundGradient2Color");
            intAdapter.toJson(writer, value.backgroundGradient2Color);
            writer.name("backgroundGradientDirection");
            gradientDirectionAdapter.toJson(writer, value.backgroundGradientDirection);
            writer.name("backgroundGradientPositions");
            // writePosition is the counterpart of PositionAdapter.fromJson used in case 61.
            gradientPositionsAdapter.writePosition(writer, value.backgroundGradientPositions);
            writer.name("backgroundForceRoundedCorners");
            // Written before backgroundRoundedCorners, following the snapshot's parameter order
            // rather than the options order, where it is last.
            booleanAdapter.toJson(writer, value.backgroundForceRoundedCorners);
            writer.name("backgroundRoundedCorners");
            intAdapter.toJson(writer, value.backgroundRoundedCorners);

            writer.name("scaleWidgetResize");
            // The five scale values are written as plain ints in the same order they are listed in
            // options.
            intAdapter.toJson(writer, value.scaleWidgetResize);
            writer.name("scaleRotate");
            intAdapter.toJson(writer, value.scaleRotate);
            writer.name("scaleResizeTime");
            intAdapter.toJson(writer, value.scaleResizeTime);
            writer.name("scaleResizeDate");
            intAdapter.toJson(writer, value.scaleResizeDate);
            writer.name("scaleResizeAmPm");
            intAdapter.toJson(writer, value.scaleResizeAmPm);

            writer.name("clickAction1");
            // The four click actions are written one after another with the shared QuickAction
            // adapter. The reader requires each one.
            clickActionAdapter.toJson(writer, value.clickAction1);
            writer.name("clickAction2");
            clickActionAdapter.toJson(writer, value.clickAction2);
            writer.name("clickAction3");
            clickActionAdapter.toJson(writer, value.clickAction3);
            writer.name("clickAction4");
            clickActionAdapter.toJson(writer, value.clickAction4);

            writer.name("clickLaunchApp1");
            // The four launch-app strings are written in slot order. The reader requires each one
            // to be present and non-null.
            stringAdapter.toJson(writer, value.clickLaunchApp1);
            writer.name("clickLaunchApp2");
            stringAdapter.toJson(writer, value.clickLaunchApp2);
            writer.name("clickLaunchApp3");
            stringAdapter.toJson(writer, value.clickLaunchApp3);
            writer.name("clickLaunchApp4");
            stringAdapter.toJson(writer, value.clickLaunchApp4);

            writer.name("clickReadAloud1");
            // writeLanguageSetting is the counterpart of readLanguageSetting, so the read-aloud
            // JSON shape is decided inside FontLanguageAdapter.
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud1);
            writer.name("clickReadAloud2");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud2);
            writer.name("clickReadAloud3");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud3);
            writer.name("clickReadAloud4");
            clickReadAloudAdapter.writeLanguageSetting(writer, value.clickReadAloud4);

            // Closes the object after all 83 names have been written, which is every name the
            // reader recognises, so a read of this output never hits an unknown-name skip.
            writer.endObject();
        }
    }
}
