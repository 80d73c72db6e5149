/*
 * Serves two unrelated dialog buttons through one click listener chosen by kind, with primary and
 * secondary holding that case's objects. Kind 0 opens the system app-details settings screen for
 * this app's package, started from the disk font fragment's activity. Any other kind stores the
 * chosen list item as the custom date pattern and closes the dialog.
 */
package app.fontpicker5;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ArrayAdapter;

import customdatepattern.ui.CustomDatePatternFragment;

import app.customdate2.CustomDateViewModel;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Untyped so each kind can cast it: a MaterialAlertDialogBuilder for kind 0 and a
     * CustomDatePatternFragment otherwise. In the same way, secondary is a FontPickerDiskFragment
     * or an ArrayAdapter.
     */
    public final Object primary;
    public final Object secondary;

    public DialogActionListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) this.primary;
                FontPickerDiskFragment fontPickerDiskFragment = (FontPickerDiskFragment) this.secondary;
                // The data URI is built from the scheme "package" and the package name of the
                // builder's context, so settings open on this app's own details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", builder.getContext().getPackageName(), null));
                intent.addFlags(268435456);
                fontPickerDiskFragment.requireActivity().startActivity(intent);
                break;
            default:
                CustomDatePatternFragment customDatePatternFragment = (CustomDatePatternFragment) this.primary;
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.secondary;
                KProperty[] properties = CustomDatePatternFragment.DELEGATED_PROPERTIES;
                CustomDateViewModel viewModel = customDatePatternFragment.getViewModel();
                // which is the clicked row's index in the adapter; String.valueOf turns the item
                // into the text that is stored.
                String valueOf = String.valueOf(arrayAdapter.getItem(which));
                MutableStateFlow patternFlow = viewModel.configCustomDateDepotRepository.patternFlow;
                patternFlow.getClass();
                // Setting the value publishes the new pattern to anything collecting patternFlow;
                // the dialog is then dismissed explicitly.
                patternFlow.setValue(valueOf);
                dialogInterface.dismiss();
                break;
        }
    }
}
