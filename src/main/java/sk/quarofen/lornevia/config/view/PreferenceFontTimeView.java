/*
 * Shows a settings row that previews the time in a chosen font with a live TextClock, and
 * describes that font in the subtitle. The constructor inflates the layout and resolves the shared
 * title block, a delimiter and the TextClock into a binding; it throws naming the first missing
 * child. setClockFormat picks a 12- or 24-hour pattern from DpUtils and installs it so it applies
 * whatever the system clock setting. setPreviewTypeface restyles the clock, and setSubtitle labels
 * the font by its concrete FontConfiguration subtype.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import app.binding.LauncherItemBinding;


import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;

import app.resources.StringResources;

import java.util.stream.Stream;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;

import helpers.DpUtils;

import app.background2.PredefinedFonts;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

import preference.binding.PreferenceTitleSubtitleBinding;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import views.ViewBindings;

public final class PreferenceFontTimeView extends BasePreferenceView {
    public final LauncherItemBinding binding;

    public PreferenceFontTimeView(Context context) {
        this(context, null);
    }

    public PreferenceFontTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_font_time, this);

        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceDelimiter;
            View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
            if (preferenceDelimiter != null) {
                i = BackgroundAndPreferenceIds.preferenceFontTimePreviewTxt;
                TextClock preferenceFontTimePreviewTxt = (TextClock) ViewBindings.findChildViewById(i, this);
                if (preferenceFontTimePreviewTxt != null) {
                    binding = new LauncherItemBinding(this,
                            includePreferenceCommon2,
                            preferenceDelimiter,
                            preferenceFontTimePreviewTxt);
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


    public final void setClockFormat(boolean hh,
                               boolean ss,
                               boolean amPm,
                               String timeDelimiterMinutes,
                               String timeDelimiterSeconds) {

        TextClock view = (TextClock) binding.text;
        String pattern = null;
        // hh selects the 12-hour builder; the separators, the seconds flag and the AM/PM flag go
        // to either builder unchanged.
        if (hh) {
            pattern = DpUtils.build12HourPattern(timeDelimiterMinutes, timeDelimiterSeconds, ss, amPm);
        }
        else {
            pattern = DpUtils.build24HourPattern(timeDelimiterMinutes, timeDelimiterSeconds, ss, amPm);
        }

        // TextClock uses the 24-hour format when the system is in 24-hour mode and the 12-hour
        // format otherwise, and falls back to the other format when the chosen one is null.
        // Clearing the unused format therefore makes the built pattern show in both system modes.
        if (hh) {
            view.setFormat12Hour(pattern);
            view.setFormat24Hour(null);
        } else {
            view.setFormat24Hour(pattern);
            view.setFormat12Hour(null);
        }
    }

    /**
     * Only the clock preview changes; the clock keeps ticking with its current format.
     */
    public final void setPreviewTypeface(Typeface typeface) {
        ((TextClock) binding.text).setTypeface(typeface);
    }

    public final void setSubtitle(FontConfiguration font) {
        TextView subtitleView = getCommonBinding().subtitleView;
        String subtitle;
        // Legacy card fonts show their stored fontFromCard text; scoped card fonts show the
        // pref_font_file string resource.
        if (font instanceof FontFromCardLegacy) {
            subtitle = ((FontFromCardLegacy) font).fontFromCard;
        } else if (font instanceof FontFromCardScoped) {
            subtitle = subtitleView.getResources().getString(StringResources.pref_font_file);
        } else if (font instanceof FontDownloadable) {
            FontDownloadable font2 = (FontDownloadable) font;
            String family = font2.family;
            String variant = font2.variant;
            // A null family becomes "???". A non-null variant follows a comma with its first
            // letter upper-cased, so "Sans" and "italic" give "Sans, Italic", while an empty
            // variant leaves a trailing ", ".
            StringBuilder s = new StringBuilder(family != null ? family : "???");
            if (variant != null) {
                s.append(", ");
                s.append(variant.isEmpty() ? variant : Character.toUpperCase(variant.charAt(0)) + variant.substring(1));
            }
            subtitle = s.toString();
        } else if (font instanceof FontPredefined) {
            // The name comes from the first entry of PredefinedFonts.fonts, in list order, whose
            // value keys contain the configured key; without a match the label is "---".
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
            // Reached by any other subtype and by null, which fails every instanceof test; the
            // subtitle is then left as it was.
            throw new NoWhenBranchMatchedException();
        }
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(VISIBLE);
    }
}
