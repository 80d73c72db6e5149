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

  /** Alias of configScaleWidgetSizePref under the name the first-commit call sites use. */
  public final PreferenceClickView widthPreference;

  /** Alias of configScaleRotatePref under the name the first-commit call sites use. */
  public final PreferenceClickView heightPreference;

  /** Alias of configScaleResizeTimePref under the name the first-commit call sites use. */
  public final PreferenceClickView topMarginPreference;

  /** Alias of configScaleResizeDatePref under the name the first-commit call sites use. */
  public final PreferenceClickView leftMarginPreference;

  /** Alias of configScaleResizeAmpmPref under the name the first-commit call sites use. */
  public final PreferenceClickView rotationPreference;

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
    this.widthPreference = configScaleWidgetSizePref;
    this.heightPreference = configScaleRotatePref;
    this.topMarginPreference = configScaleResizeTimePref;
    this.leftMarginPreference = configScaleResizeDatePref;
    this.rotationPreference = configScaleResizeAmpmPref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
