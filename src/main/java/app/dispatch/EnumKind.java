/*
 * Two shared EnumKind constants, both built with argument 1.
 */
package app.dispatch;

public final class EnumKind extends render.BitmapRenderer {
    public static final EnumKind INSTANCE_1 = new EnumKind(1);
    public static final EnumKind INSTANCE_2 = new EnumKind(1);

    public EnumKind(int i1) {
        super(i1);
    }
}
