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

  /** Alias of configBackgroundEnablePref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView enablePref;

  /** Alias of configBackgroundType under the name the first-commit call sites use. */
  public final PreferenceBackgroundTypeView sourcePref;

  /** Alias of configBackgroundColorPref under the name the first-commit call sites use. */
  public final PreferenceColorView colorPref;

  /** Alias of configBackgroundColorOpacityPref under the name the first-commit call sites use. */
  public final PreferenceColorTransparencyView colorTransparencyPref;

  /** Alias of configBackgroundBitmapPref under the name the first-commit call sites use. */
  public final PreferenceClickView imagePref;

  /** Alias of configBackgroundGradientSetupPref under the name the first-commit call sites use. */
  public final PreferenceBackgroundGradientView gradientPref;

  /** Alias of configBackgroundRoundedCornersPref under the name the first-commit call sites use. */
  public final PreferenceClickView roundedCornersPref;

  /** Alias of configBackgroundGradientBackgroundCard under the name the first-commit call sites use. */
  public final MaterialCardView gradientSection;

  /** Alias of configBackgroundImageBackgroundCard under the name the first-commit call sites use. */
  public final MaterialCardView imageSection;

  /** Alias of configBackgroundColorBackgroundCard under the name the first-commit call sites use. */
  public final MaterialCardView colorSection;

  /** Alias of configBackgroundForceRoundedCornersPref under the name the first-commit call sites use. */
  public final PreferenceCheckboxView forceRoundedCornersPref;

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
    this.enablePref = configBackgroundEnablePref;
    this.sourcePref = configBackgroundType;
    this.colorPref = configBackgroundColorPref;
    this.colorTransparencyPref = configBackgroundColorOpacityPref;
    this.imagePref = configBackgroundBitmapPref;
    this.gradientPref = configBackgroundGradientSetupPref;
    this.roundedCornersPref = configBackgroundRoundedCornersPref;
    this.gradientSection = configBackgroundGradientBackgroundCard;
    this.imageSection = configBackgroundImageBackgroundCard;
    this.colorSection = configBackgroundColorBackgroundCard;
    this.forceRoundedCornersPref = configBackgroundForceRoundedCornersPref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
