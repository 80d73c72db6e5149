package app.purchases2;

import functions.a_2;

import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;

/**
 * kind picks which activity call a() forwards to: 0 gives b(), 1 gives d(), and any other value
 * gives c().
 */
public final class PurchaseActionProvider implements a_2 {
    public final int kind;
    public final InAppPurchasesActivity activity;

    public PurchaseActionProvider(InAppPurchasesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.b();
            case 1:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }
}
