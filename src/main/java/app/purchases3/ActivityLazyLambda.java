package app.purchases3;

import functions.Function0;

import runtime.LambdaBase;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

/**
 * Picks one of three accessors on fragment.Q() by switchingId; ids other than 0 and 1 take the
 * default. Nothing is cached, so each invoke reads it again.
 */
public final class ActivityLazyLambda extends LambdaBase implements Function0 {
    public final int switchingId;
    public final InAppPurchasesFragment fragment;
    public ActivityLazyLambda(InAppPurchasesFragment fragment, int switchingId) {
        super(0);
        this.fragment = fragment;
        this.switchingId = switchingId;

    }

    @Override
    public Object invoke() {
        Object result;
        switch (switchingId){
            case 0:
                result = fragment.Q().d();
                break;
            case 1:
                result = fragment.Q().c();
                break;
            default:
                result = fragment.Q().b();
                break;

        }
        return result;
    }
}
