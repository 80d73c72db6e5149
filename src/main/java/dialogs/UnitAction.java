package dialogs;

import bg.j;

import lf.y;

// No-argument actions that do nothing and return Unit.
public final class UnitAction extends j implements ag.a_2 {
    public final int index;

	public UnitAction(int arity, int index) {
		super(arity);
		this.index = index;
	}

	@Override
	public final Object a() {
		// Every index returns y.a. The index only tells the six shared instances apart.
		switch (index) {
			case 0:
				return y.a;
			case 1:
				return y.a;
			case 2:
				return y.a;
			case 3:
				return y.a;
			case 4:
				return y.a;
			default:
				return y.a;
		}
	}

	/**
	 * Arity 0 matches the no-argument a().
	 */
	public static final UnitAction unit0 = new UnitAction(0, 0);
	public static final UnitAction unit1 = new UnitAction(0, 1);
	public static final UnitAction unit2 = new UnitAction(0, 2);
	public static final UnitAction unit3 = new UnitAction(0, 3);
	public static final UnitAction unit4 = new UnitAction(0, 4);
	public static final UnitAction unit5 = new UnitAction(0, 5);
}
