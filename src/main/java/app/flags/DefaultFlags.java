/*
 * Concrete ExclusiveFlags subtype, used for the shared DEFAULT instance.
 */
package app.flags;

public final class DefaultFlags extends ExclusiveFlags {
    public DefaultFlags(int size, boolean first, boolean second) {
        super(size, first, second);
    }
}
