/*
 * Adapts DrawSink to an android.graphics.Canvas held in the mutable canvas field. Most calls
 * forward one-to-one. Z toggling goes through ZeroClip.setCanvasZ, and both clip methods intersect
 * with the current clip. concatTransform turns a 4x4 float matrix into a 3x3 Matrix before
 * concatenating it.
 */
package graphics.draw;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Region;

public final class CanvasDrawingSink implements DrawSink {
    /**
     * Must be assigned before any method runs, since every method dereferences it.
     */
    public Canvas canvas;

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void disableZ() {
        ZeroClip.setCanvasZ(canvas, false);
    }

    @Override
    public final void concatTransform(float[] values) {
        // Scans all 16 entries. The first entry that differs from the identity triggers one
        // conversion and a return, and an identity input leaves the canvas untouched.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // An identity 4x4 matrix needs no transform
                if (values[(i * 4) + i2] == (i == i2 ? 1.0f : 0.0f)) {
                    continue;
                }
                // Packs the 4x4 matrix into the 3x3 form in place, then restores the array
                Matrix matrix = new Matrix();
                // The input is read column-major. The 3x3 row-major slots take entries 0, 4 and
                // 12, then 1, 5 and 13, then 3, 7 and 15, dropping the Z row and column. A
                // translation by (10, 20) has values[12] = 10 and values[13] = 20, which land in
                // slots 2 and 5, the Matrix translate entries.
                float f2 = values[0];
                float f3 = values[1];
                float f4 = values[2];
                float f5 = values[3];
                float f6 = values[4];
                float f7 = values[5];
                float f8 = values[6];
                float f9 = values[7];
                float f10 = values[8];
                float f11 = values[12];
                float f12 = values[13];
                float f13 = values[15];
                values[0] = f2;
                values[1] = f6;
                values[2] = f11;
                values[3] = f3;
                values[4] = f7;
                values[5] = f12;
                values[6] = f5;
                values[7] = f9;
                values[8] = f13;
                matrix.setValues(values);
                // Slots 0 to 8 are written back so the caller's array holds its original 4x4
                // values when the method returns.
                values[0] = f2;
                values[1] = f3;
                values[2] = f4;
                values[3] = f5;
                values[4] = f6;
                values[5] = f7;
                values[6] = f8;
                values[7] = f9;
                values[8] = f10;
                canvas.concat(matrix);
                return;
            }
        }
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, u7.p_2 paint) {
        canvas.drawRect(left, top, right, bottom, (Paint) paint.E);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void clipPath(ShapePath shapePath) {
        Canvas canvas = this.canvas;
        // Only PlatformShapePath exposes an android.graphics.Path; any other ShapePath throws
        // UnsupportedOperationException.
        if (shapePath instanceof PlatformShapePath) {
            canvas.clipPath(((PlatformShapePath) shapePath).path, Region.Op.INTERSECT);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom) {
        // INTERSECT only narrows the clip, so widening it again needs restore after an earlier
        // save.
        canvas.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
    }

    @Override
    public final void enableZ() {
        ZeroClip.setCanvasZ(canvas, true);
    }
}
