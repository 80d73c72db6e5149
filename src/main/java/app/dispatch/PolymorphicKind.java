/*
 * Four shared PolymorphicKind constants, each built with argument 1 and passed through
 * AbstractKind to the BitmapRenderer constructor.
 */
package app.dispatch;

public final class PolymorphicKind extends AbstractKind {
    public static final PolymorphicKind INSTANCE_1 = new PolymorphicKind(1);
    public static final PolymorphicKind INSTANCE_2 = new PolymorphicKind(1);
    public static final PolymorphicKind INSTANCE_3 = new PolymorphicKind(1);
    public static final PolymorphicKind INSTANCE_4 = new PolymorphicKind(1);

    public PolymorphicKind(int i) {
        super(i);
    }
}
