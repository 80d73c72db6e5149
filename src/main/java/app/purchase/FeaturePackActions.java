/*
 * Click actions for the first feature pack's detail screen, with the index fixed at construction.
 * Index 0 opens the demo: it fills the view model's intent builder with DemoFragment and a
 * quadrant argument, then starts the built intent. Any other index shows the loaded rewarded ad,
 * and when none is loaded it starts one coroutine in each of the two view models' scopes.
 */
package app.purchase;

import app.date.format.ClickSlot;
import app.task.SessionHolder;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import billing.BillingCoroutine;
import app.billing4.BillingViewModel;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import companion.DemoFragmentCompanion;

import demo.DemoFragment;

import rewards.RewardCallback;

import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;

import app.tasks.SuspendTask;

import com.google.android.gms.ads.FullScreenContentCallback;

import ui.productdetail.ProductDetailViewModel;

public final class FeaturePackActions implements Function0 {
    public final int index;
    public final InAppPurchaseFeaturePack1Fragment fragment;

    public FeaturePackActions(InAppPurchaseFeaturePack1Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        InAppPurchaseFeaturePack1Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                // The builder belongs to the view model, so the values set here stay on it after
                // this call returns.
                SessionHolder intentBuilder = ((ProductDetailViewModel) fragment.viewModel$delegate.getValue()).demoIntentBuilder;
                intentBuilder.getClass();
                intentBuilder.secondary = DemoFragment.class;
                DemoFragmentCompanion companion = DemoFragment.Companion;
                Pair[] pairs = new Pair[1];
                ClickSlot quadrant = ClickSlot.QUADRANT_1;
                companion.getClass();
                // The bundle carries arg_quadrant set to QUADRANT_1, so this action opens the demo
                // on the first quadrant.
                pairs[0] = new Pair("arg_quadrant", quadrant);
                intentBuilder.tertiary = BundleKt.bundleOf(pairs);
                activity.startActivity(intentBuilder.createIntent());
                return unit;
            }
            default: {
                RewardedAd rewardedAd = fragment.getBillingViewModel().rewardedAd;
                if (rewardedAd != null) {
                    // A callback with no overridden methods replaces the ad's current callback
                    // before it is shown.
                    FullScreenContentCallback callback = new FullScreenContentCallback() {
                    };
                    rewardedAd.setFullScreenContentCallback(callback);
                }
                RewardedAd rewardedAd2 = fragment.getBillingViewModel().rewardedAd;
                Unit shown;
                if (rewardedAd2 != null) {
                    // RewardCallback is built with 5 and this fragment; shown becomes Unit so the
                    // fallback below is skipped.
                    rewardedAd2.show(fragment.requireActivity(), new RewardCallback(5, fragment));
                    shown = unit;
                } else {
                    shown = null;
                }
                // No ad was loaded: hand over to both view models instead
                if (shown == null) {
                    ProductDetailViewModel viewModel = (ProductDetailViewModel) fragment.viewModel$delegate.getValue();
                    // viewModelScope ties both launches to the view models, so they outlive the
                    // click but end when each model is cleared; DEFAULT start schedules them at
                    // once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(viewModel, null, 3));
                    BillingViewModel billingViewModel = fragment.getBillingViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BillingCoroutine(billingViewModel, null, 0));
                }
                return unit;
            }
        }
    }
}
