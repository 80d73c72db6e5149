/*
 * Measures the children of a root node. With no children it takes the constraint minimums. With
 * one child it sizes itself to that child. With several, it measures each child under the same
 * constraints and takes the largest width and largest height. Each reported size is clamped into
 * the constraints, and placement goes to a DispatchLambda holding the single placeable (mode 0) or
 * the list (mode 1).
 */
package app.layout;

import com.google.android.gms.internal.ads.j4_2;

import common.Utils;

import node.MeasurePolicy;
import node.NodeMeasureScope;

import unit.Constraints;

import java.util.ArrayList;
import java.util.List;

/** An root measure policy. */
public final class RootMeasurePolicy extends MeasurePolicy {
    public static final RootMeasurePolicy INSTANCE = new RootMeasurePolicy();

    @Override
    public final j4_2 measure(NodeMeasureScope measureScope, List measuredChildren, long constraints) {
        if (measuredChildren.isEmpty()) {
            // Empty content still reports a size, the constraint minimums, with a no-op placement
            // block.
            return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), PlacementAction.noOpUnitPlacement);
        }
        int size = measuredChildren.size();
        int index = 0;
        if (size == 1) {
            PlaceableBase placeable = ((Measurable) measuredChildren.get(0)).measure(constraints);
            // The child's size is clamped again, so a child 500 wide under a maximum width of 400
            // reports 400.
            return measureScope.layout(Utils.coerceIn(placeable.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                    Utils.coerceIn(placeable.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                    new DispatchLambda(0, placeable));
        }
        ArrayList placeables = new ArrayList<>(measuredChildren.size());
        int childCount = measuredChildren.size();
        for (int i = 0; i < childCount; i++) {
            placeables.add(((Measurable) measuredChildren.get(i)).measure(constraints));
        }
        int placeableCount = placeables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // The widest and tallest values may come from different children; for example, 100x20 and
        // 50x80 give 100x80.
        for (; index < placeableCount; index++) {
            PlaceableBase placeable = (PlaceableBase) placeables.get(index);
            maxWidth = Math.max(placeable.width, maxWidth);
            maxHeight = Math.max(placeable.height, maxHeight);
        }
        return measureScope.layout(Utils.coerceIn(maxWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                Utils.coerceIn(maxHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                new DispatchLambda(1, placeables));
    }
}
