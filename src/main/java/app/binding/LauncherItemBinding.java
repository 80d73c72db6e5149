/*
 * Gives several different layouts one binding shape: a root view plus three loosely typed slots
 * named rootView, icon and text. The static bind methods find two required children by id in an
 * inflated row and throw NullPointerException naming the missing id's resource name. The other
 * constructors take views that custom preference and menu views have already built. What each slot
 * holds depends on the constructor used, so callers must cast rootView and icon back to the type
 * that constructor stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import views.Utils;
import app.fontpicker.ids.FontPickerViewIds;
import preference.binding.EmptyBinding;
import preference.binding.PreferenceTitleSubtitleBinding;
import app.welletro.res.LauncherViewIds;
import app.ui.binding2.LayoutBinding;

import sk.quarofen.lornevia.config.view.BasePreferenceView;
import sk.quarofen.lornevia.config.view.MainMenuItemView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;

/** An launcher item binding. */
public final class LauncherItemBinding implements ViewBinding {
  /**
   * Holds a different kind of object per constructor: the row LinearLayout, a
   * PreferenceTitleSubtitleBinding, a TextView, a RangeSlider or a TextInputEditText.
   */
  public final Object rootView;
  /**
   * A view in most constructors, but a LayoutBinding for the gradient preference and a ChipGroup
   * for the six-argument constructor.
   */
  public final Object icon;
  public final View text;
  /** The bound view itself (the row, or the custom view the layout was merged into). */
  public final View root;

  @Override
  public View getRoot() {
    return root;
  }

  public LauncherItemBinding(LinearLayout rootView, View icon, TextView text) {
    this.root = rootView;
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  /**
   * The icon must be an AppCompatImageView and the label a TextView, both found by
   * Utils.findChildViewById. The root itself must be a LinearLayout, otherwise the final cast
   * throws ClassCastException after both lookups succeed.
   */
  public static LauncherItemBinding bind(View rootView) {
    int launcherItemIconImg = LauncherViewIds.welleTroItemIconImg;
    AppCompatImageView icon = (AppCompatImageView) Utils.findChildViewById(launcherItemIconImg, rootView);
    if (icon == null) {
      // getResourceName turns the numeric id into its resource name, so the message says which
      // view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(launcherItemIconImg)));
    }
    int launcherItemTxt = LauncherViewIds.welleTroItemTxt;
    TextView text = (TextView) Utils.findChildViewById(launcherItemTxt, rootView);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(launcherItemTxt)));
    }

    return new LauncherItemBinding((LinearLayout) rootView, icon, text);
  }

  /**
   * Reuses this shape for a font picker row: the divider view goes in the icon slot and the font
   * family label goes in the text slot. The missing-view checks are the same as in bind.
   */
  public static LauncherItemBinding bindFontPickerItem(View rootView) {
    int fontPickerItemWebFontFamilyDivider = FontPickerViewIds.fontPickerItemWebFontFamilyDivider;
    View icon = Utils.findChildViewById(fontPickerItemWebFontFamilyDivider, rootView);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fontPickerItemWebFontFamilyDivider)));
    }
    int fontPickerItemWebFontFamilyTxt = FontPickerViewIds.fontPickerItemWebFontFamilyTxt;
    TextView text = (TextView) Utils.findChildViewById(fontPickerItemWebFontFamilyTxt, rootView);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fontPickerItemWebFontFamilyTxt)));
    }
    return new LauncherItemBinding((LinearLayout) rootView, icon, text);
  }

  /**
   * The custom preference view becomes the root, and its title/subtitle binding fills the rootView
   * slot.
   */
  public LauncherItemBinding(BasePreferenceView view, PreferenceTitleSubtitleBinding titleBinding, View icon, View text) {
    this.root = view;
    this.rootView = titleBinding;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Here rootView is a second TextView, separate from the text slot.
   */
  public LauncherItemBinding(MainMenuItemView view, AppCompatImageView icon, TextView text, TextView rootView) {
    this.root = view;
    this.icon = icon;
    this.text = text;
    this.rootView = rootView;
  }

  public LauncherItemBinding(PreferenceBackgroundGradientView view, RangeSlider rootView, LayoutBinding icon, EmptyBinding emptyBinding, View text) {
    this.root = view;
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  /**
   * The layout is the root, the text field fills rootView, and the two chip groups fill icon and
   * text.
   */
  public LauncherItemBinding(LinearLayout layout, Button button, TextInputEditText rootView, ChipGroup icon, ChipGroup text, Button secondButton) {
    this.root = layout;
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }
}
