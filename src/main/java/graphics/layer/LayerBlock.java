/*
 * Draw lambdas used as GraphicsLayer draw blocks, with behavior chosen by kind. Kind 0 does
 * nothing. Any other kind fills a rectangle the size of the draw scope with transparent color.
 * Both branches return Unit.
 */
package graphics.layer;

import graphics.draw.ColorValue;

import drawscope.DrawScope;
import drawscope.DrawStyle;

import functions.Function1;

import geometry.OffsetValue;

import jvm.LambdaBase;

import packing.PackedOffset;

import stdlib.Unit;

import app.util3.CommonUtils;

public final class LayerBlock extends LambdaBase implements Function1 {

    /**
     * Draw block that draws nothing.
     */
    public static final LayerBlock NoOpBlock = new LayerBlock(1, 0);

    /**
     * Draw block that fills the whole size with a transparent rectangle.
     */
    public static final LayerBlock DrawBlock = new LayerBlock(1, 1);

    public final int kind;

    /**
     * arity goes to LambdaBase, and id becomes kind, which is read on every invoke.
     */
    public LayerBlock(int arity, int id) {
        super(arity);
        kind = id;
    }

    @Override
    public final Object invoke(Object t) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return unit;
            default:
                final DrawScope drawScope = (DrawScope) t;
                final long packed_color_data = ColorValue.Transparent;
                final long packed_size_data = drawScope.getSize();
                // The rectangle's extent is the scope's width and height, each reduced by the
                // coordinates of the packed 0L offset, drawn with fill style.
                drawScope.drawRect(packed_color_data, PackedOffset.pack(CommonUtils.getWidth(packed_size_data) - OffsetValue.getX(0L), CommonUtils.getHeight(packed_size_data) - OffsetValue.getY(0L)), DrawStyle.Fill);
                return unit;
        }
    }
}
