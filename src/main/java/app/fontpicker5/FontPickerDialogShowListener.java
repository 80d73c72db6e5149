/*
 * Sets the web font fragment's filterSheetOpen flag when the dialog is shown.
 * FontPickerDismissListener clears the same flag on dismiss, so together they track whether the
 * sheet is open.
 */
package app.fontpicker5;

import android.content.DialogInterface;

public final class FontPickerDialogShowListener implements DialogInterface.OnShowListener {
    public final FontPickerWebFragment fragment;

    public FontPickerDialogShowListener(FontPickerWebFragment fontPickerWebFragment) {
        this.fragment = fontPickerWebFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        this.fragment.filterSheetOpen = true;
    }
}
