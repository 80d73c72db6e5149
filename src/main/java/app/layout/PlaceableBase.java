/*
 * Tracks a measured size and constraints for something to be placed, and derives the reported
 * width, height and centering offset from them. Both setters do nothing when the new value equals
 * the old one. Otherwise they store it and call updateDimensions, so width, height and center
 * follow the latest measured size and constraints.
 */
package app.layout;

import common.Utils;

import functions.Function1;

import sizes.SizePacker;

import unit.Constraints;
import unit.IntSize;

import util.ContextHelper;

public abstract class PlaceableBase {
    public int width;
    public int height;
    /**
     * Packed with width in the high 32 bits and height in the low 32 bits, which is how
     * updateDimensions reads it back.
     */
    public long measuredSize = SizePacker.pack(0, 0); // IntSize
    public long constraints = LayoutConstants.defaultConstraints;
    public long center = 0L;

    public final void setMeasuredSize(long measuredSize) {
        if (!IntSize.packEquals(this.measuredSize, measuredSize)) {
            this.measuredSize = measuredSize;
            updateDimensions();
        }
    }

    public final void setConstraints(long constraints) {
        if (this.constraints == constraints) {
            return;
        }
        this.constraints = constraints;
        updateDimensions();
    }

    // Main layout method
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    /**
     * Width and height are the measured size clamped into the constraints, and center is half the
     * difference on each axis. For example, measured 100x40 with a minimum width of 120 gives
     * width 120 and center x = (120-100)/2 = 10. Integer division truncates toward zero, so a
     * difference of -5 gives -2.
     */
    public final void updateDimensions() {
        width = Utils.coerceIn((int) (measuredSize >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        height = Utils.coerceIn((int) (measuredSize & 0xffffffffL), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        center = ContextHelper.pack((width - (int) (measuredSize >> 32)) / 2, (height - (int) (measuredSize & 0xffffffffL)) / 2);
    }

    public final int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }
}
