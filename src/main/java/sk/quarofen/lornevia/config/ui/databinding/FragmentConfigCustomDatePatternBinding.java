/*
 * Binds the custom date pattern screen: a text field inside its input layout, a button and a
 * preview text. bind finds the four views with nested null checks and builds the binding only when
 * all are present. Otherwise it throws, naming the first id it could not find.
 */
package sk.quarofen.lornevia.config.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of fragment_config_custom_date_pattern (generated form, written out). */
public final class FragmentConfigCustomDatePatternBinding implements ViewBinding {
  /**
   * Top LinearLayout; returned by getRoot and produced by casting bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dialogCustomDateEnterMaskEditText;

  @NonNull
  public final TextInputLayout dialogCustomDateEnterMaskTextInputLayout;

  @NonNull
  public final Button dialogCustomDatePredefinedMasksBtn;

  @NonNull
  public final TextView dialogCustomDatePreviewTxt;

  /**
   * Public and unchecked; it stores whatever views it is given in this argument order.
   */
  public FragmentConfigCustomDatePatternBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dialogCustomDateEnterMaskEditText,
      @NonNull TextInputLayout dialogCustomDateEnterMaskTextInputLayout,
      @NonNull Button dialogCustomDatePredefinedMasksBtn,
      @NonNull TextView dialogCustomDatePreviewTxt) {
    this.rootView = rootView;
    this.dialogCustomDateEnterMaskEditText = dialogCustomDateEnterMaskEditText;
    this.dialogCustomDateEnterMaskTextInputLayout = dialogCustomDateEnterMaskTextInputLayout;
    this.dialogCustomDatePredefinedMasksBtn = dialogCustomDatePredefinedMasksBtn;
    this.dialogCustomDatePreviewTxt = dialogCustomDatePreviewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order edit text, input layout, button, preview, each inside the previous
   * check.
   */
  @NonNull
  public static FragmentConfigCustomDatePatternBinding bind(@NonNull View rootView) {
    // id follows the current lookup, so after a failure it names the view that was not found. For
    // example, with the button absent, id ends as dialogCustomDatePredefinedMasksBtn.
    int id = app.res.ViewIds.dialogCustomDateEnterMaskEditText;
    TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
    if (editText != null) {
      id = app.res.ViewIds.dialogCustomDateEnterMaskTextInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout != null) {
        id = app.res.ViewIds.dialogCustomDatePredefinedMasksBtn;
        Button masksButton = ViewBindings.findChildViewById(rootView, id);
        if (masksButton != null) {
          id = app.res.ViewIds.dialogCustomDatePreviewTxt;
          TextView preview = ViewBindings.findChildViewById(rootView, id);
          if (preview != null) {
            // Only reached with all four views found; a rootView that is not a LinearLayout fails
            // here with ClassCastException.
            return new FragmentConfigCustomDatePatternBinding((LinearLayout) rootView, editText, inputLayout, masksButton, preview);
          }
        }
      }
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
