/*
 * Drawing-target abstraction covering save and restore, transforms, clips, Z toggling and rect
 * fills. clipToRect forwards a rect's four fields to clipRect.
 */
package graphics.draw;

public interface DrawSink {
    static void clipToRect(DrawSink drawSink, p0.d_2 rect) {
        // getClass() throws NullPointerException early when the sink is null.
        drawSink.getClass();
        drawSink.clipRect(rect.a, rect.b, rect.c, rect.d);
    }

    void clipPath(ShapePath p);

    void clipRect(float minX, float minY, float maxX, float maxY);

    void concatTransform(float[] matrix);

    void disableZ();

    void drawRect(float left, float top, float right, float bottom, u7.p_2 paint);

    void enableZ();

    void restore();

    void save();

    void translate(float dx, float dy);
}
