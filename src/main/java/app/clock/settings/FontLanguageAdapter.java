/*
 * Converts two settings types to and from JSON objects with Moshi, choosing the shape by the kind
 * passed to the constructor. Kind 0 handles a FontConfiguration: nine flat keys are read and one
 * of four font classes is built from whichever use-flag is true. Kind 1 handles a
 * ConfigurationDataReadAloud made of a loudOutputType and a language. The constructor sets the key
 * list and the two delegate adapters that fromJson and toJson later use, so both must be given the
 * same kind.
 */
package app.clock.settings;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.DisplayPosition;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.date.format.ReadDateTimeFormat;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.util.Collections;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class FontLanguageAdapter extends JsonAdapter {

    /**
     * Chosen once in the constructor; selects both the key list and adapters built there and the
     * read or write path taken later, with 0 meaning font and 1 meaning language.
     */
    public final int kind;
    /**
     * Key names in the order that selectName reports as indexes 0, 1 and so on, which the read
     * methods match by position.
     */
    public final JsonReader.Options options;
    /**
     * Adapter for Boolean values in the font shape and for ReadDateTimeFormat in the language
     * shape; callers cast its results to match.
     */
    public final JsonAdapter typeAdapter;
    public final JsonAdapter stringAdapter;

    /**
     * The moshi argument is checked for null in each branch before any adapter is requested from
     * it.
     */
    public FontLanguageAdapter(Moshi moshi, int n) {
        super();
        this.kind = n;
        switch (kind) {
            // Language shape: loudOutputType comes first and is index 0, language is index 1.
            case 1: {
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                this.options = JsonReader.Options.of("loudOutputType", "language");
                JsonAdapter typeAdapter = moshi.adapter(ReadDateTimeFormat.class, Collections.emptySet(), null);
                Intrinsics.checkNotNullExpressionValue(typeAdapter, "adapter(...)");
                this.typeAdapter = typeAdapter;
                JsonAdapter stringAdapter = moshi.adapter(String.class, Collections.emptySet(), null);
                Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
                this.stringAdapter = stringAdapter;
                break;
            }
            // Font shape: the nine keys below line up with the case numbers in readFontType.
            default: {
                Intrinsics.checkNotNullParameter(moshi, "moshi");

                this.options = JsonReader.Options.of("useFromCard", "fontFromCard", "useDownloadable", "downloadableFamily", "downloadableVariant", "useFromUri", "fontFromUri", "useFontLocalCopy", "predefinedFontValueKey");

                JsonAdapter typeAdapter = moshi.adapter(boolean.class, Collections.emptySet(), null);
                Intrinsics.checkNotNullExpressionValue(typeAdapter, "adapter(...)");
                this.typeAdapter = typeAdapter;
                JsonAdapter stringAdapter = moshi.adapter(String.class, Collections.emptySet(), null);
                Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
                this.stringAdapter = stringAdapter;
            }
        }
    }


    /**
     * Kind 0 reads a font; any other kind goes to the language reader.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        switch (kind) {
            case 0:
                return readFontType(reader);
            default:
                return readLanguageSetting(reader);
        }
    }

    /**
     * Mirrors fromJson: kind 0 casts the value to FontConfiguration, any other kind to
     * ConfigurationDataReadAloud.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        switch (kind) {
            case 0:
                writeFontType(writer, (FontConfiguration) value);
                return;
            default:
                writeLanguageSetting(writer, (ConfigurationDataReadAloud) value);
                return;
        }
    }



    /**
     * Reads every key first, then picks one subclass by testing useFromCard, useDownloadable and
     * useFromUri in that order, falling back to FontPredefined. Only the strings of the chosen
     * branch are required; for example
     * {"useDownloadable":true,"downloadableFamily":"A","downloadableVariant":"B"} gives
     * FontDownloadable("A","B",false) and ignores the absent card and uri keys.
     */
    public FontConfiguration readFontType(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starting at false lets an absent useFromUri count as not set.
        Boolean useFromUri = Boolean.FALSE;
        reader.beginObject();
        Boolean useFromCard = null;
        Boolean disableFontInheritance = null;
        String fontFromCard = null;
        String fontSource = null;
        String font = null;
        String fontFromUri = null;
        String predefinedFontValueKey = null;
        // Shares the false default, so a font read without useFontLocalCopy keeps a local-copy
        // flag of false.
        Boolean useFontLocalCopy = useFromUri;
        // A present key with JSON null throws at once, whereas an absent key only fails later if
        // its branch needs it.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            JsonAdapter typeAdapter = this.typeAdapter;
            JsonAdapter stringAdapter = this.stringAdapter;
            switch (index) {
                // Unknown keys are stepped over name and value alike, so extra data from other
                // formats does not break reading.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    useFromCard = (Boolean) typeAdapter.fromJson(reader);
                    if (useFromCard == null) {
                        throw Util.unexpectedNull("useFromCard", "useFromCard", reader);
                    }
                    break;
                case 1:
                    fontFromCard = (String) stringAdapter.fromJson(reader);
                    if (fontFromCard == null) {
                        throw Util.unexpectedNull("fontFromCard", "fontFromCard", reader);
                    }
                    break;
                case 2:
                    disableFontInheritance = (Boolean) typeAdapter.fromJson(reader);
                    if (disableFontInheritance == null) {
                        throw Util.unexpectedNull("useDownloadable", "useDownloadable", reader);
                    }
                    break;
                case 3:
                    fontSource = (String) stringAdapter.fromJson(reader);
                    if (fontSource == null) {
                        throw Util.unexpectedNull("downloadableFamily", "downloadableFamily", reader);
                    }
                    break;
                case 4:
                    font = (String) stringAdapter.fromJson(reader);
                    if (font == null) {
                        throw Util.unexpectedNull("downloadableVariant", "downloadableVariant", reader);
                    }
                    break;
                case 5:
                    useFromUri = (Boolean) typeAdapter.fromJson(reader);
                    if (useFromUri == null) {
                        throw Util.unexpectedNull("useFromUri", "useFromUri", reader);
                    }
                    break;
                case 6:
                    fontFromUri = (String) stringAdapter.fromJson(reader);
                    if (fontFromUri == null) {
                        throw Util.unexpectedNull("fontFromUri", "fontFromUri", reader);
                    }
                    break;
                case 7:
                    useFontLocalCopy = (Boolean) typeAdapter.fromJson(reader);
                    if (useFontLocalCopy == null) {
                        throw Util.unexpectedNull("useFontLocalCopy", "useFontLocalCopy", reader);
                    }
                    break;
                case 8:
                    predefinedFontValueKey = (String) stringAdapter.fromJson(reader);
                    if (predefinedFontValueKey == null) {
                        throw Util.unexpectedNull("predefinedFontValueKey", "predefinedFontValueKey", reader);
                    }
            }
        }
        reader.endObject();
        // A null flag never equals TRUE here, so an absent flag behaves like false.
        Boolean usePreview = Boolean.TRUE;
        if (Intrinsics.areEqual(useFromCard, usePreview)) {
            if (fontFromCard == null) {
                throw Util.missingProperty("fontFromCard", "fontFromCard", reader);
            }
            return new FontFromCardLegacy(fontFromCard, useFontLocalCopy);
        } else if (Intrinsics.areEqual(disableFontInheritance, usePreview)) {
            if (fontSource == null) {
                throw Util.missingProperty("downloadableFamily", "downloadableFamily", reader);
            }
            if (font == null) {
                throw Util.missingProperty("downloadableVariant", "downloadableVariant", reader);
            }
            return new FontDownloadable(fontSource, font, useFontLocalCopy);
        } else if (Intrinsics.areEqual(useFromUri, usePreview)) {
            if (fontFromUri == null) {
                throw Util.missingProperty("fontFromUri", "fontFromUri", reader);
            }
            return new FontFromCardScoped(fontFromUri, useFontLocalCopy);
        } else {
            if (predefinedFontValueKey == null) {
                throw Util.missingProperty("predefinedFontValueKey", "predefinedFontValueKey", reader);
            }
            return new FontPredefined(predefinedFontValueKey, useFontLocalCopy);
        }
    }


    /**
     * Unlike the font reader, nothing here is required: each missing key gets a default after the
     * object closes.
     */
    public ConfigurationDataReadAloud readLanguageSetting(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ReadDateTimeFormat timeFormatDigital = null;
        String devicePurchaseKey = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // Index 0 is loudOutputType and 1 is language; a JSON null for either throws.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (devicePurchaseKey = (String) stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("language", "language", reader);
                    }
                } else if ((timeFormatDigital = (ReadDateTimeFormat) typeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("loudOutputType", "loudOutputType", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        DisplayPosition displayPosition = WidgetSettings.DEFAULT_DISPLAY_POSITION;
        ReadDateTimeFormat timeFormatDigital2 = timeFormatDigital;
        // An absent loudOutputType falls back to the widget-wide default read format.
        if (timeFormatDigital == null) timeFormatDigital2 = WidgetSettings.DEFAULT_READ_TIME_FORMAT;
        String str = devicePurchaseKey;
        // An absent language becomes the empty string.
        if (devicePurchaseKey == null) str = "";
        return new ConfigurationDataReadAloud(timeFormatDigital2, str);
    }


    /**
     * Always writes all nine keys whatever the subclass, with "" for strings and false for flags
     * that do not apply, so the output can be read back by readFontType. For a FontPredefined("k",
     * true) the three use-flags are false, the four font strings are "", useFontLocalCopy is true
     * and predefinedFontValueKey is "k".
     */
    public void writeFontType(JsonWriter writer, FontConfiguration value) throws IOException {
        FontConfiguration element;
        FontFromCardLegacy customStorageKey;
        FontDownloadable customStorageKey2;
        FontFromCardScoped fromUriFont;
        // Shared fallback for fontFromUri and predefinedFontValueKey when the value is not of the
        // matching subclass.
        String str = "";
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("useFromCard");
            // Each use-flag is derived from the runtime subclass, so at most one of the three is
            // written as true.
            boolean isFromCard = value instanceof FontFromCardLegacy;
            JsonAdapter typeAdapter = this.typeAdapter;
            typeAdapter.toJson(writer, Boolean.valueOf(isFromCard));
            writer.name("fontFromCard");
            if (isFromCard) {
                element = value;
            } else {
                element = null;
            }
            if (element == null) {
                customStorageKey = null;
            } else {
                customStorageKey = (FontFromCardLegacy) element;
            }

            String fontFromCard;
            if (customStorageKey == null) {
                fontFromCard = null;
            } else {
                fontFromCard = customStorageKey.fontFromCard;
            }
            String fontFromCardValue;
            if (fontFromCard == null) {
                fontFromCardValue = "";
            } else {
                fontFromCardValue = fontFromCard;
            }
            JsonAdapter stringAdapter = this.stringAdapter;
            stringAdapter.toJson(writer, fontFromCardValue);
            writer.name("useDownloadable");
            boolean isDownloadable = value instanceof FontDownloadable;
            typeAdapter.toJson(writer, Boolean.valueOf(isDownloadable));
            writer.name("downloadableFamily");
            if (isDownloadable) {
                element = value;
            } else {
                element = null;
            }
            if (element == null) {
                customStorageKey2 = null;
            } else {
                customStorageKey2 = (FontDownloadable) element;
            }
            String font;
            if (customStorageKey2 == null) {
                font = null;
            } else {
                font = customStorageKey2.family;
            }
            String familyValue;
            if (font == null) {
                familyValue = "";
            } else {
                familyValue = font;
            }
            stringAdapter.toJson(writer, familyValue);
            writer.name("downloadableVariant");
            String fontFromUriValue;
            String variant;
            // The FontDownloadable is looked up again for the variant, following the same
            // instanceof pattern as the family above.
            if (isDownloadable) {
                element = value;
            } else {
                element = null;
            }
            if (element == null) {
                customStorageKey2 = null;
            } else {
                customStorageKey2 = (FontDownloadable) element;
            }
            if (customStorageKey2 == null) {
                variant = null;
            } else {
                variant = customStorageKey2.variant;
            }
            String variantValue;
            if (variant == null) {
                variantValue = "";
            } else {
                variantValue = variant;
            }
            stringAdapter.toJson(writer, variantValue);
            writer.name("useFromUri");
            boolean isFromUri = value instanceof FontFromCardScoped;
            typeAdapter.toJson(writer, Boolean.valueOf(isFromUri));
            writer.name("fontFromUri");
            if (isFromUri) {
                element = value;
            } else {
                element = null;
            }
            if (element == null) {
                fromUriFont = null;
            } else {
                fromUriFont = (FontFromCardScoped) element;
            }

            if (fromUriFont == null) {
                variant = null;
            } else {
                variant = fromUriFont.fontFromUri;
            }
            if (variant == null) {
                fontFromUriValue = str;
            } else {
                fontFromUriValue = variant;
            }
            stringAdapter.toJson(writer, fontFromUriValue);
            writer.name("useFontLocalCopy");
            // The local-copy flag comes from the common FontConfiguration accessor, so every
            // subclass writes it.
            typeAdapter.toJson(writer, value.useFontLocalCopy());
            writer.name("predefinedFontValueKey");
            // Only a FontPredefined supplies a key; the other subclasses write "".
            if (value instanceof FontPredefined) {
                element = value;
            } else {
                element = null;
            }
            if (element == null) {
                variant = null;
            } else {
                variant = ((FontPredefined) element).predefinedFontValueKey;
            }

            if (variant != null) {
                str = variant;
            }
            stringAdapter.toJson(writer, str);
            writer.endObject();
        } else {
            // A null value is rejected rather than written as JSON null.
            throw new NullPointerException("value was null!");
        }
    }


    /**
     * Writes the two fields in the same order that readLanguageSetting expects them; a null value
     * throws.
     */
    public void writeLanguageSetting(JsonWriter writer, ConfigurationDataReadAloud value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("loudOutputType");
            typeAdapter.toJson(writer, value.loudOutputType);
            writer.name("language");
            stringAdapter.toJson(writer, value.language);
            writer.endObject();
        } else {
            throw new NullPointerException("value was null!");
        }
    }


}
