package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/** View binding of fragment_config_time_parameters (generated form, written out). */
public final class FragmentConfigTimeParametersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceCheckboxView configTimeParamAvoidDelayedPref;

  @NonNull
  public final PreferenceCheckboxView configTimeParamCenteringTimePref;

  @NonNull
  public final PreferenceClickView configTimeParamMinutesDelimiterPref;

  @NonNull
  public final PreferenceClickView configTimeParamOffsetPref;

  @NonNull
  public final PreferenceClickView configTimeParamSecondsDelimiterPref;

  @NonNull
  public final PreferenceCheckboxView configTimeParamShow12Pref;

  @NonNull
  public final PreferenceCheckboxView configTimeParamShowAlarmPref;

  @NonNull
  public final PreferenceCheckboxView configTimeParamShowHour2ChPref;

  @NonNull
  public final PreferenceCheckboxView configTimeParamShowSecPref;

  /** Alias of configTimeParamShow12Pref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView thirdCheckPreference;

  /** Alias of configTimeParamShowHour2ChPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView sixthCheckPreference;

  /** Alias of configTimeParamShowSecPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView fifthCheckPreference;

  /** Alias of configTimeParamShowAlarmPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView fourthCheckPreference;

  /** Alias of configTimeParamCenteringTimePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView secondCheckPreference;

  /** Alias of configTimeParamAvoidDelayedPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView checkPreference;

  /** Alias of configTimeParamMinutesDelimiterPref under the name the first-commit call sites use. */
  public final PreferenceClickView clickPreference;

  /** Alias of configTimeParamSecondsDelimiterPref under the name the first-commit call sites use. */
  public final PreferenceClickView thirdClickPreference;

  /** Alias of configTimeParamOffsetPref under the name the first-commit call sites use. */
  public final PreferenceClickView secondClickPreference;

  public FragmentConfigTimeParametersBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceCheckboxView configTimeParamAvoidDelayedPref,
      @NonNull PreferenceCheckboxView configTimeParamCenteringTimePref,
      @NonNull PreferenceClickView configTimeParamMinutesDelimiterPref,
      @NonNull PreferenceClickView configTimeParamOffsetPref,
      @NonNull PreferenceClickView configTimeParamSecondsDelimiterPref,
      @NonNull PreferenceCheckboxView configTimeParamShow12Pref,
      @NonNull PreferenceCheckboxView configTimeParamShowAlarmPref,
      @NonNull PreferenceCheckboxView configTimeParamShowHour2ChPref,
      @NonNull PreferenceCheckboxView configTimeParamShowSecPref) {
    this.rootView = rootView;
    this.configTimeParamAvoidDelayedPref = configTimeParamAvoidDelayedPref;
    this.configTimeParamCenteringTimePref = configTimeParamCenteringTimePref;
    this.configTimeParamMinutesDelimiterPref = configTimeParamMinutesDelimiterPref;
    this.configTimeParamOffsetPref = configTimeParamOffsetPref;
    this.configTimeParamSecondsDelimiterPref = configTimeParamSecondsDelimiterPref;
    this.configTimeParamShow12Pref = configTimeParamShow12Pref;
    this.configTimeParamShowAlarmPref = configTimeParamShowAlarmPref;
    this.configTimeParamShowHour2ChPref = configTimeParamShowHour2ChPref;
    this.configTimeParamShowSecPref = configTimeParamShowSecPref;
    this.thirdCheckPreference = configTimeParamShow12Pref;
    this.sixthCheckPreference = configTimeParamShowHour2ChPref;
    this.fifthCheckPreference = configTimeParamShowSecPref;
    this.fourthCheckPreference = configTimeParamShowAlarmPref;
    this.secondCheckPreference = configTimeParamCenteringTimePref;
    this.checkPreference = configTimeParamAvoidDelayedPref;
    this.clickPreference = configTimeParamMinutesDelimiterPref;
    this.thirdClickPreference = configTimeParamSecondsDelimiterPref;
    this.secondClickPreference = configTimeParamOffsetPref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
