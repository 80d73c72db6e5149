package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/** View binding of fragment_config_scale (generated form, written out). */
public final class FragmentConfigScaleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceClickView configScaleResizeAmpmPref;

  @NonNull
  public final PreferenceClickView configScaleResizeDatePref;

  @NonNull
  public final PreferenceClickView configScaleResizeTimePref;

  @NonNull
  public final PreferenceClickView configScaleRotatePref;

  @NonNull
  public final PreferenceClickView configScaleWidgetSizePref;

  public FragmentConfigScaleBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceClickView configScaleResizeAmpmPref,
      @NonNull PreferenceClickView configScaleResizeDatePref,
      @NonNull PreferenceClickView configScaleResizeTimePref,
      @NonNull PreferenceClickView configScaleRotatePref,
      @NonNull PreferenceClickView configScaleWidgetSizePref) {
    this.rootView = rootView;
    this.configScaleResizeAmpmPref = configScaleResizeAmpmPref;
    this.configScaleResizeDatePref = configScaleResizeDatePref;
    this.configScaleResizeTimePref = configScaleResizeTimePref;
    this.configScaleRotatePref = configScaleRotatePref;
    this.configScaleWidgetSizePref = configScaleWidgetSizePref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
