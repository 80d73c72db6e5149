/*
 * Nine shared StructureKind constants, from objectKind to unitKind, that callers compare by
 * reference. All of them pass the same argument 1 through PrimitiveKind to the BitmapRenderer
 * constructor.
 */
package app.dispatch;

public final class StructureKind extends PrimitiveKind {
    public static final StructureKind objectKind = new StructureKind(1);
    public static final StructureKind listKind = new StructureKind(1);
    public static final StructureKind mapKind = new StructureKind(1);
    public static final StructureKind setKind = new StructureKind(1);
    public static final StructureKind enumKind = new StructureKind(1);
    public static final StructureKind polymorphicKind = new StructureKind(1);
    public static final StructureKind sealedKind = new StructureKind(1);
    public static final StructureKind contextualKind = new StructureKind(1);
    public static final StructureKind unitKind = new StructureKind(1);

    public StructureKind(int i) {
        super(i);
    }
}
