/*
 * Supplies a value taken from a lazily resolved ViewModelStoreOwner, with mode choosing between
 * two roles: the owner's ViewModelStore or its default CreationExtras. The owner is read from the
 * Lazy only when invoke runs, not when this object is built, so the provider can be created before
 * the owner exists.
 */
package app.alretia.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class LazyViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object ownerLazy;

    public LazyViewModelStoreProvider(Lazy ownerLazy, int mode) {
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    // Mode 0 provides the owner's view model store, any other mode its default creation extras.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
            default:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // An owner without a default factory yields CreationExtras.Empty instead of
                    // null.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
