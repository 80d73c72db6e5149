/*
 * Single shared IntPrimitiveKind constant, a BitmapRenderer built with argument 1.
 */
package app.dispatch;

public final class IntPrimitiveKind extends render.BitmapRenderer {
    public static final IntPrimitiveKind INSTANCE = new IntPrimitiveKind(1);

    public IntPrimitiveKind(int i) {
        super(i);
    }
}
