/*
 * Adapts a Kotlin no-argument function to a dialog button callback: a click null-checks the stored
 * action and then invokes it. The kind value only picks the parameter name reported when the
 * action is null. Every branch has the same outcome, and the clicked button index is ignored.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button click listener that runs the given action.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

	public final kotlin.jvm.functions.Function0 action;

	public ButtonClickListener(int kind, kotlin.jvm.functions.Function0 action) {
		this.kind = kind;
		this.action = action;
	}

    @Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(action, "$onPositiveButton");
				action.invoke();
				break;
			case 1:
				Intrinsics.checkNotNullParameter(action, "$onNegativeButton");
				action.invoke();
				break;
			case 2:
				Intrinsics.checkNotNullParameter(action, "$onButton");
				action.invoke();
				break;
			case 3:
				Intrinsics.checkNotNullParameter(action, "$onButton");
				action.invoke();
				break;
			default:
				Intrinsics.checkNotNullParameter(action, "$onButton");
				action.invoke();
				break;
		}
	}
}
