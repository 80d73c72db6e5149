/*
 * Adapts two different sources to PlacementScope, using kind to choose which source answers the
 * layout direction and parent width queries. For kind 0 the source is cast to NodeMeasureScope.
 * For any other kind it is treated as an AndroidComposeView, and the width comes from its root
 * layout node's measure pass. A kind that doesn't match the source's real type throws
 * ClassCastException on the first call.
 */
package app.layout;

import androidx.compose.ui.platform.AndroidComposeView;

import node.NodeMeasureScope;

import unit.LayoutDirection;

public final class MeasureScopeWrapper extends PlacementScope {
    public final int kind; // 0 for NodeMeasureScope, 1 for AndroidComposeView
    public final Object source;

    public MeasureScopeWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((NodeMeasureScope) this.source).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((NodeMeasureScope) this.source).getMeasuredWidth();
            default:
                return ((AndroidComposeView) this.source).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }
}
