/*
 * Binds the preference views of one settings screen to typed fields. Each field is a custom
 * preference widget: colour, colour-with-transparency, checkbox or clickable row. bind checks
 * every required view in a fixed order and throws at the first one that is absent. Only when all
 * twelve are found does it build the instance through the public constructor. Callers then use the
 * fields directly and reach the top ScrollView through getRoot.
 */
package sk.quarofen.lornevia.config.ui.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

/** View binding of fragment_config_ampm_parameters (generated form, written out; ids melvaLin*). */
public final class FragmentConfigAmpmParametersBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; bind casts its argument to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This and melvaLinCustomShadowColorPref share a type but are two different views, told apart
   * only by their ids.
   */
  @NonNull
  public final PreferenceColorView melvaLinColorPref;

  /**
   * A separate widget type from the plain colour views.
   */
  @NonNull
  public final PreferenceColorTransparencyView melvaLinColorTransparencyPref;

  @NonNull
  public final PreferenceColorView melvaLinCustomShadowColorPref;

  /**
   * The four checkbox preferences are distinct views; no field refers to the same view as another.
   */
  @NonNull
  public final PreferenceCheckboxView melvaLinParamEnableCustomPref;

  @NonNull
  public final PreferenceCheckboxView melvaLinParamEnableCustomShadowPref;

  @NonNull
  public final PreferenceCheckboxView melvaLinParamEnablePref;

  @NonNull
  public final PreferenceCheckboxView melvaLinParamEnableShadowPref;

  /**
   * The five clickable-row preferences start here and run through melvaLinShadowRadiusPref.
   */
  @NonNull
  public final PreferenceClickView melvaLinParamLettercasePref;

  @NonNull
  public final PreferenceClickView melvaLinParamPositionPref;

  @NonNull
  public final PreferenceClickView melvaLinShadowOffsetXPref;

  @NonNull
  public final PreferenceClickView melvaLinShadowOffsetYPref;

  @NonNull
  public final PreferenceClickView melvaLinShadowRadiusPref;

  /**
   * Public and unchecked: it stores the arguments in the order given, so a caller that skips bind
   * must pass views of the right ids in this exact order itself.
   */
  public FragmentConfigAmpmParametersBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceColorView melvaLinColorPref,
      @NonNull PreferenceColorTransparencyView melvaLinColorTransparencyPref,
      @NonNull PreferenceColorView melvaLinCustomShadowColorPref,
      @NonNull PreferenceCheckboxView melvaLinParamEnableCustomPref,
      @NonNull PreferenceCheckboxView melvaLinParamEnableCustomShadowPref,
      @NonNull PreferenceCheckboxView melvaLinParamEnablePref,
      @NonNull PreferenceCheckboxView melvaLinParamEnableShadowPref,
      @NonNull PreferenceClickView melvaLinParamLettercasePref,
      @NonNull PreferenceClickView melvaLinParamPositionPref,
      @NonNull PreferenceClickView melvaLinShadowOffsetXPref,
      @NonNull PreferenceClickView melvaLinShadowOffsetYPref,
      @NonNull PreferenceClickView melvaLinShadowRadiusPref) {
    this.rootView = rootView;
    this.melvaLinColorPref = melvaLinColorPref;
    this.melvaLinColorTransparencyPref = melvaLinColorTransparencyPref;
    this.melvaLinCustomShadowColorPref = melvaLinCustomShadowColorPref;
    this.melvaLinParamEnableCustomPref = melvaLinParamEnableCustomPref;
    this.melvaLinParamEnableCustomShadowPref = melvaLinParamEnableCustomShadowPref;
    this.melvaLinParamEnablePref = melvaLinParamEnablePref;
    this.melvaLinParamEnableShadowPref = melvaLinParamEnableShadowPref;
    this.melvaLinParamLettercasePref = melvaLinParamLettercasePref;
    this.melvaLinParamPositionPref = melvaLinParamPositionPref;
    this.melvaLinShadowOffsetXPref = melvaLinShadowOffsetXPref;
    this.melvaLinShadowOffsetYPref = melvaLinShadowOffsetYPref;
    this.melvaLinShadowRadiusPref = melvaLinShadowRadiusPref;
  }

  /**
   * Returns the same ScrollView the instance was built with.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Each block below looks one id up among rootView's children and throws before the next lookup
   * if it is missing. With all present, the twelve views go to the constructor. A view found under
   * the right id but of another type fails with ClassCastException at its assignment, since the
   * lookup's generic result is cast there.
   */
  @NonNull
  public static FragmentConfigAmpmParametersBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at any throw it names the view just searched for.
    int id;
    id = app.res.ViewIds.melvaLinColorPref;
    PreferenceColorView melvaLinColorPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinColorPref == null) {
      // getRoot's message names the missing resource; for example, with the colour preference
      // absent it reports melvaLinColorPref's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Same pattern for the transparency preference, the second in the fixed order.
    id = app.res.ViewIds.melvaLinColorTransparencyPref;
    PreferenceColorTransparencyView melvaLinColorTransparencyPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinColorTransparencyPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = app.res.ViewIds.melvaLinCustomShadowColorPref;
    PreferenceColorView melvaLinCustomShadowColorPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinCustomShadowColorPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The checkbox preferences are looked up in the same order as their fields are declared.
    id = app.res.ViewIds.melvaLinParamEnableCustomPref;
    PreferenceCheckboxView melvaLinParamEnableCustomPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamEnableCustomPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = app.res.ViewIds.melvaLinParamEnableCustomShadowPref;
    PreferenceCheckboxView melvaLinParamEnableCustomShadowPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamEnableCustomShadowPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // A missing view here is reported only if the earlier views were all found, because each check
    // throws at once.
    id = app.res.ViewIds.melvaLinParamEnablePref;
    PreferenceCheckboxView melvaLinParamEnablePref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamEnablePref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = app.res.ViewIds.melvaLinParamEnableShadowPref;
    PreferenceCheckboxView melvaLinParamEnableShadowPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamEnableShadowPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The clickable-row preferences begin here.
    id = app.res.ViewIds.melvaLinParamLettercasePref;
    PreferenceClickView melvaLinParamLettercasePref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamLettercasePref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = app.res.ViewIds.melvaLinParamPositionPref;
    PreferenceClickView melvaLinParamPositionPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinParamPositionPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Shadow offset X and Y are two separate lookups and separate fields.
    id = app.res.ViewIds.melvaLinShadowOffsetXPref;
    PreferenceClickView melvaLinShadowOffsetXPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinShadowOffsetXPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = app.res.ViewIds.melvaLinShadowOffsetYPref;
    PreferenceClickView melvaLinShadowOffsetYPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinShadowOffsetYPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Last lookup; if it succeeds, every required view is present.
    id = app.res.ViewIds.melvaLinShadowRadiusPref;
    PreferenceClickView melvaLinShadowRadiusPref = ViewBindings.findChildViewById(rootView, id);
    if (melvaLinShadowRadiusPref == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast fails with ClassCastException if rootView is not a ScrollView, even though every
    // child was found.
    return new FragmentConfigAmpmParametersBinding((ScrollView) rootView, melvaLinColorPref, melvaLinColorTransparencyPref, melvaLinCustomShadowColorPref, melvaLinParamEnableCustomPref, melvaLinParamEnableCustomShadowPref, melvaLinParamEnablePref, melvaLinParamEnableShadowPref, melvaLinParamLettercasePref, melvaLinParamPositionPref, melvaLinShadowOffsetXPref, melvaLinShadowOffsetYPref, melvaLinShadowRadiusPref);
  }
}
