package dialogs;

import android.content.DialogInterface;

import bg.i_2;

/**
 * Dialog cancel listener that runs the given action.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
	public final ag.a_2 action;

	public CancelListener(int kind, ag.a_2 action) {
		this.kind = kind;
		this.action = action;
	}

    @Override
	public final void onCancel(DialogInterface dialogInterface) {
		// Both branches behave the same. The kind only picks which instance this is.
		switch (kind) {
			case 0:
				i_2.e(action, "$onCancel");
				action.a();
				break;
			default:
				i_2.e(action, "$onCancel");
				action.a();
				break;
		}
	}
}
