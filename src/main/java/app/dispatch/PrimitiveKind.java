/*
 * Abstract BitmapRenderer subclass forwarding its int to super; StructureKind extends it.
 */
package app.dispatch;

public abstract class PrimitiveKind extends render.BitmapRenderer {
    public PrimitiveKind(int i) {
        super(i);
    }
}
