package app.clock.settings;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.DisplayPosition;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.date.format.ReadDateTimeFormat;
import app.pool.ConfigStringBuilder;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import mf.u_2;

import ve.d0_2;
import ve.q_2;
import ve.t_2;
import ve.w_2;

/**
 * Serves two types chosen by kind: 0 handles FontConfiguration and 1 handles
 * ConfigurationDataReadAloud. The constructor and both dispatch switches must agree on this
 * mapping.
 */
public final class FontLanguageAdapter extends q_2 {

    public final int kind;
    public final r7.c_2 options;
    public final q_2 typeAdapter;
    public final q_2 stringAdapter;

    public FontLanguageAdapter(d0_2 moshi, int n) {
        super();
        this.kind = n;
        // Kind 1 sets up the language fields. Every other kind sets up the font fields, whose
        // typeAdapter reads booleans rather than ReadDateTimeFormat.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                this.options = r7.c_2.b("loudOutputType", "language");
                q_2 typeAdapter = moshi.b(ReadDateTimeFormat.class, u_2.C, null);
                Intrinsics.checkNotNullExpressionValue(typeAdapter, "adapter(...)");
                this.typeAdapter = typeAdapter;
                q_2 stringAdapter = moshi.b(String.class, u_2.C, null);
                Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
                this.stringAdapter = stringAdapter;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(moshi, "moshi");

                // readFontType switches on the position of each name in this list, so reordering
                // or inserting a name shifts every case there.
                this.options = r7.c_2.b("useFromCard", "fontFromCard", "useDownloadable", "downloadableFamily", "downloadableVariant", "useFromUri", "fontFromUri", "useFontLocalCopy", "predefinedFontValueKey");

                q_2 typeAdapter = moshi.b(boolean.class, u_2.C, null);
                Intrinsics.checkNotNullExpressionValue(typeAdapter, "adapter(...)");
                this.typeAdapter = typeAdapter;
                q_2 stringAdapter = moshi.b(String.class, u_2.C, null);
                Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
                this.stringAdapter = stringAdapter;
            }
        }
    }


    @Override
    public final Object b(t_2 reader) {
        switch (kind) {
            case 0:
                return readFontType(reader);
            default:
                return readLanguageSetting(reader);
        }
    }

    @Override
    public final void e(w_2 writer, Object value) throws IOException {
        switch (kind) {
            case 0:
                writeFontType(writer, (FontConfiguration) value);
                return;
            default:
                writeLanguageSetting(writer, (ConfigurationDataReadAloud) value);
                return;
        }
    }



    public FontConfiguration readFontType(t_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts FALSE so an absent useFromUri cannot select the URI variant. The same FALSE is
        // also the default for useFontLocalCopy.
        Boolean useFromUri = Boolean.FALSE;
        reader.f();
        Boolean useFromCard = null;
        Boolean disableFontInheritance = null;
        String fontFromCard = null;
        String fontSource = null;
        String font = null;
        String fontFromUri = null;
        String predefinedFontValueKey = null;
        Boolean useFontLocalCopy = useFromUri;
        while (reader.s()) {
            int index = reader.U(this.options);
            q_2 typeAdapter = this.typeAdapter;
            q_2 stringAdapter = this.stringAdapter;
            // Names outside options give -1 and set no field.
            switch (index) {
                case -1:
                    reader.X();
                    reader.Z();
                    break;
                case 0:
                    // A key present with an explicit null fails here. An absent key just leaves
                    // the field unset.
                    useFromCard = (Boolean) typeAdapter.b(reader);
                    if (useFromCard == null) {
                        throw we.e_2.l("useFromCard", "useFromCard", reader);
                    }
                    break;
                case 1:
                    fontFromCard = (String) stringAdapter.b(reader);
                    if (fontFromCard == null) {
                        throw we.e_2.l("fontFromCard", "fontFromCard", reader);
                    }
                    break;
                case 2:
                    // The useDownloadable flag is stored in disableFontInheritance.
                    disableFontInheritance = (Boolean) typeAdapter.b(reader);
                    if (disableFontInheritance == null) {
                        throw we.e_2.l("useDownloadable", "useDownloadable", reader);
                    }
                    break;
                case 3:
                    fontSource = (String) stringAdapter.b(reader);
                    if (fontSource == null) {
                        throw we.e_2.l("downloadableFamily", "downloadableFamily", reader);
                    }
                    break;
                case 4:
                    font = (String) stringAdapter.b(reader);
                    if (font == null) {
                        throw we.e_2.l("downloadableVariant", "downloadableVariant", reader);
                    }
                    break;
                case 5:
                    useFromUri = (Boolean) typeAdapter.b(reader);
                    if (useFromUri == null) {
                        throw we.e_2.l("useFromUri", "useFromUri", reader);
                    }
                    break;
                case 6:
                    fontFromUri = (String) stringAdapter.b(reader);
                    if (fontFromUri == null) {
                        throw we.e_2.l("fontFromUri", "fontFromUri", reader);
                    }
                    break;
                case 7:
                    useFontLocalCopy = (Boolean) typeAdapter.b(reader);
                    if (useFontLocalCopy == null) {
                        throw we.e_2.l("useFontLocalCopy", "useFontLocalCopy", reader);
                    }
                    break;
                case 8:
                    predefinedFontValueKey = (String) stringAdapter.b(reader);
                    if (predefinedFontValueKey == null) {
                        throw we.e_2.l("predefinedFontValueKey", "predefinedFontValueKey", reader);
                    }
            }
        }
        reader.o();
        Boolean usePreview = Boolean.TRUE;
        // The variant is chosen only after the whole object is read, so key order in the input
        // does not matter. Branches are tried in the order card, downloadable, URI, then
        // predefined, and the first flag matching TRUE wins. For example, useDownloadable true
        // with downloadableFamily "A" and downloadableVariant "B" gives FontDownloadable("A", "B",
        // false).
        if (Intrinsics.areEqual(useFromCard, usePreview)) {
            if (fontFromCard == null) {
                throw we.e_2.f("fontFromCard", "fontFromCard", reader);
            }
            // Only the strings of the chosen variant are required here; the others may be absent.
            return new FontFromCardLegacy(fontFromCard, useFontLocalCopy);
        } else if (Intrinsics.areEqual(disableFontInheritance, usePreview)) {
            if (fontSource == null) {
                throw we.e_2.f("downloadableFamily", "downloadableFamily", reader);
            }
            if (font == null) {
                throw we.e_2.f("downloadableVariant", "downloadableVariant", reader);
            }
            return new FontDownloadable(fontSource, font, useFontLocalCopy);
        } else if (Intrinsics.areEqual(useFromUri, usePreview)) {
            if (fontFromUri == null) {
                throw we.e_2.f("fontFromUri", "fontFromUri", reader);
            }
            return new FontFromCardScoped(fontFromUri, useFontLocalCopy);
        } else {
            // With no flag TRUE the predefined key is required, so an object carrying none of the
            // strings fails here.
            if (predefinedFontValueKey == null) {
                throw we.e_2.f("predefinedFontValueKey", "predefinedFontValueKey", reader);
            }
            return new FontPredefined(predefinedFontValueKey, useFontLocalCopy);
        }
    }


    public ConfigurationDataReadAloud readLanguageSetting(t_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.f();
        ReadDateTimeFormat timeFormatDigital = null;
        String devicePurchaseKey = null;
        while (reader.s()) {
            int selectName = reader.U(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The language value is kept in devicePurchaseKey.
                    if (selectName == 1 && (devicePurchaseKey = (String) stringAdapter.b(reader)) == null) {
                        throw we.e_2.l("language", "language", reader);
                    }
                } else if ((timeFormatDigital = (ReadDateTimeFormat) typeAdapter.b(reader)) == null) {
                    throw we.e_2.l("loudOutputType", "loudOutputType", reader);
                }
            } else {
                reader.X();
                reader.Z();
            }
        }
        reader.o();
        DisplayPosition displayPosition = WidgetSettings.DEFAULT_DISPLAY_POSITION;
        ReadDateTimeFormat timeFormatDigital2 = timeFormatDigital;
        // Missing fields fall back rather than fail: loudOutputType becomes
        // WidgetSettings.DEFAULT_LOUD_OUTPUT_TYPE and language becomes an empty string. An
        // explicit null for either still throws inside the loop.
        if (timeFormatDigital == null) timeFormatDigital2 = WidgetSettings.DEFAULT_LOUD_OUTPUT_TYPE;
        String str = devicePurchaseKey;
        if (devicePurchaseKey == null) str = "";
        return new ConfigurationDataReadAloud(timeFormatDigital2, str);
    }


    /**
     * Writes all nine keys whatever the variant, using empty strings for fields that belong to
     * other variants. For example, FontPredefined("k", true) gets three flags computed false, four
     * empty strings, useFontLocalCopy true and predefinedFontValueKey "k".
     */
    public void writeFontType(w_2 writer, FontConfiguration value) throws IOException {
        FontConfiguration element;
        FontFromCardLegacy customStorageKey;
        FontDownloadable customStorageKey2;
        FontFromCardScoped fromUriFont;
        // str must stay "" until the predefined key is read at the end, because it is also the
        // fallback for fontFromUri.
        String str = "";
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.f();
            writer.p("useFromCard");
            // Each flag comes from an instanceof check, so at most one of the three is true. This
            // mirrors the branch order readFontType uses to pick the variant.
            boolean isFromCard = value instanceof FontFromCardLegacy;
            q_2 typeAdapter = this.typeAdapter;
            // The helper is given the flag and the next key name, and the string value for that
            // key is written right after it.
            ConfigStringBuilder.writeFlagAndName(isFromCard, typeAdapter, writer, "fontFromCard");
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
            q_2 stringAdapter = this.stringAdapter;
            stringAdapter.e(writer, fontFromCardValue);
            writer.p("useDownloadable");
            boolean isDownloadable = value instanceof FontDownloadable;
            ConfigStringBuilder.writeFlagAndName(isDownloadable, typeAdapter, writer, "downloadableFamily");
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
            stringAdapter.e(writer, familyValue);
            writer.p("downloadableVariant");
            String fontFromUriValue;
            // variant is reused below for fontFromUri and for the predefined key.
            String variant;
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
            stringAdapter.e(writer, variantValue);
            writer.p("useFromUri");
            boolean isFromUri = value instanceof FontFromCardScoped;
            ConfigStringBuilder.writeFlagAndName(isFromUri, typeAdapter, writer, "fontFromUri");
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
            stringAdapter.e(writer, fontFromUriValue);
            writer.p("useFontLocalCopy");
            // Taken from the interface method, so every variant carries useFontLocalCopy.
            typeAdapter.e(writer, value.useFontLocalCopy());
            writer.p("predefinedFontValueKey");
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
            stringAdapter.e(writer, str);
            writer.i();
        } else {
            // Null input fails with NullPointerException instead of being written as null.
            throw new NullPointerException("value was null!");
        }
    }


    public void writeLanguageSetting(w_2 writer, ConfigurationDataReadAloud value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.f();
            // Both fields are written as given; unlike the reader, no default is applied here.
            writer.p("loudOutputType");
            typeAdapter.e(writer, value.loudOutputType);
            writer.p("language");
            stringAdapter.e(writer, value.language);
            writer.i();
        } else {
            throw new NullPointerException("value was null!");
        }
    }


}
