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

  /** Alias of configDateOutlinesEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView firstOptionSwitch;

  /** Alias of configDateShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView secondOptionSwitch;

  /** Alias of configDateOutlinesShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView thirdOptionSwitch;

  /** Alias of configDateCustomShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView fourthOptionSwitch;

  /** Alias of configDateFontPref under the name the first-commit call sites use. */
  public final PreferenceFontDateView fontDateView;

  /** Alias of configDateColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView firstColorView;

  /** Alias of configDateColorTransparencyPref under the name the first-commit call sites use. */
  public final PreferenceColorTransparencyView colorTransparencyView;

  /** Alias of configDateOutlinesWidthPref under the name the first-commit call sites use. */
  public final PreferenceClickView firstClickView;

  /** Alias of configDateOutlinesColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView secondColorView;

  /** Alias of configDateShadowColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView thirdColorView;

  /** Alias of configDateShadowRadiusPref under the name the first-commit call sites use. */
  public final PreferenceClickView secondClickView;

  /** Alias of configDateShadowOffsetXPref under the name the first-commit call sites use. */
  public final PreferenceClickView thirdClickView;

  /** Alias of configDateShadowOffsetYPref under the name the first-commit call sites use. */
  public final PreferenceClickView fourthClickView;

  /** Alias of configDateFontPref under the name the first-commit call sites use. */
  public final PreferenceFontDateView dateFontPref;

  /** Alias of configDateColorTransparencyPref under the name the first-commit call sites use. */
  public final PreferenceColorTransparencyView dateColorTransparencyPref;

  /** Alias of configDateShadowColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView customShadowColorPref;

  /** Alias of configDateShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView shadowPref;

  /** Alias of configDateShadowRadiusPref under the name the first-commit call sites use. */
  public final PreferenceClickView shadowRadiusPref;

  /** Alias of configDateShadowOffsetXPref under the name the first-commit call sites use. */
  public final PreferenceClickView shadowOffsetXPref;

  /** Alias of configDateShadowOffsetYPref under the name the first-commit call sites use. */
  public final PreferenceClickView shadowOffsetYPref;

  /** Alias of configDateColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView dateColorPref;

  /** Alias of configDateOutlinesEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView outlinesPref;

  /** Alias of configDateOutlinesWidthPref under the name the first-commit call sites use. */
  public final PreferenceClickView outlinesWidthPref;

  /** Alias of configDateOutlinesColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView outlinesColorPref;

  /** Alias of configDateCustomShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView customShadowColorSwitchPref;

  /** Alias of configDateOutlinesShadowEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView outlinesShadowPref;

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
    this.firstOptionSwitch = configDateOutlinesEnablePref;
    this.secondOptionSwitch = configDateShadowEnablePref;
    this.thirdOptionSwitch = configDateOutlinesShadowEnablePref;
    this.fourthOptionSwitch = configDateCustomShadowEnablePref;
    this.fontDateView = configDateFontPref;
    this.firstColorView = configDateColorPref;
    this.colorTransparencyView = configDateColorTransparencyPref;
    this.firstClickView = configDateOutlinesWidthPref;
    this.secondColorView = configDateOutlinesColorPref;
    this.thirdColorView = configDateShadowColorPref;
    this.secondClickView = configDateShadowRadiusPref;
    this.thirdClickView = configDateShadowOffsetXPref;
    this.fourthClickView = configDateShadowOffsetYPref;
    this.dateFontPref = configDateFontPref;
    this.dateColorTransparencyPref = configDateColorTransparencyPref;
    this.customShadowColorPref = configDateShadowColorPref;
    this.shadowPref = configDateShadowEnablePref;
    this.shadowRadiusPref = configDateShadowRadiusPref;
    this.shadowOffsetXPref = configDateShadowOffsetXPref;
    this.shadowOffsetYPref = configDateShadowOffsetYPref;
    this.dateColorPref = configDateColorPref;
    this.outlinesPref = configDateOutlinesEnablePref;
    this.outlinesWidthPref = configDateOutlinesWidthPref;
    this.outlinesColorPref = configDateOutlinesColorPref;
    this.customShadowColorSwitchPref = configDateCustomShadowEnablePref;
    this.outlinesShadowPref = configDateOutlinesShadowEnablePref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
