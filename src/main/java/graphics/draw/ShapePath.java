/*
 * Path abstraction. Its static fillRoundRect writes a rounded rect's bounds and four corner radii
 * into a PlatformShapePath's reusable RectF and radii array, then appends the shape to that
 * object's Android Path, keeping any earlier contours.
 */
package graphics.draw;

import android.graphics.Path;
import android.graphics.RectF;

import bg.i_2;

import kotlin.NoWhenBranchMatchedException;

public interface ShapePath {
    static void fillRoundRect(ShapePath shapePath, p0.e_2 roundRect) {
        // Only PlatformShapePath is accepted; any other implementation makes this cast throw
        // ClassCastException.
        PlatformShapePath platformPath = (PlatformShapePath) shapePath;
        if (platformPath.rect == null) {
            platformPath.rect = new RectF();
        }
        RectF rectF = platformPath.rect;
        i_2.b(rectF);
        float left = roundRect.a;
        long bottomLeft = roundRect.h;
        long bottomRight = roundRect.g;
        long topRight = roundRect.f;
        long topLeft = roundRect.e;
        rectF.set(left, roundRect.b, roundRect.c, roundRect.d);
        if (platformPath.radii == null) {
            platformPath.radii = new float[8];
        }
        float[] radii = platformPath.radii;
        i_2.b(radii);
        // The slots follow Path.addRoundRect's order, one pair per corner: top-left, top-right,
        // bottom-right, then bottom-left. Each pair is filled from p0.a_2.b then p0.a_2.c.
        radii[0] = p0.a_2.b(topLeft);
        radii[1] = p0.a_2.c(topLeft);
        radii[2] = p0.a_2.b(topRight);
        radii[3] = p0.a_2.c(topRight);
        radii[4] = p0.a_2.b(bottomRight);
        radii[5] = p0.a_2.c(bottomRight);
        radii[6] = p0.a_2.b(bottomLeft);
        radii[7] = p0.a_2.c(bottomLeft);
        Path path = platformPath.path;
        RectF rectF2 = platformPath.rect;
        i_2.b(rectF2);
        float[] radii2 = platformPath.radii;
        i_2.b(radii2);
        int i = 1;
        // A result of 0 selects counter-clockwise, a result of 1 keeps i at 1 for clockwise, and
        // any other value throws.
        int b = m0.a_2.b(1);
        if (b == 0) {
            i = 0;
        } else if (b != 1) {
            throw new NoWhenBranchMatchedException();
        }
        path.addRoundRect(rectF2, radii2, i == 0 ? Path.Direction.CCW : Path.Direction.CW);
    }
}
