/*
 * A one-argument Kotlin function whose behaviour depends on mode. In mode 0, a non-null value is
 * passed to the callback held in anchor. The saved-state entry keyed by delegate is then set to
 * null.
 */
package dialogs;


import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Lambda;



import kotlin.Unit;


public final class FocusLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

	public final Object anchor;
	public final Object focusManager;
	public final Object delegate;

	public FocusLambda(Object anchor, Object focusManager, Object delegate, int mode) {
		super(1);
		this.mode = mode;
		this.anchor = anchor;
		this.focusManager = focusManager;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
			case 0:
				if (obj != null) {
					((kotlin.jvm.functions.Function1) this.anchor).invoke(obj);
					((SavedStateHandle) this.focusManager).set((String) this.delegate, null);
				}
				return Unit.INSTANCE;
		}
		// Other modes ignore the value, and every path returns Unit.
		return Unit.INSTANCE;
	}
}
