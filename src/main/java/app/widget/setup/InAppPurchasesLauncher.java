/*
 * Opens the in-app purchases screen from a given activity.
 */
package app.widget.setup;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.purchase2.PurchaseRepository;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;

public final class InAppPurchasesLauncher {
    public final PurchaseRepository billingCacheRepository;
    public final Context context;
    public boolean isActive;

    public InAppPurchasesLauncher(Context context, PurchaseRepository purchaseRepository) {
        Intrinsics.checkNotNullParameter(purchaseRepository, "billingCacheRepository");
        this.context = context;
        this.billingCacheRepository = purchaseRepository;
    }

    /**
     * Starts InAppPurchasesActivity with an explicit intent built from the application context.
     * Because it is started from the activity itself, the new screen joins the current task
     * without FLAG_ACTIVITY_NEW_TASK. No extras are put on the intent.
     */
    public final void openInAppPurchases(Activity activity) {
        int i = InAppPurchasesActivity.DEFAULT_MODE;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        activity.startActivity(new Intent(applicationContext, InAppPurchasesActivity.class));
    }
}
