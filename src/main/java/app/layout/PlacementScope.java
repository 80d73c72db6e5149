/*
 * Places a placeable at the origin, shifted by its center offset, and mirrors it horizontally for
 * right-to-left layouts. Subclasses supply the layout direction and parent width that decide the
 * mirroring.
 */
package app.layout;

import intoffset.OffsetMath;

import node.LayerPlaceable;

import unit.LayoutDirection;

import util.ContextHelper;

public abstract class PlacementScope {
    /**
     * Only LayerPlaceable instances get an onPlaced callback before placeAt, and the scope
     * argument is not read.
     */
    public static final void beginPlacement(PlacementScope scope, PlaceableBase placeable) {
        if (placeable instanceof LayerPlaceable) {
            ((LayerPlaceable) placeable).onPlaced();
        }
    }

    public static void placeRelative(PlacementScope scope, PlaceableBase placeable) {
        int i = LayoutConstants.zeroInt;
        PlacementAction placementAction = PlacementAction.noOpPlacement;
        long pos = ContextHelper.pack(0, 0);
        // A left-to-right layout, or a parent of zero width, places the placeable at the origin
        // plus its center offset with no mirroring.
        if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getWidth() == 0) {
            beginPlacement(scope, placeable);
            placeable.placeAt(OffsetMath.plus(pos, placeable.center), 0.0f, placementAction);
            return;
        }
        // For example, a parent 300 wide and a placeable 100 wide at x 0 give x 200, which lines
        // up the right edges. The center offset is added after mirroring.
        int x = (int) (pos >> 32);
        int y = (int) (pos & 0xffffffffL);
        // Mirror the position within the parent width for right-to-left layouts.
        long rtlOffset = ContextHelper.pack(scope.getWidth() - placeable.width - x, y);
        beginPlacement(scope, placeable);
        placeable.placeAt(OffsetMath.plus(rtlOffset, placeable.center), 0.0f, placementAction);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
