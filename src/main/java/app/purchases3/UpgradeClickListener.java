package app.purchases3;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w0_2;

import app.billing4.BillingViewModel;
import app.billing.PurchaseBlock;

import app.resources.StringResources;

import app.util.AppUtils;

import bg.i_2;

import lf.j;

import ng.x_2;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

import x4.v_2;

/**
 * One listener class serves several buttons, and id picks the action. Any id above 4 opens the
 * feature pack detail.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final int id;
    public final InAppPurchasesFragment fragment;

    public UpgradeClickListener(InAppPurchasesFragment inAppPurchasesFragment, int id) {
        this.id = id;
        this.fragment = inAppPurchasesFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        InAppPurchasesFragment inAppPurchasesFragment = this.fragment;
        switch (id) {
            case 0:
                inAppPurchasesFragment.Q().finish();
                return;
            case 1:
                // Cases 1 and 3 show the same already-purchased toast, and duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(inAppPurchasesFragment.S(), StringResources.pref_upgrade_already_purchased, 0).show();
                return;
            case 2:
                BillingViewModel billingViewModel = inAppPurchasesFragment.getBillingViewModel();
                FragmentActivity activity = inAppPurchasesFragment.Q();
                // The purchase block gets the activity returned by Q() at click time.
                x_2.r(w0_2.h(billingViewModel), null, new PurchaseBlock(billingViewModel, activity, null, 2), 3);
                return;
            case 3:
                Toast.makeText(inAppPurchasesFragment.S(), StringResources.pref_upgrade_already_purchased, 0).show();
                return;
            case 4:
                AppCompatImageView ivNoAdsHeader = inAppPurchasesFragment.getBinding().ivNoAdsHeader;
                // The header image is paired with its own transition name for the shared-element
                // transition. The same name goes into the action so the detail screen can match
                // it.
                l4.i_2 extras = v_2.c(new j[]{new j(ivNoAdsHeader, inAppPurchasesFragment.getBinding().ivNoAdsHeader.getTransitionName())});
                String transitionName = inAppPurchasesFragment.getBinding().ivNoAdsHeader.getTransitionName();
                i_2.d(transitionName, "getTransitionName(...)");
                AppUtils.navigate(inAppPurchasesFragment, new NoAdsDetailAction(transitionName), extras);
                return;
            default:
                AppCompatImageView ivFeaturePackHeader = inAppPurchasesFragment.getBinding().ivFeaturePackHeader;
                l4.i_2 extras2 = v_2.c(new j[]{new j(ivFeaturePackHeader, inAppPurchasesFragment.getBinding().ivFeaturePackHeader.getTransitionName())});
                String transitionName2 = inAppPurchasesFragment.getBinding().ivFeaturePackHeader.getTransitionName();
                i_2.d(transitionName2, "getTransitionName(...)");
                // This mirrors case 4, but for the feature pack header and its detail action.
                AppUtils.navigate(inAppPurchasesFragment, new FeaturePack1DetailAction(transitionName2), extras2);
                return;
        }
    }
}
