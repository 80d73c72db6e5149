package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import com.google.android.material.card.MaterialCardView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

/** View binding of fragment_config_background (generated form, written out). */
public final class FragmentConfigBackgroundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceClickView configBackgroundBitmapPref;

  @NonNull
  public final MaterialCardView configBackgroundColorBackgroundCard;

  @NonNull
  public final PreferenceColorTransparencyView configBackgroundColorOpacityPref;

  @NonNull
  public final PreferenceColorView configBackgroundColorPref;

  @NonNull
  public final PreferenceCheckboxView configBackgroundEnablePref;

  @NonNull
  public final PreferenceCheckboxView configBackgroundForceRoundedCornersPref;

  @NonNull
  public final MaterialCardView configBackgroundGradientBackgroundCard;

  @NonNull
  public final PreferenceBackgroundGradientView configBackgroundGradientSetupPref;

  @NonNull
  public final MaterialCardView configBackgroundImageBackgroundCard;

  @NonNull
  public final PreferenceClickView configBackgroundRoundedCornersPref;

  @NonNull
  public final PreferenceBackgroundTypeView configBackgroundType;

  public FragmentConfigBackgroundBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceClickView configBackgroundBitmapPref,
      @NonNull MaterialCardView configBackgroundColorBackgroundCard,
      @NonNull PreferenceColorTransparencyView configBackgroundColorOpacityPref,
      @NonNull PreferenceColorView configBackgroundColorPref,
      @NonNull PreferenceCheckboxView configBackgroundEnablePref,
      @NonNull PreferenceCheckboxView configBackgroundForceRoundedCornersPref,
      @NonNull MaterialCardView configBackgroundGradientBackgroundCard,
      @NonNull PreferenceBackgroundGradientView configBackgroundGradientSetupPref,
      @NonNull MaterialCardView configBackgroundImageBackgroundCard,
      @NonNull PreferenceClickView configBackgroundRoundedCornersPref,
      @NonNull PreferenceBackgroundTypeView configBackgroundType) {
    this.rootView = rootView;
    this.configBackgroundBitmapPref = configBackgroundBitmapPref;
    this.configBackgroundColorBackgroundCard = configBackgroundColorBackgroundCard;
    this.configBackgroundColorOpacityPref = configBackgroundColorOpacityPref;
    this.configBackgroundColorPref = configBackgroundColorPref;
    this.configBackgroundEnablePref = configBackgroundEnablePref;
    this.configBackgroundForceRoundedCornersPref = configBackgroundForceRoundedCornersPref;
    this.configBackgroundGradientBackgroundCard = configBackgroundGradientBackgroundCard;
    this.configBackgroundGradientSetupPref = configBackgroundGradientSetupPref;
    this.configBackgroundImageBackgroundCard = configBackgroundImageBackgroundCard;
    this.configBackgroundRoundedCornersPref = configBackgroundRoundedCornersPref;
    this.configBackgroundType = configBackgroundType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
