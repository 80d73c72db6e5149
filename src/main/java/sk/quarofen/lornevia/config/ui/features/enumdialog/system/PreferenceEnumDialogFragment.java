/*
 * Shows a single-choice list dialog whose title, item labels and preselected index all come from
 * EnumDialogArgs navigation arguments. Taps on an item and on the one button go to
 * EnumDialogClickListener instances that differ only in their variant number: 0 for the items and
 * 1 for the button.
 */
package sk.quarofen.lornevia.config.ui.features.enumdialog.system;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import dialog.support.SwitchSupplier;

import app.config.enumdialog.EnumDialogArgs;
import app.config.enumdialog.EnumDialogClickListener;

import androidx.fragment.app.DialogFragment;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

public final class PreferenceEnumDialogFragment extends DialogFragment {
    /**
     * NavArgsLazy parses the arguments on the first getValue() call, using the Bundle that the
     * SwitchSupplier producer returns, and it returns the cached result on later calls.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EnumDialogArgs.class), new SwitchSupplier(5, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        NavArgsLazy argsValue = this.args;
        builder.setTitle(((EnumDialogArgs) argsValue.getValue()).argTitle);
        CharSequence[] argItems = (CharSequence[]) ((EnumDialogArgs) argsValue.getValue()).argItems;
        int argLastValue = ((EnumDialogArgs) argsValue.getValue()).argLastValue;
        EnumDialogClickListener itemClickListener = new EnumDialogClickListener(this, 0);
        // Single-choice list with the last stored value preselected
        // checkedItem is an index into argItems, so argLastValue must be a position in that array.
        builder.setSingleChoiceItems(argItems, argLastValue, itemClickListener);
        builder.setPositiveButton(android.R.string.cancel, new EnumDialogClickListener(this, 1));
        return builder.create();
    }
}
