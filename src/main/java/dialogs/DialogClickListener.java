package dialogs;

import android.content.DialogInterface;

import bg.i_2;

import app.fontpicker5.FontPickerDiskFragment;

import app.fontpicker4.FontPickerPreviewDialogFragment;

import app.widget.picker2.WidgetPickerDialogFragment;

import z3.y;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
	public final Object target;

	public DialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

    @Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// The kind decides the target's type. A target that does not match its kind fails its
		// cast.
		switch (kind) {
			case 0:
				i_2.e(target, "$onChoiceSelected");
				((ag.c_2) target).h(Integer.valueOf(which));
				// The chosen index goes to the callback before the dialog is dismissed.
				dialogInterface.dismiss();
				return;
			case 1:
				((FontPickerPreviewDialogFragment) target).X(false, false);
				return;
			case 2:
				y launcher = ((FontPickerDiskFragment) target).permissionLauncher;
				// The launcher must be set before this button is clicked, or this ends in an
				// exception.
				if (launcher == null) {
					i_2.l("permissionLauncher");
					throw null;
				}
				launcher.a("android.permission.READ_EXTERNAL_STORAGE");
				return;
			default:
				((WidgetPickerDialogFragment) target).X(false, false);
				return;
		}
	}
}
