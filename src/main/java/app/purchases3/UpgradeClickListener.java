/*
 * Handles taps on the in-app purchases screen, with the action picked by the integer id fixed at
 * construction, so one class serves several buttons. Ids 0 to 4 each have a branch, and every
 * other id falls to the feature pack branch. The purchase flow runs as a coroutine in the billing
 * view model's scope, while the two detail branches navigate with a shared-element transition on
 * the matching header icon.
 */
package app.purchases3;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;

import app.billing4.BillingViewModel;
import app.billing4.BillingLaunchLambda;

import app.resources.StringResources;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;
import app.util.AppUtils;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int id;
    public final InAppPurchasesFragment fragment;

    public UpgradeClickListener(InAppPurchasesFragment inAppPurchasesFragment, int id) {
        this.id = id;
        this.fragment = inAppPurchasesFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must still be attached when a tap arrives, as requireActivity and
        // requireContext throw otherwise.
        int id = this.id;
        InAppPurchasesFragment inAppPurchasesFragment = this.fragment;
        switch (id) {
            case 0:
                inAppPurchasesFragment.requireActivity().finish();
                return;
            case 1:
                // The duration 0 is Toast.LENGTH_SHORT; id 3 below shows the same message.
                Toast.makeText(inAppPurchasesFragment.requireContext(), StringResources.pref_upgrade_already_purchased, 0).show();
                return;
            case 2:
                BillingViewModel billingViewModel = inAppPurchasesFragment.getViewModel();
                FragmentActivity activity = inAppPurchasesFragment.requireActivity();
                // The coroutine is tied to the view model's scope, so it is cancelled when the
                // view model is cleared, not when this fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(billingViewModel, activity, null, 2));
                return;
            case 3:
                Toast.makeText(inAppPurchasesFragment.requireContext(), StringResources.pref_upgrade_already_purchased, 0).show();
                return;
            case 4:
                AppCompatImageView ivNoAdsHeader = inAppPurchasesFragment.getBinding().fragmentInAppPurchasesNoMoreAdsIcon;
                // Pairs the icon with its transition name so the navigator can animate it as a
                // shared element; the same name is also passed as the action's argument.
                FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair(ivNoAdsHeader, inAppPurchasesFragment.getBinding().fragmentInAppPurchasesNoMoreAdsIcon.getTransitionName())});
                String transitionName = inAppPurchasesFragment.getBinding().fragmentInAppPurchasesNoMoreAdsIcon.getTransitionName();
                // Throws if the icon has no transition name, before any navigation happens.
                Intrinsics.checkNotNullExpressionValue(transitionName, "getTransitionName(...)");
                NavHostFragment.findNavController(inAppPurchasesFragment).navigate(new NoAdsDetailAction(transitionName), extras);
                return;
            // Any id other than 0 to 4 lands here, opening the feature pack 1 detail with the same
            // steps as id 4 but with its own icon.
            default:
                AppCompatImageView ivFeaturePackHeader = inAppPurchasesFragment.getBinding().fragmentInAppPurchasesFeaturePack1Icon;
                FragmentNavigator.Extras extras2 = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{new Pair(ivFeaturePackHeader, inAppPurchasesFragment.getBinding().fragmentInAppPurchasesFeaturePack1Icon.getTransitionName())});
                String transitionName2 = inAppPurchasesFragment.getBinding().fragmentInAppPurchasesFeaturePack1Icon.getTransitionName();
                Intrinsics.checkNotNullExpressionValue(transitionName2, "getTransitionName(...)");
                NavHostFragment.findNavController(inAppPurchasesFragment).navigate(new FeaturePack1DetailAction(transitionName2), extras2);
                return;
        }
    }
}
