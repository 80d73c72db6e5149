package app.purchase;

import app.task.t_2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w0_2;

import billing.BillingCoroutine;
import app.billing4.BillingViewModel;

import com.google.android.gms.internal.ads.du;

import companion.DemoFragmentCompanion;

import demo.DemoFragment;

import lf.y;

import ng.x_2;

import quadrant.Quadrant;

import rewards.RewardCallback;

import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;

import tasks.ProductDetailTask;

import ui.productdetail.ProductDetailViewModel;

/**
 * Index 0 opens the demo screen; any other index shows a rewarded ad or, when none is loaded,
 * starts tasks in both view models.
 */
public final class FeaturePackActions implements ag.a_2 {
    public final int index;
    public final InAppPurchaseFeaturePack1Fragment fragment;

    public FeaturePackActions(InAppPurchaseFeaturePack1Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int i = this.index;
        y unit = y.a;
        InAppPurchaseFeaturePack1Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int flags = InAppPurchaseFeaturePack1Fragment.FLAGS;
                FragmentActivity activity = fragment.Q();
                t_2 intentBuilder = ((ProductDetailViewModel) fragment.viewModel$delegate.getValue()).demoIntentBuilder;
                intentBuilder.getClass();
                // The shared intent builder is changed in place, so target class and extras are
                // overwritten on each call.
                intentBuilder.E = DemoFragment.class;
                DemoFragmentCompanion companion = DemoFragment.Companion;
                lf.j[] pairs = new lf.j[1];
                Quadrant quadrant = Quadrant.QUADRANT_1;
                companion.getClass();
                // The demo always opens on the first quadrant.
                pairs[0] = new lf.j("arg_quadrant", quadrant);
                intentBuilder.F = lc.b_2.c(pairs);
                y9.d_2.s(activity, intentBuilder.a());
                return unit;
            }
            default: {
                int flags = InAppPurchaseFeaturePack1Fragment.FLAGS;
                du rewardedAd = fragment.getBillingViewModel().rewardedAd;
                if (rewardedAd != null) {
                    // The ad is read twice, so setting the callback and showing the ad are
                    // separate null checks.
                    com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(fragment);
                    rewardedAd.c.C = callback;
                }
                du rewardedAd2 = fragment.getBillingViewModel().rewardedAd;
                y shown;
                if (rewardedAd2 != null) {
                    rewardedAd2.b(fragment.Q(), new RewardCallback(5, fragment));
                    shown = unit;
                } else {
                    shown = null;
                }
                // No ad was loaded: hand over to both view models instead
                if (shown == null) {
                    ProductDetailViewModel viewModel = (ProductDetailViewModel) fragment.viewModel$delegate.getValue();
                    // The two tasks are launched separately; neither waits for the other.
                    x_2.r(w0_2.h(viewModel), null, new ProductDetailTask(viewModel, null, 3), 3);
                    BillingViewModel billingViewModel = fragment.getBillingViewModel();
                    x_2.r(w0_2.h(billingViewModel), null, new BillingCoroutine(billingViewModel, null, 0), 3);
                }
                return unit;
            }
        }
    }
}
