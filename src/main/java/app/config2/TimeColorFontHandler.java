/*
 * Applies one answer from the time colour/font screen to the repository through the fragment's
 * view model, with the kind choosing which answer. Kinds 0, 2, 3, 4 and any other value take an
 * Integer from a range dialog and store it in their own preference. Kind 1 takes a font picker
 * result Intent and turns it into one FontConfiguration. It stores that in backgroundFlow and then
 * logs the selection to analytics. Every kind returns Unit.
 */
package app.config2;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.analytics2.FirebaseEventLogger;
import app.widget2.WidgetFlows;
import kotlin.reflect.KProperty;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import colorpicker.intent.ColorPickerAnalyticsHolder;
import app.ui.colorfont.ConfigTimeColorFontViewModel;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

public final class TimeColorFontHandler implements Function1 {
    public final int kind;
    public final ConfigTimeColorFontFragment fragment;

    public TimeColorFontHandler(ConfigTimeColorFontFragment configTimeColorFontFragment, int i) {
        this.kind = i;
        this.fragment = configTimeColorFontFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be a non-null Integer. Anything else fails with
                // ClassCastException or NullPointerException before any write.
                int intValue = ((Integer) obj).intValue();
                KProperty[] configItemArr = ConfigTimeColorFontFragment.bindingProperties;
                // Time colour transparency (range dialog answer).
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontSizeSource.set(intValue);
                return unit;
            case 1:
                Intent intent = (Intent) obj;
                KProperty[] configItemArr2 = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(intent, "intent");
                ConfigTimeColorFontViewModel viewModel11 = configTimeColorFontFragment.getViewModel();
                // getClass() is called only for its side effect: it forces a NullPointerException
                // if intentFactory is null.
                viewModel11.intentFactory.getClass();
                String[] strArr = FontPickerActivity.SUPPORTED_EXTENSIONS;
                FontConfiguration fontConfiguration = null;
                // The extras are tried in a fixed order: file path, then file URI, then
                // downloadable family and variant, then predefined font. The first match wins. For
                // example, an intent carrying both a path and a URI yields FontFromCardLegacy from
                // the path.
                if (intent.hasExtra("res_font_file_path")) {
                    if (!intent.hasExtra("res_font_file_path")) {
                        intent = null;
                    }
                    String stringExtra = intent != null ? intent.getStringExtra("res_font_file_path") : null;
                    if (stringExtra == null) {
                        // The extra's key is present but its value is null or not a String, so the
                        // result is rejected instead of storing an empty font.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Both card fonts are built with true and the downloadable and predefined
                    // fonts with false. Keep that flag per branch when adding a font source.
                    fontConfiguration = new FontFromCardLegacy(stringExtra, true);
                } else if (intent.hasExtra("res_font_file_uri")) {
                    if (!intent.hasExtra("res_font_file_uri")) {
                        intent = null;
                    }
                    String stringExtra2 = intent != null ? intent.getStringExtra("res_font_file_uri") : null;
                    if (stringExtra2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    fontConfiguration = new FontFromCardScoped(stringExtra2, true);
                } else if (hasDownloadableFont(intent)) {
                    Intent intent2 = hasDownloadableFont(intent) ? intent : null;
                    String stringExtra3 = intent2 != null ? intent2.getStringExtra("res_font_downloadable_family") : null;
                    if (stringExtra3 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Intent intent3 = hasDownloadableFont(intent) ? intent : null;
                    String stringExtra4 = intent3 != null ? intent3.getStringExtra("res_font_downloadable_variant") : null;
                    if (stringExtra4 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    fontConfiguration = new FontDownloadable(stringExtra3, stringExtra4, false);
                } else {
                    // This branch is the fallback for everything else. An intent without
                    // res_font_predefined makes intent null, so str is null and
                    // IllegalArgumentException is thrown. Every result must therefore carry one of
                    // the four forms.
                    if (!intent.hasExtra("res_font_predefined")) {
                        intent = null;
                    }
                    FontPickerPredefinedFont fontPickerPredefinedFont = intent != null ? (FontPickerPredefinedFont) IntentCompat.getParcelableExtra(intent, "res_font_predefined", FontPickerPredefinedFont.class) : null;
                    String[] valueKeys = fontPickerPredefinedFont != null ? fontPickerPredefinedFont.getValueKeys() : null;
                    // Only the first value key of the predefined font is stored.
                    String str = valueKeys != null ? valueKeys[0] : null;
                    if (str == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    fontConfiguration = new FontPredefined(str, false);
                }
                // The font is saved before the two analytics calls, so a failure while logging
                // cannot undo the stored choice.
                viewModel11.configTimeColorFontDepotRepository.backgroundFlow.set(fontConfiguration);
                ColorPickerAnalyticsHolder fontPrefs = viewModel11.configTimeColorFontAnalyticsService;
                fontPrefs.getClass();
                // The holder logs the full configuration under "selected_font_time". The
                // fragment's analytics then records a separate parameterless "time_font" event.
                fontPrefs.analytics.logFont(fontConfiguration, "selected_font_time");
                KProperty[] configItemArr3 = ConfigTimeColorFontFragment.bindingProperties;
                FirebaseEventLogger.logEventWithoutParams(configTimeColorFontFragment.getAnalytics(), "time_font");
                return unit;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                KProperty[] configItemArr4 = ConfigTimeColorFontFragment.bindingProperties;
                // Outlines width.
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontWeightSource.set(intValue2);
                return unit;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                KProperty[] configItemArr5 = ConfigTimeColorFontFragment.bindingProperties;
                // Shadow radius.
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.widgetSourceOne.set(intValue3);
                return unit;
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                KProperty[] configItemArr6 = ConfigTimeColorFontFragment.bindingProperties;
                // Shadow offset X.
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.shapeFlow.set(intValue4);
                return unit;
            // Shadow offset Y is stored for every kind not matched above, including unexpected
            // values.
            default:
                int intValue5 = ((Integer) obj).intValue();
                KProperty[] configItemArr7 = ConfigTimeColorFontFragment.bindingProperties;
                // Shadow offset Y.
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.textFlow.set(intValue5);
                return unit;
        }
    }

    /** The font picker's downloadable answer carries both the family and the variant extras. */
    private static boolean hasDownloadableFont(Intent intent) {
        // Both extras must be present. An intent with only the family falls through to the
        // predefined branch and fails there.
        return intent.hasExtra("res_font_downloadable_family") && intent.hasExtra("res_font_downloadable_variant");
    }
}
