/*
 * Holds typed references to the delimiter dialog's views: buttons, a text field and a TextClock.
 * The caller looks the views up itself and passes them to the public constructor. getRoot returns
 * the top LinearLayout.
 */
package sk.quarofen.lornevia.config.ui.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextClock;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of dialog_preference_delimiter (generated form, written out). */
public final class DialogPreferenceDelimiterBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach the top view only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogDelimiterBtn1;

  @NonNull
  public final Button dialogDelimiterBtn2;

  @NonNull
  public final Button dialogDelimiterBtn3;

  @NonNull
  public final Button dialogDelimiterBtn4;

  @NonNull
  public final Button dialogDelimiterBtn5;

  @NonNull
  public final Button dialogDelimiterBtn7;

  @NonNull
  public final Button dialogDelimiterBtn8;

  @NonNull
  public final Button dialogDelimiterBtn9;

  /**
   * Field for typing a delimiter of the user's own choice.
   */
  @NonNull
  public final TextInputEditText dialogDelimiterCustomEditText;

  /**
   * A TextClock keeps showing the current time by itself, which makes it suited to previewing a
   * chosen delimiter.
   */
  @NonNull
  public final TextClock dialogDelimiterPreviewTxtClock;

  public DialogPreferenceDelimiterBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogDelimiterBtn1,
      @NonNull Button dialogDelimiterBtn2,
      @NonNull Button dialogDelimiterBtn3,
      @NonNull Button dialogDelimiterBtn4,
      @NonNull Button dialogDelimiterBtn5,
      @NonNull Button dialogDelimiterBtn7,
      @NonNull Button dialogDelimiterBtn8,
      @NonNull Button dialogDelimiterBtn9,
      @NonNull TextInputEditText dialogDelimiterCustomEditText,
      @NonNull TextClock dialogDelimiterPreviewTxtClock) {
    this.rootView = rootView;
    this.dialogDelimiterBtn1 = dialogDelimiterBtn1;
    this.dialogDelimiterBtn2 = dialogDelimiterBtn2;
    this.dialogDelimiterBtn3 = dialogDelimiterBtn3;
    this.dialogDelimiterBtn4 = dialogDelimiterBtn4;
    this.dialogDelimiterBtn5 = dialogDelimiterBtn5;
    this.dialogDelimiterBtn7 = dialogDelimiterBtn7;
    this.dialogDelimiterBtn8 = dialogDelimiterBtn8;
    this.dialogDelimiterBtn9 = dialogDelimiterBtn9;
    this.dialogDelimiterCustomEditText = dialogDelimiterCustomEditText;
    this.dialogDelimiterPreviewTxtClock = dialogDelimiterPreviewTxtClock;
  }

  /**
   * Returns the same LinearLayout given to the constructor on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
