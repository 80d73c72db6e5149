/*
 * Answers layout-coordinate questions for a lookahead delegate, mainly converting positions
 * between this node and another node, the root, or its parent. Offsets travel as packed longs:
 * float offsets are rounded to ints, combined with integer positions through OffsetMath, and then
 * repacked with WidgetDimensions. When both sides are NodeCoordinates, the conversion goes through
 * their common ancestor's lookahead delegate if there is one. Otherwise it goes through the
 * delegates that c4_2.p returns and then the parents of their coordinators. Any other coordinates
 * are first converted into the c4_2.p delegate and then handed to that delegate's coordinator.
 */
package app.layout;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d5_2;

import geometry.Offsets;
import geometry.Rect;

import intoffset.OffsetMath;

import node.LookaheadDelegate;
import node.NodeCoordinator;

import runtime.Checks;

import sizes.SizePacker;

import widget.WidgetDimensions;

/** LayoutCoordinates backed by a lookahead delegate. */
public final class NodeCoordinates implements LayoutCoordinates {
    public final LookaheadDelegate node;

    public NodeCoordinates(LookaheadDelegate node) {
        this.node = node;
    }

    /**
     * Corrects the input by the gap between two positions: this node's position relative to the
     * c4_2.p delegate's coordinates, and its coordinator's position relative to that delegate's
     * coordinator. The coordinator then maps the corrected offset to the root.
     */
    @Override
    public final long localToRoot(long relativeToLocal) {
        LookaheadDelegate delegate = this.node;
        NodeCoordinator coordinator = delegate.coordinator;
        LookaheadDelegate root = c4_2.p(delegate);
        return coordinator.localToRoot(Offsets.plus(relativeToLocal, Offsets.minus(localPositionOf(root.coordinates, 0L), delegate.coordinator.localPositionOf(root.coordinator, 0L))));
    }

    /**
     * Returns the point relativeToSource, given in sourceCoordinates, expressed in this node's
     * space.
     */
    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        boolean isNodeCoordinates = sourceCoordinates instanceof NodeCoordinates;
        LookaheadDelegate targetNode = this.node;
        if (isNodeCoordinates) {
            LookaheadDelegate sourceNode = ((NodeCoordinates) sourceCoordinates).node;
            NodeCoordinator sourceCoordinator = sourceNode.coordinator;
            sourceCoordinator.ensureAttached();
            LookaheadDelegate commonAncestor = targetNode.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                // Both sides share an ancestor: measure the offset through it.
                long localSourcePositionInAncestor = sourceNode.positionIn(commonAncestor, false);
                // The source offset is rounded per axis and packed with X in the high 32 bits and
                // Y in the low 32 bits. For example, (3.6, -1.2) becomes x=4, y=-1, and the mask
                // keeps the negative Y out of the X half.
                int roundedX = Math.round(Offsets.getX(relativeToSource));
                // Subtracting the target's position in the same ancestor from the source point's
                // position in it gives the point relative to the target. For example, a source at
                // (10, 0) plus (4, -1), minus a target at (6, 2), gives (8, -3).
                long relativePosition = OffsetMath.minus(
                        OffsetMath.plus(localSourcePositionInAncestor, Math.round(Offsets.getY(relativeToSource)) & 0xffffffffL | (long) roundedX << 32),
                        targetNode.positionIn(commonAncestor, false));
                return WidgetDimensions.pack((int) (relativePosition >> 32), (int) (relativePosition & 0xffffffffL));
            }
            // No shared ancestor: go through each side's lookahead root.
            LookaheadDelegate sourceRoot = c4_2.p(sourceNode);
            // Each side's position is its offset within its c4_2.p delegate plus that delegate's
            // own position.
            long localSourcePositionInRoot = OffsetMath.plus(sourceNode.positionIn(sourceRoot, false), sourceRoot.position);
            int roundedX = Math.round(Offsets.getX(relativeToSource));
            long relativePositionToSource = OffsetMath.plus(localSourcePositionInRoot, Math.round(Offsets.getY(relativeToSource)) & 0xffffffffL | (long) roundedX << 32);
            LookaheadDelegate targetRoot = c4_2.p(targetNode);
            long relativePosition = OffsetMath.minus(relativePositionToSource, OffsetMath.plus(targetNode.positionIn(targetRoot, false), targetRoot.position));
            long rootOffset = WidgetDimensions.pack((int) (relativePosition >> 32), (int) (relativePosition & 0xffffffffL));
            // The leftover offset between the two delegates is resolved by the parents (wrappedBy)
            // of their coordinators, and both parents are required to be non-null.
            NodeCoordinator targetParent = targetRoot.coordinator.wrappedBy;
            Checks.checkNotNull(targetParent);
            NodeCoordinator sourceParent = sourceRoot.coordinator.wrappedBy;
            Checks.checkNotNull(sourceParent);
            return targetParent.localPositionOf(sourceParent, rootOffset);
        }
        // For other coordinate types, the point is first converted as if it were in the c4_2.p
        // delegate's coordinates. The code then adds where the source's origin lies in that
        // delegate's coordinator.
        LookaheadDelegate root = c4_2.p(targetNode);
        long localPositionRelativeToRoot = localPositionOf(root.coordinates, relativeToSource);
        NodeCoordinator rootCoordinator = root.coordinator;
        return Offsets.plus(localPositionRelativeToRoot, rootCoordinator.localPositionOf(sourceCoordinates, 0L));
    }

    /**
     * Attachment is read from the root node of this delegate's coordinator.
     */
    @Override
    public final boolean isAttached() {
        return this.node.coordinator.getRootNode().isAttached;
    }

    /**
     * Packs the delegate's width and height, which PlaceableBase has clamped to the constraints,
     * rather than the raw measured size.
     */
    @Override
    public final long getSize() {
        PlaceableBase placeable = this.node;
        return SizePacker.pack(placeable.width, placeable.height);
    }

    /**
     * Requires isAttached. Otherwise d5_2.A is called and null is thrown, which raises
     * NullPointerException. The parent is whatever wraps the layout node's outer coordinator, and
     * the result is null when nothing wraps it or the wrapper has no lookahead delegate.
     */
    @Override
    public final LayoutCoordinates getParentCoordinates() {
        if (!isAttached()) {
            d5_2.A("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
        NodeCoordinator parent = ((NodeCoordinator) this.node.coordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (parent != null) {
            LookaheadDelegate lookahead = parent.getLookaheadDelegate();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }
        return null;
    }

    /**
     * Passes both arguments to the coordinator unchanged.
     */
    @Override
    public final Rect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        return this.node.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }
}
