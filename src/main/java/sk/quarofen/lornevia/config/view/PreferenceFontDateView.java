/*
 * Shows a settings row that previews a date in a chosen font and describes that font in the
 * subtitle. The constructor inflates the layout and resolves the shared title block, a delimiter
 * and a preview TextView into a binding; it throws naming the first missing child. Callers fill
 * the preview with setDate and setPreviewTypeface. They label the font with setSubtitle, which
 * picks its text by the concrete FontConfiguration subtype.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.LauncherItemBinding;


import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;

import app.resources.StringResources;

import app.util2.DateTimeUtils;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.stream.Stream;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;

import app.background2.PredefinedFonts;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

import preference.binding.PreferenceTitleSubtitleBinding;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import views.ViewBindings;

public final class PreferenceFontDateView extends BasePreferenceView {
    public final LauncherItemBinding binding;

    public PreferenceFontDateView(Context context) {
        this(context, null);
    }

    public PreferenceFontDateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_font_date, this);

        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceDelimiter;
            View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
            if (preferenceDelimiter != null) {
                i = BackgroundAndPreferenceIds.preferenceFontDatePreviewTxt;
                TextView preferenceFontDatePreviewTxt = (TextView) ViewBindings.findChildViewById(i, this);
                if (preferenceFontDatePreviewTxt != null) {
                    binding = new LauncherItemBinding(this,
                            includePreferenceCommon2,
                            preferenceDelimiter,
                            preferenceFontDatePreviewTxt);
                    setOrientation(VERTICAL);

                    applyAttributes(attrs);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        return (PreferenceTitleSubtitleBinding) binding.rootView;
    }


    @Override
    public View getPreferenceDelimiter() {
        return (View) binding.icon;
    }


    /**
     * Formats the current moment once through DateTimeUtils.formatDate with all the given options.
     * The preview is a snapshot and does not advance until setDate is called again.
     */
    public final void setDate(DateFormat2 dateFormat,
            boolean includeDayOfWeek,
            String dateCustomFormat,
            Locale outputLocale,
            FontConfiguration dateFont,
            boolean fontBold,
            DateCapitalisation capitalisation) {

        ((TextView) binding.text).setText(DateTimeUtils.formatDate(dateFormat,
                includeDayOfWeek,
                dateCustomFormat,
                outputLocale,
                dateFont,
                fontBold,
                capitalisation,
                LocalDateTime.now()));
    }
    
    /**
     * Applies the typeface to the preview text only; the subtitle block keeps its own font.
     */
    public final void setPreviewTypeface(Typeface typeface) {
        ((TextView) binding.text).setTypeface(typeface);
    }
    
    public final void setSubtitle(FontConfiguration font) {
        TextView subtitleView = getCommonBinding().subtitleView;
        String subtitle;
        // Each subtype gets its own label. A legacy card font shows its stored fontFromCard text,
        // and a scoped card font shows the pref_font_file string resource.
        if (font instanceof FontFromCardLegacy) {
            subtitle = ((FontFromCardLegacy) font).fontFromCard;
        } else if (font instanceof FontFromCardScoped) {
            subtitle = subtitleView.getResources().getString(StringResources.pref_font_file);
        } else if (font instanceof FontDownloadable) {
            FontDownloadable font2 = (FontDownloadable) font;
            String family = font2.family;
            String variant = font2.variant;
            // A missing family falls back to "???". A null variant adds nothing; otherwise the
            // variant follows a comma with its first letter upper-cased. For example, family
            // "Sans" with variant "italic" gives "Sans, Italic", and an empty variant gives "Sans,
            // ".
            StringBuilder s = new StringBuilder(family != null ? family : "???");
            if (variant != null) {
                s.append(", ");
                s.append(variant.isEmpty() ? variant : Character.toUpperCase(variant.charAt(0)) + variant.substring(1));
            }
            subtitle = s.toString();
        } else if (font instanceof FontPredefined) {
            // Scans PredefinedFonts.fonts in list order and takes the name of the first entry
            // whose value keys contain the configured key, so with duplicate keys the earlier
            // entry wins; no match yields "---".
            subtitle = Stream.of(PredefinedFonts.fonts.toArray(new FontPickerPredefinedFont[0]))
                    // The list is a raw ArrayList: its entries are predefined fonts.
                    .map(f -> (FontPickerPredefinedFont) f)
                    .filter(f -> Arrays.asList(f.getValueKeys()).contains(((FontPredefined) font).predefinedFontValueKey))
                    .findFirst()
                    .map(FontPickerPredefinedFont::getFontName)
                    .orElse(null);
            if (subtitle == null) {
                subtitle = "---";
            }
        } else {
            // Any other subtype ends here with an exception and leaves the subtitle untouched. So
            // does a null font, since no instanceof check matches null.
            throw new NoWhenBranchMatchedException();
        }
        subtitleView.setText(subtitle);
        // The subtitle is made visible on every successful call, so a layout that starts with it
        // hidden shows it once a font is set.
        subtitleView.setVisibility(VISIBLE);
    }
}
