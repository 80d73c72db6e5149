package dialogs;

import android.content.DialogInterface;

import bg.i_2;

/**
 * Dialog button click listener that runs the given action.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

	public final ag.a_2 action;

	public ButtonClickListener(int kind, ag.a_2 action) {
		this.kind = kind;
		this.action = action;
	}

    @Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Every kind runs the same action. The kind only changes the label passed to the check
		// before it.
		switch (kind) {
			case 0:
				i_2.e(action, "$onPositiveButton");
				action.a();
				break;
			case 1:
				i_2.e(action, "$onNegativeButton");
				action.a();
				break;
			case 2:
				i_2.e(action, "$onButton");
				action.a();
				break;
			case 3:
				i_2.e(action, "$onButton");
				action.a();
				break;
			default:
				i_2.e(action, "$onButton");
				action.a();
				break;
		}
	}
}
