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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
