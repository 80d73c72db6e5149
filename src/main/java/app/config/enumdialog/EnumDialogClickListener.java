/*
 * Handles a click in the enum dialog: depending on kind, it either reports the tapped choice back
 * and then closes the dialog, or only closes it.
 */
package app.config.enumdialog;

import android.content.DialogInterface;

import results.FragmentResults;

import sk.quarofen.lornevia.config.ui.features.enumdialog.system.PreferenceEnumDialogFragment;

public final class EnumDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PreferenceEnumDialogFragment fragment;

    public EnumDialogClickListener(PreferenceEnumDialogFragment preferenceEnumDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = preferenceEnumDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 sends the clicked index which under the result key taken from the fragment's
        // navigation arguments, then dismisses. Any other kind only dismisses.
        switch (this.kind) {
            case 0:
                FragmentResults.sendResult(this.fragment, ((EnumDialogArgs) this.fragment.args.getValue()).argResultKey, which);
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
