/*
 * A pair of boolean flags of which at most one may be true, enforced in the constructor.
 */
package app.flags;

public class ExclusiveFlags {
    public static final DefaultFlags DEFAULT;
    public final boolean exclusiveFirst;
    public final boolean exclusiveSecond;

    static {
        new ExclusiveFlags(-1, true, false);
        new ExclusiveFlags(76, false, true);
        new ExclusiveFlags(64, false, true);
        // DEFAULT has neither flag set, which passes the check.
        DEFAULT = new DefaultFlags(-1, false, false);
    }

    public ExclusiveFlags(int size, boolean first, boolean second) {
        this.exclusiveFirst = first;
        this.exclusiveSecond = second;
        // Both flags may not be set at the same time.
        if (!(!first || !second)) {
            // Only first=true with second=true reaches here; the other three combinations pass.
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
