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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
