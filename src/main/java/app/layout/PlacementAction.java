/*
 * A one-argument lambda whose invoke returns Unit.INSTANCE for any mode and argument, so both
 * shared instances act as no-op placement blocks. The mode only tells the two instances apart.
 */
package app.layout;

import core.Unit;

import functions.Function1;

import runtime.LambdaBase;

public final class PlacementAction extends LambdaBase implements Function1 {
    public static final PlacementAction noOpPlacement = new PlacementAction(1, 0);
    public static final PlacementAction noOpUnitPlacement = new PlacementAction(1, 1);

    public final int mode;

    public PlacementAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
