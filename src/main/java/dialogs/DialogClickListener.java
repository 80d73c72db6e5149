/*
 * Routes a dialog click to one of four actions chosen by kind: a choice callback, two fragment
 * dismissals, or a storage permission request. Each kind needs a target of the matching type.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.fontpicker5.FontPickerDiskFragment;

import app.fontpicker4.FontPickerPreviewDialogFragment;

import app.widget.picker2.WidgetPickerDialogFragment;

import androidx.activity.result.ActivityResultLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
	public final Object target;

	public DialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

    @Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (kind) {
			case 0:
				// Kind 0 passes the clicked item index, boxed, to the callback and then dismisses
				// the dialog.
				Intrinsics.checkNotNullParameter(target, "$onChoiceSelected");
				((kotlin.jvm.functions.Function1) target).invoke(Integer.valueOf(which));
				dialogInterface.dismiss();
				return;
			case 1:
				((FontPickerPreviewDialogFragment) target).dismiss();
				return;
			case 2:
				ActivityResultLauncher launcher = ((FontPickerDiskFragment) target).permissionLauncher;
				if (launcher == null) {
					// The helper throws when the launcher was never set, so the permission request
					// below runs only when a launcher exists.
					Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
					throw null;
				}
				launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
				return;
			default:
				((WidgetPickerDialogFragment) target).dismiss();
				return;
		}
	}
}
