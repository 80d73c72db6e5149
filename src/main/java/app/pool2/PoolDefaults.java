/*
 * Holds one ValueType built from 7, created once at class load and shared statically.
 */
package app.pool2;

import values.ValueType;

public abstract class PoolDefaults {
    public static final ValueType pool = new ValueType(7);
}
