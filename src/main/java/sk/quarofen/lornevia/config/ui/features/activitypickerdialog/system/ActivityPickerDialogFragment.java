package sk.quarofen.lornevia.config.ui.features.activitypickerdialog.system;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import activitypicker.ActivityPickerClickListener;
import activitypicker.ActivityPickerDialogFragmentArgs;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialog.support.SwitchSupplier;

import kotlin.jvm.internal.Reflection;

/**
 * Dialog listing the apps that can pick a background image; the chosen activity goes back to the
 * background screen under the argument's result key.
 */
public final class ActivityPickerDialogFragment extends DialogFragment {
    public final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ActivityPickerDialogFragmentArgs.class), new SwitchSupplier(7, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ActivityPickerDialogFragmentArgs args = (ActivityPickerDialogFragmentArgs) this.viewModelLazy.getValue();
        PackageManager packageManager = requireContext().getPackageManager();
        ActivityInfo[] activities = args.getArgActivities();
        CharSequence[] labels = new CharSequence[activities.length];
        for (int i = 0; i < activities.length; i++) {
            labels[i] = activities[i].loadLabel(packageManager);
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(args.getArgTitle());
        // Item taps reach the listener built with 0, the cancel button the one built with 1.
        builder.setItems(labels, new ActivityPickerClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, new ActivityPickerClickListener(this, 1));
        return builder.create();
    }
}
