/*
 * Adapts a Kotlin no-argument function to a dialog cancel callback. Both switch branches
 * null-check the action under the same name and then invoke it, so any kind value behaves the
 * same.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog cancel listener that runs the given action.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
	public final kotlin.jvm.functions.Function0 action;

	public CancelListener(int kind, kotlin.jvm.functions.Function0 action) {
		this.kind = kind;
		this.action = action;
	}

    @Override
	public final void onCancel(DialogInterface dialogInterface) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(action, "$onCancel");
				action.invoke();
				break;
			default:
				Intrinsics.checkNotNullParameter(action, "$onCancel");
				action.invoke();
				break;
		}
	}
}
