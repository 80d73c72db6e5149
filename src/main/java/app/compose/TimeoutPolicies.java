/*
 * Holds a single static LocalProvider, created once at class load from an IdSupplier built with
 * 13.
 */
package app.compose;

import serialization.IdSupplier;

import z.LocalProvider;

public abstract class TimeoutPolicies {
    public static final LocalProvider defaultPolicy;

    static {
        IdSupplier idSupplier = new IdSupplier(13);
        defaultPolicy = new LocalProvider(idSupplier);
    }
}
