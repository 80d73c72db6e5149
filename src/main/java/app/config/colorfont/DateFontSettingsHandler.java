/*
 * Applies a value returned by a date settings dialog or by the font picker to the fragment's view
 * model, writing it into one of the depot repository's settable flows. The Integer kinds store the
 * number as given, with no range check here. The font kind reads the picker Intent, builds a
 * FontConfiguration from the first group of extras it finds, stores it and then logs two analytics
 * events. A missing or mistyped font extra throws IllegalArgumentException.
 */
package app.config.colorfont;

import android.content.Intent;
import android.os.Build;

import androidx.core.content.IntentCompat;
import app.analytics2.FirebaseEventLogger;

import kotlin.Unit;

import app.mibedex.ConfigMibeDexViewModel;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;

/**
 * One Function1 type for several date settings, with kind choosing the target. 1 is a font from a
 * picker Intent; the others take the Integer a range dialog answered: 0 shadow offset Y, 2 colour
 * transparency, 3 outlines width, 4 shadow radius, any other value shadow offset X. Unboxing a
 * null or another type throws.
 */
public final class DateFontSettingsHandler implements Function1 {
    /**
     * Fixed at construction, so each instance serves exactly one setting.
     */
    public final int kind;
    /**
     * The view model is fetched through this fragment on every call rather than being cached.
     */
    public final ConfigMibeDexFragment fragment;

    public DateFontSettingsHandler(ConfigMibeDexFragment configMibeDexFragment, int i) {
        this.kind = i;
        this.fragment = configMibeDexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared return value; each branch returns it after its single write.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj;
                // Shadow offset Y (range dialog answer).
                this.fragment.getViewModel().depotRepository.cornerFlow.set(intValue);
                return unit;
            }
            case 1: {
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "intent");
                ConfigMibeDexViewModel viewModel = this.fragment.getViewModel();
                // Extras are checked in a fixed order: file path, then file URI, then downloadable
                // family and variant, then predefined font. An Intent carrying both a path and a
                // URI is therefore read as a legacy path font.
                boolean hasExtra = intent.hasExtra("res_font_file_path");
                String fontValue = null;
                FontConfiguration fontConfig;
                if (hasExtra) {
                    // hasExtra was just true, so intent stays non-null here; getStringExtra still
                    // yields null if the extra is not a String, and the check below turns that
                    // into an exception.
                    if (!intent.hasExtra("res_font_file_path")) {
                        intent = null;
                    }
                    if (intent != null) {
                        fontValue = intent.getStringExtra("res_font_file_path");
                    }
                    if (fontValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The path string is passed as is with flag true, while the downloadable and
                    // predefined branches pass false.
                    fontConfig = new FontFromCardLegacy(fontValue, true);
                } else if (intent.hasExtra("res_font_file_uri")) {
                    if (!intent.hasExtra("res_font_file_uri")) {
                        intent = null;
                    }
                    if (intent != null) {
                        fontValue = intent.getStringExtra("res_font_file_uri");
                    }
                    if (fontValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    fontConfig = new FontFromCardScoped(fontValue, true);
                } else if (hasDownloadableFont(intent)) {
                    Intent downloadableIntent;
                    if (hasDownloadableFont(intent)) {
                        downloadableIntent = intent;
                    } else {
                        downloadableIntent = null;
                    }
                    String stringExtra;
                    if (downloadableIntent != null) {
                        stringExtra = downloadableIntent.getStringExtra("res_font_downloadable_family");
                    } else {
                        stringExtra = null;
                    }
                    if (stringExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!hasDownloadableFont(intent)) {
                        intent = null;
                    }
                    if (intent != null) {
                        fontValue = intent.getStringExtra("res_font_downloadable_variant");
                    }
                    if (fontValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Family comes first and variant second; a missing value for either throws
                    // before anything is stored.
                    fontConfig = new FontDownloadable(stringExtra, fontValue, false);
                } else {
                    // Fallback for any Intent without the earlier extras; with no predefined extra
                    // either, predefinedFont stays null and the branch throws.
                    if (!intent.hasExtra("res_font_predefined")) {
                        intent = null;
                    }
                    FontPickerPredefinedFont predefinedFont;
                    if (intent != null) {
                        Object extra;
                        // From API 34 the typed getter is used. Older platforms fetch the extra
                        // untyped and drop a value of another class through isInstance, so both
                        // paths yield null on a type mismatch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            extra = IntentCompat.getParcelableExtra(intent, "res_font_predefined", FontPickerPredefinedFont.class);
                        } else {
                            Class<FontPickerPredefinedFont> fontClass = FontPickerPredefinedFont.class;
                            extra = intent.getParcelableExtra("res_font_predefined");
                            if (!fontClass.isInstance(extra)) {
                                extra = null;
                            }
                        }
                        predefinedFont = (FontPickerPredefinedFont) extra;
                    } else {
                        predefinedFont = null;
                    }
                    if (predefinedFont != null) {
                        String[] valueKeys = predefinedFont.getValueKeys();
                        if (valueKeys != null) {
                            // Only the first value key is used; an empty array throws
                            // ArrayIndexOutOfBoundsException, and a null array leads to the
                            // exception below.
                            fontValue = valueKeys[0];
                        }
                    }
                    if (fontValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    fontConfig = new FontPredefined(fontValue, false);
                }
                // The font is stored before the analytics calls, so an exception thrown while
                // logging still leaves the new font applied.
                viewModel.depotRepository.fontSizeFlow.set(fontConfig);
                // The stored FontConfiguration is logged under the date-font key, then a
                // parameterless event goes to the fragment's analytics.
                viewModel.analyticsService.analytics.logFont(fontConfig, "selected_font_date");
                FirebaseEventLogger.logEventWithoutParams(this.fragment.getAnalytics(), "date_font");
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj;
                // Date colour transparency.
                this.fragment.getViewModel().depotRepository.dateFormatFlow.set(intValue);
                return unit;
            }
            case 3: {
                int intValue = (Integer) obj;
                // Outlines width.
                this.fragment.getViewModel().depotRepository.backgroundFlow.set(intValue);
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj;
                // Shadow radius.
                this.fragment.getViewModel().depotRepository.widthFlow.set(intValue);
                return unit;
            }
            default: {
                // Any kind not matched above, including negative values, lands here.
                int intValue = (Integer) obj;
                // Shadow offset X.
                this.fragment.getViewModel().depotRepository.heightFlow.set(intValue);
                return unit;
            }
        }
    }

    /** The font picker's downloadable answer carries both the family and the variant extras. */
    private static boolean hasDownloadableFont(Intent intent) {
        return intent.hasExtra("res_font_downloadable_family") && intent.hasExtra("res_font_downloadable_variant");
    }
}
