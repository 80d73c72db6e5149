/*
 * Dialog click listener that does nothing on a press: kind 0 and every other kind return at once,
 * and neither the dialog nor which is read.
 */
package app.fontpicker5;

import android.content.DialogInterface;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
