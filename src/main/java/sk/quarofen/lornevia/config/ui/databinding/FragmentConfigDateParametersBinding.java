package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/** View binding of fragment_config_date_parameters (generated form, written out). */
public final class FragmentConfigDateParametersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceClickView configDateCapitalisationPref;

  @NonNull
  public final PreferenceClickView configDateParamCustomPatternPref;

  @NonNull
  public final PreferenceCheckboxView configDateParamEnableCustomFormatPref;

  @NonNull
  public final PreferenceCheckboxView configDateParamEnablePref;

  @NonNull
  public final PreferenceClickView configDateParamPatternPref;

  @NonNull
  public final PreferenceClickView configDateParamPositionPref;

  /** Alias of configDateParamEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView firstOptionSwitch;

  /** Alias of configDateParamPositionPref under the name the first-commit call sites use. */
  public final PreferenceClickView firstClickView;

  /** Alias of configDateCapitalisationPref under the name the first-commit call sites use. */
  public final PreferenceClickView secondClickView;

  /** Alias of configDateParamPatternPref under the name the first-commit call sites use. */
  public final PreferenceClickView thirdClickView;

  /** Alias of configDateParamEnableCustomFormatPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView secondOptionSwitch;

  /** Alias of configDateParamCustomPatternPref under the name the first-commit call sites use. */
  public final PreferenceClickView fourthClickView;

  /** Alias of configDateParamEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView showDatePref;

  /** Alias of configDateParamPositionPref under the name the first-commit call sites use. */
  public final PreferenceClickView positionPref;

  /** Alias of configDateCapitalisationPref under the name the first-commit call sites use. */
  public final PreferenceClickView capitalisationPref;

  /** Alias of configDateParamEnableCustomFormatPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView customFormatSwitchPref;

  /** Alias of configDateParamPatternPref under the name the first-commit call sites use. */
  public final PreferenceClickView formatPref;

  /** Alias of configDateParamCustomPatternPref under the name the first-commit call sites use. */
  public final PreferenceClickView customFormatPref;

  public FragmentConfigDateParametersBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceClickView configDateCapitalisationPref,
      @NonNull PreferenceClickView configDateParamCustomPatternPref,
      @NonNull PreferenceCheckboxView configDateParamEnableCustomFormatPref,
      @NonNull PreferenceCheckboxView configDateParamEnablePref,
      @NonNull PreferenceClickView configDateParamPatternPref,
      @NonNull PreferenceClickView configDateParamPositionPref) {
    this.rootView = rootView;
    this.configDateCapitalisationPref = configDateCapitalisationPref;
    this.configDateParamCustomPatternPref = configDateParamCustomPatternPref;
    this.configDateParamEnableCustomFormatPref = configDateParamEnableCustomFormatPref;
    this.configDateParamEnablePref = configDateParamEnablePref;
    this.configDateParamPatternPref = configDateParamPatternPref;
    this.configDateParamPositionPref = configDateParamPositionPref;
    this.firstOptionSwitch = configDateParamEnablePref;
    this.firstClickView = configDateParamPositionPref;
    this.secondClickView = configDateCapitalisationPref;
    this.thirdClickView = configDateParamPatternPref;
    this.secondOptionSwitch = configDateParamEnableCustomFormatPref;
    this.fourthClickView = configDateParamCustomPatternPref;
    this.showDatePref = configDateParamEnablePref;
    this.positionPref = configDateParamPositionPref;
    this.capitalisationPref = configDateCapitalisationPref;
    this.customFormatSwitchPref = configDateParamEnableCustomFormatPref;
    this.formatPref = configDateParamPatternPref;
    this.customFormatPref = configDateParamCustomPatternPref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
