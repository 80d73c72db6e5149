package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance calls owner.Q() when invoked, never at construction.
 */
public final class ProviderLambda extends Lambda implements Function0<Object> {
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
        switch (kind) {
            case 0: return owner.Q().d();
            case 1: return owner.Q().c();
            case 2: return owner.Q().b();
            case 3: return owner.Q().d();
            case 4: return owner.Q().c();
        }
        return owner.Q().b();
    }
}
