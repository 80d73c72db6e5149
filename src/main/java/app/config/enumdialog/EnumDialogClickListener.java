package app.config.enumdialog;

import android.content.DialogInterface;

import rendering.BitmapRenderer;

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
        switch (this.kind) {
            case 0:
                BitmapRenderer.setDialogResult(this.fragment, ((EnumDialogArgs) this.fragment.navArgs.getValue()).argResultKey, which);
                this.fragment.closeDialog(false, false);
                return;
            default:
                this.fragment.closeDialog(false, false);
                return;
        }
    }
}
