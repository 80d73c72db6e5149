/*
 * Earning the reward launches two independent coroutines: a SuspendTask in the
 * ProductDetailViewModel scope and a BillingCoroutine in the BillingViewModel scope, both view
 * models reached through the fragment. Each runs in its own view model's scope, so it ends when
 * that view model is cleared, not with the ad or this callback.
 */
package rewards;

import androidx.lifecycle.ViewModelKt;

import app.billing4.BillingViewModel;
import app.tasks.SuspendTask;

import billing.BillingCoroutine;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;

import ui.productdetail.ProductDetailViewModel;

/**
 * Kind 5: the feature-pack detail's rewarded ad was watched: the reward starts the feature-pack
 * trial and tells the purchase screens, as the detail does when no ad is loaded.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final InAppPurchaseFeaturePack1Fragment fragment;

    /**
     * The callback keeps the fragment so it can reach its view models when the reward arrives.
     */
    public RewardCallback(int kind, InAppPurchaseFeaturePack1Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The view model is taken from the fragment's delegate at reward time, not when the
        // callback is built.
        ProductDetailViewModel viewModel = (ProductDetailViewModel) fragment.viewModel$delegate.getValue();
        // CoroutineStart.DEFAULT schedules the coroutine and returns at once, so the billing
        // launch below does not wait for it and the two may run in either order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(viewModel, null, 3));
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingCoroutine(billingViewModel, null, 0));
    }
}
