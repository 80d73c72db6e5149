/*
 * Describes one navigation action to an enum dialog. The constructor keeps the title id, result
 * key, item labels and last chosen value, getArguments copies them into a fresh Bundle, and
 * getActionId reports the action id. equals, hashCode and toString look only at the four
 * arguments; the action id takes no part in them.
 */
package app.clickaction2;

import android.os.Bundle;
import androidx.navigation.NavDirections;


import app.res.ViewIds;


import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToEnumDialogArgs implements NavDirections {
  public final String[] argItems;
  public final String argResultKey;
  public final int argLastValue;

  public final int argTitle;

  /**
   * Copied from ViewIds.actionFromClickActionToEnumDialog at construction, so every instance
   * carries the same id whatever arguments it holds.
   */
  public final int actionFromClickActionToEnumDialog;

  public ActionToEnumDialogArgs(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
    this.argTitle = argTitle;
    this.argResultKey = argResultKey;
    this.argItems = argItems;
    this.argLastValue = argLastValue;
    actionFromClickActionToEnumDialog = ViewIds.actionFromClickActionToEnumDialog;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built per call, keyed by the field names; whatever reads these arguments
    // must use the same four key strings or it finds nothing under them.
    Bundle result_bundle = new Bundle();
    result_bundle.putInt("argTitle", this.argTitle);
    result_bundle.putString("argResultKey", this.argResultKey);
    result_bundle.putStringArray("argItems", this.argItems);
    result_bundle.putInt("argLastValue", this.argLastValue);
    return result_bundle;
  }

  @Override
  public int getActionId() {
    return actionFromClickActionToEnumDialog;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ActionToEnumDialogArgs)) {
      return false;
    }
    ActionToEnumDialogArgs other = (ActionToEnumDialogArgs)object;
    if (this.argTitle != other.argTitle) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argResultKey,other.argResultKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argItems,other.argItems)) {
      return false;
    }
    if (this.argLastValue != other.argLastValue) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order with multiplier 31. For title 1, key hash 2, items hash 3 and last
    // value 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
    int result = Integer.hashCode(argTitle) * 31;
    result = (((result) + argResultKey.hashCode()) * 31 + Arrays.hashCode(argItems)) * 31;
    return Integer.hashCode(argLastValue) + result;
  }

  @Override
  public String toString() {
    // The text starts with the action name, not the class name.
    StringBuilder string_builder = new StringBuilder("ActionFromClickActionToEnumDialog(");
    string_builder.append("argTitle=");
    string_builder.append(argTitle);
    string_builder.append(", argResultKey=");
    string_builder.append(argResultKey);
    string_builder.append(", argItems=");
    final String items_arg_to_string = Arrays.toString(argItems);
    string_builder.append(items_arg_to_string);
    string_builder.append(", argLastValue=");
    string_builder.append(argLastValue);
    string_builder.append(")");
    return string_builder.toString();
  }
}
