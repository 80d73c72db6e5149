package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontDateView;

/** View binding of fragment_config_date_color_font (generated form, written out). */
public final class FragmentConfigDateColorFontBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceColorView configDateColorPref;

  @NonNull
  public final PreferenceColorTransparencyView configDateColorTransparencyPref;

  @NonNull
  public final PreferenceCheckboxView configDateCustomShadowEnablePref;

  @NonNull
  public final PreferenceFontDateView configDateFontPref;

  @NonNull
  public final PreferenceColorView configDateOutlinesColorPref;

  @NonNull
  public final PreferenceCheckboxView configDateOutlinesEnablePref;

  @NonNull
  public final PreferenceCheckboxView configDateOutlinesShadowEnablePref;

  @NonNull
  public final PreferenceClickView configDateOutlinesWidthPref;

  @NonNull
  public final PreferenceColorView configDateShadowColorPref;

  @NonNull
  public final PreferenceCheckboxView configDateShadowEnablePref;

  @NonNull
  public final PreferenceClickView configDateShadowOffsetXPref;

  @NonNull
  public final PreferenceClickView configDateShadowOffsetYPref;

  @NonNull
  public final PreferenceClickView configDateShadowRadiusPref;

  public FragmentConfigDateColorFontBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceColorView configDateColorPref,
      @NonNull PreferenceColorTransparencyView configDateColorTransparencyPref,
      @NonNull PreferenceCheckboxView configDateCustomShadowEnablePref,
      @NonNull PreferenceFontDateView configDateFontPref,
      @NonNull PreferenceColorView configDateOutlinesColorPref,
      @NonNull PreferenceCheckboxView configDateOutlinesEnablePref,
      @NonNull PreferenceCheckboxView configDateOutlinesShadowEnablePref,
      @NonNull PreferenceClickView configDateOutlinesWidthPref,
      @NonNull PreferenceColorView configDateShadowColorPref,
      @NonNull PreferenceCheckboxView configDateShadowEnablePref,
      @NonNull PreferenceClickView configDateShadowOffsetXPref,
      @NonNull PreferenceClickView configDateShadowOffsetYPref,
      @NonNull PreferenceClickView configDateShadowRadiusPref) {
    this.rootView = rootView;
    this.configDateColorPref = configDateColorPref;
    this.configDateColorTransparencyPref = configDateColorTransparencyPref;
    this.configDateCustomShadowEnablePref = configDateCustomShadowEnablePref;
    this.configDateFontPref = configDateFontPref;
    this.configDateOutlinesColorPref = configDateOutlinesColorPref;
    this.configDateOutlinesEnablePref = configDateOutlinesEnablePref;
    this.configDateOutlinesShadowEnablePref = configDateOutlinesShadowEnablePref;
    this.configDateOutlinesWidthPref = configDateOutlinesWidthPref;
    this.configDateShadowColorPref = configDateShadowColorPref;
    this.configDateShadowEnablePref = configDateShadowEnablePref;
    this.configDateShadowOffsetXPref = configDateShadowOffsetXPref;
    this.configDateShadowOffsetYPref = configDateShadowOffsetYPref;
    this.configDateShadowRadiusPref = configDateShadowRadiusPref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
