/*
 * Abstract BitmapRenderer subclass that only forwards its int to super; PolymorphicKind extends
 * it.
 */
package app.dispatch;

public abstract class AbstractKind extends render.BitmapRenderer {
    public AbstractKind(int i) {
        super(i);
    }
}
