/*
 * Abstract base holding one mutable `enabled` flag, false by default.
 */
package app.util.collections;

public abstract class AbstractFlagHolder {
    public boolean enabled;
}
