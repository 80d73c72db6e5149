package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontTimeView;

/** View binding of fragment_config_time_color_font (generated form, written out). */
public final class FragmentConfigTimeColorFontBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceColorView configTimeColorPref;

  @NonNull
  public final PreferenceColorTransparencyView configTimeColorTransparencyPref;

  @NonNull
  public final PreferenceCheckboxView configTimeCustomShadowEnablePref;

  @NonNull
  public final PreferenceFontTimeView configTimeFontPref;

  @NonNull
  public final PreferenceColorView configTimeOutlinesColorPref;

  @NonNull
  public final PreferenceCheckboxView configTimeOutlinesEnablePref;

  @NonNull
  public final PreferenceCheckboxView configTimeOutlinesShadowEnablePref;

  @NonNull
  public final PreferenceClickView configTimeOutlinesWidthPref;

  @NonNull
  public final PreferenceColorView configTimeShadowColorPref;

  @NonNull
  public final PreferenceCheckboxView configTimeShadowEnablePref;

  @NonNull
  public final PreferenceClickView configTimeShadowOffsetXPref;

  @NonNull
  public final PreferenceClickView configTimeShadowOffsetYPref;

  @NonNull
  public final PreferenceClickView configTimeShadowRadiusPref;

  /** Alias of configTimeFontPref under the name the first-commit call sites use. */
  public final PreferenceFontTimeView fontTimePreference;

  /** Alias of configTimeColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView colorPreference;

  /** Alias of configTimeColorTransparencyPref under the name the first-commit call sites use. */
  public final PreferenceColorTransparencyView colorTransparencyPreference;

  /** Alias of configTimeOutlinesWidthPref under the name the first-commit call sites use. */
  public final PreferenceClickView clickPreference;

  /** Alias of configTimeOutlinesColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView secondColorPreference;

  /** Alias of configTimeShadowColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView thirdColorPreference;

  /** Alias of configTimeShadowRadiusPref under the name the first-commit call sites use. */
  public final PreferenceClickView fourthClickPreference;

  /** Alias of configTimeShadowOffsetXPref under the name the first-commit call sites use. */
  public final PreferenceClickView secondClickPreference;

  /** Alias of configTimeShadowOffsetYPref under the name the first-commit call sites use. */
  public final PreferenceClickView thirdClickPreference;

  /** Alias of configTimeShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView secondCheckPreference;

  /** Alias of configTimeCustomShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView fourthCheckPreference;

  /** Alias of configTimeOutlinesEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView thirdCheckPreference;

  /** Alias of configTimeOutlinesShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView checkPreference;

  public FragmentConfigTimeColorFontBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceColorView configTimeColorPref,
      @NonNull PreferenceColorTransparencyView configTimeColorTransparencyPref,
      @NonNull PreferenceCheckboxView configTimeCustomShadowEnablePref,
      @NonNull PreferenceFontTimeView configTimeFontPref,
      @NonNull PreferenceColorView configTimeOutlinesColorPref,
      @NonNull PreferenceCheckboxView configTimeOutlinesEnablePref,
      @NonNull PreferenceCheckboxView configTimeOutlinesShadowEnablePref,
      @NonNull PreferenceClickView configTimeOutlinesWidthPref,
      @NonNull PreferenceColorView configTimeShadowColorPref,
      @NonNull PreferenceCheckboxView configTimeShadowEnablePref,
      @NonNull PreferenceClickView configTimeShadowOffsetXPref,
      @NonNull PreferenceClickView configTimeShadowOffsetYPref,
      @NonNull PreferenceClickView configTimeShadowRadiusPref) {
    this.rootView = rootView;
    this.configTimeColorPref = configTimeColorPref;
    this.configTimeColorTransparencyPref = configTimeColorTransparencyPref;
    this.configTimeCustomShadowEnablePref = configTimeCustomShadowEnablePref;
    this.configTimeFontPref = configTimeFontPref;
    this.configTimeOutlinesColorPref = configTimeOutlinesColorPref;
    this.configTimeOutlinesEnablePref = configTimeOutlinesEnablePref;
    this.configTimeOutlinesShadowEnablePref = configTimeOutlinesShadowEnablePref;
    this.configTimeOutlinesWidthPref = configTimeOutlinesWidthPref;
    this.configTimeShadowColorPref = configTimeShadowColorPref;
    this.configTimeShadowEnablePref = configTimeShadowEnablePref;
    this.configTimeShadowOffsetXPref = configTimeShadowOffsetXPref;
    this.configTimeShadowOffsetYPref = configTimeShadowOffsetYPref;
    this.configTimeShadowRadiusPref = configTimeShadowRadiusPref;
    this.fontTimePreference = configTimeFontPref;
    this.colorPreference = configTimeColorPref;
    this.colorTransparencyPreference = configTimeColorTransparencyPref;
    this.clickPreference = configTimeOutlinesWidthPref;
    this.secondColorPreference = configTimeOutlinesColorPref;
    this.thirdColorPreference = configTimeShadowColorPref;
    this.fourthClickPreference = configTimeShadowRadiusPref;
    this.secondClickPreference = configTimeShadowOffsetXPref;
    this.thirdClickPreference = configTimeShadowOffsetYPref;
    this.secondCheckPreference = configTimeShadowEnablePref;
    this.fourthCheckPreference = configTimeCustomShadowEnablePref;
    this.thirdCheckPreference = configTimeOutlinesEnablePref;
    this.checkPreference = configTimeOutlinesShadowEnablePref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
