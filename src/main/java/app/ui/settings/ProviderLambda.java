package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance calls owner.Q() when invoked, never at construction.
 * (Q() is requireActivity(). The view models are the hosting activity's: its store, creation
 * extras and (Hilt) factory.)
 */
public final class ProviderLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final BaseProductSetupFragment owner;

    public ProviderLambda(BaseProductSetupFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Kinds 0-2 serve the first view model, kinds 3-5 the second one
    @Override
    public final Object invoke() {
        // Kinds 3 and 4 repeat 0 and 1. Any kind outside 0-4, including 5, falls through to b().
        // (b() is the factory.)
        switch (kind) {
            case 0: return owner.requireActivity().getViewModelStore();
            case 1: return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2: return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 3: return owner.requireActivity().getViewModelStore();
            case 4: return owner.requireActivity().getDefaultViewModelCreationExtras();
        }
        return owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
