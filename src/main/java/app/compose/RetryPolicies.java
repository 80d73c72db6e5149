/*
 * Holds one static LocalProvider, created once at class load from an IdSupplier built with 14.
 */
package app.compose;

import serialization.IdSupplier;

import z.LocalProvider;

public abstract class RetryPolicies {
    public static final LocalProvider retryPolicy;

    static {
        IdSupplier idSupplier = new IdSupplier(14);
        retryPolicy = new LocalProvider(idSupplier);
    }
}
