/*
 * Clears the web font fragment's filterSheetOpen flag when the dialog is dismissed, undoing what
 * FontPickerDialogShowListener sets when it is shown.
 */
package app.fontpicker5;

import android.content.DialogInterface;

public final class FontPickerDismissListener implements DialogInterface.OnDismissListener {
    public final FontPickerWebFragment fragment;

    public FontPickerDismissListener(FontPickerWebFragment fontPickerWebFragment) {
        this.fragment = fontPickerWebFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.filterSheetOpen = false;
    }
}
