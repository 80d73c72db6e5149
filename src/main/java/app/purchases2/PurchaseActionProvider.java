/*
 * Supplies one of three view-model dependencies of an InAppPurchasesActivity when invoked, chosen
 * by the kind fixed at construction.
 */
package app.purchases2;

import kotlin.jvm.functions.Function0;

import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;

public final class PurchaseActionProvider implements Function0 {
    public final int kind;
    public final InAppPurchasesActivity activity;

    public PurchaseActionProvider(InAppPurchasesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * Kind 0 returns the default view-model factory, 1 the view-model store, and any other value
     * the default creation extras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
