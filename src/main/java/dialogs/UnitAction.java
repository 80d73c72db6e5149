/*
 * Provides six shared zero-arity Function0 instances, unit0 to unit5, that can be passed wherever
 * a no-argument callback, such as a dialog button action, is expected.
 */
package dialogs;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// No-argument actions that do nothing and return Unit.
public final class UnitAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;

	public UnitAction(int arity, int index) {
		super(arity);
		this.index = index;
	}

	@Override
	public final Object invoke() {
		// The index picks a branch, but every branch returns Unit.INSTANCE, so all instances
		// behave identically.
		switch (index) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			case 2:
				return Unit.INSTANCE;
			case 3:
				return Unit.INSTANCE;
			case 4:
				return Unit.INSTANCE;
			default:
				return Unit.INSTANCE;
		}
	}

	public static final UnitAction unit0 = new UnitAction(0, 0);
	public static final UnitAction unit1 = new UnitAction(0, 1);
	public static final UnitAction unit2 = new UnitAction(0, 2);
	public static final UnitAction unit3 = new UnitAction(0, 3);
	public static final UnitAction unit4 = new UnitAction(0, 4);
	public static final UnitAction unit5 = new UnitAction(0, 5);
}
