/*
 * Fragment for the premium purchase screen. It obtains a BillingViewModel through
 * ActivityLazyLambda suppliers and sets up a toolbar with a tinted close icon, a title and a
 * restore-purchase menu item. It also wires three purchase buttons through debounced click flows
 * that hand taps to PurchaseButtonLambda with indices 0, 1 and 2. The binding and the view model
 * are both resolved on first access through getBinding and getViewModel. Each button flow is
 * collected only while the view lifecycle is at least STARTED and is cancelled when the view is
 * destroyed. View-model state collection is started from onRestoreState.
 */
package sk.quarofen.lornevia.purchases.ui.features.main.system;

import app.billing4.BillingViewModel;
import app.resources.DrawableRes;
import app.resources.StringResources;
import kotlin.LazyKt;
import inapp.resources.ViewIds;
import inapp.resources.LayoutIds;
import inapp.resources.MenuIds;
import app.purchases3.ActivityLazyLambda;
import app.purchases3.HiltFragmentBase;
import app.purchases3.InAppPurchasesBinder;
import app.purchases3.PurchaseButtonLambda;
import app.purchases3.UpgradeClickListener;
import app.config.colorfont.UiCoroutineLambda;
import app.util3.CommonUtils;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.transition.Fade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppPurchasesBinding;


import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.Lazy;





public final class InAppPurchasesFragment extends HiltFragmentBase {
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    public final Lazy navigationIconTint;
    public final String screenName;
    /**
     * Property metadata for the binding delegate; entry 0, the only one, is passed to its getValue
     * in getBinding.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(InAppPurchasesFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppPurchasesBinding;", 0))};

    public InAppPurchasesFragment() {
        super(LayoutIds.fragment_in_app_purchases);
        this.binding = FragmentViewBindingKt.viewBinding(this, InAppPurchasesBinder.INSTANCE);
        final int storeKind = 0;
        final int extrasKind = 1;
        final int factoryKind = 2;
        // ViewModelLazy takes its suppliers in store, factory, extras order, so kind 0 is passed
        // second, kind 2 third and kind 1 last. Changing the argument order without the kinds
        // would swap what each supplier returns.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ActivityLazyLambda(this, storeKind), new ActivityLazyLambda(this, factoryKind), new ActivityLazyLambda(this, extrasKind));
        // The colorOnBackground colour, resolved with reference resolution on (the theme must define
        // it through a colour resource).
        this.navigationIconTint = LazyKt.lazy(() -> {
            TypedValue typedValue = new TypedValue();
            // requireContext throws when the fragment is not attached, so this value must first be
            // read after attach; here that happens in onViewCreated.
            requireContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnBackground, typedValue, true);
            return requireContext().getColor(typedValue.resourceId);
        });
        this.screenName = "InAppPurchases";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform's medium animation time, read as milliseconds, becomes the fade length used
        // when this fragment leaves the screen.
        long duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        Fade fade = new Fade();
        fade.setDuration(duration);
        setExitTransition(fade);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // State collection from the view model starts here, through the base class's
        // collectStateInScope, with a UiCoroutineLambda as the handler.
        collectStateInScope(this.getViewModel(), new UiCoroutineLambda(this, null, 21));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar toolbar = this.getBinding().fragmentInAppPurchasesToolbar;
        toolbar.setNavigationIcon(DrawableRes.ic_common_res_close_white_32dp);
        Lazy tint = this.navigationIconTint;
        // The first getValue runs the theme lookup; later views reuse the cached colour.
        toolbar.setNavigationIconTint(((Number) tint.getValue()).intValue());
        toolbar.setNavigationOnClickListener(new UpgradeClickListener(this, 0));
        toolbar.setTitle(this.getString(StringResources.pref_upgrade_premium));
        toolbar.inflateMenu(MenuIds.menu_in_app_purchases);
        // "Restore purchase" queries Play for the owned purchases again.
        toolbar.setOnMenuItemClickListener(item -> {
            // Returning false leaves any other menu item unconsumed, so other handlers may still
            // act on it.
            if (item.getItemId() != ViewIds.menu_item_restore_purchase) {
                return false;
            }
            BillingViewModel billingViewModel = getViewModel();
            // Launched in the view model's scope rather than the view's, so the refresh keeps
            // running if the view is destroyed and stops only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> billingViewModel.billingRepository.refreshPurchases((Continuation) continuation));
            return true;
        });
        Button primaryButton = this.getBinding().fragmentInAppPurchasesPurchasePremiumBtn;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // Debounce passes only the last tap of a burst whose taps are under 250 ms apart, which
        // guards against a double purchase launch; taps at 0 and 100 ms give one event at 350 ms.
        Flow flow = FlowKt.debounce(CommonUtils.asFlow(primaryButton), 250L);
        PurchaseButtonLambda clickLambda = new PurchaseButtonLambda(primaryButton, null, this, 0);
        // The scope comes from the view lifecycle, so this collection ends with the view;
        // flowWithLifecycle also pauses it below STARTED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(flow, clickLambda), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()));
        Button secondaryButton = this.getBinding().fragmentInAppPurchasesNoMoreAdsBtn;
        LifecycleOwner lifecycleOwner1 = this.getViewLifecycleOwner();
        Flow flow1 = FlowKt.debounce(CommonUtils.asFlow(secondaryButton), 250L);
        // Same wiring as the first button; index 1 tells the shared lambda which purchase this
        // button stands for.
        PurchaseButtonLambda clickLambda1 = new PurchaseButtonLambda(secondaryButton, null, this, 1);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(flow1, clickLambda1), lifecycleOwner1.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(lifecycleOwner1.getLifecycle()));
        Button tertiaryButton = this.getBinding().fragmentInAppPurchasesFeaturePack1Btn;
        LifecycleOwner lifecycleOwner3 = this.getViewLifecycleOwner();
        Flow flow3 = FlowKt.debounce(CommonUtils.asFlow(tertiaryButton), 250L);
        // Index 2 selects the third purchase in the same lambda.
        PurchaseButtonLambda clickLambda3 = new PurchaseButtonLambda(tertiaryButton, null, this, 2);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(flow3, clickLambda3), lifecycleOwner3.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(lifecycleOwner3.getLifecycle()));
    }

    public final BillingViewModel getViewModel() {
        // The first call creates or looks up the view model through the suppliers given in the
        // constructor.
        return (BillingViewModel) this.viewModel.getValue();
    }

    public final FragmentInAppPurchasesBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object value = this.binding.getValue(this, property);
        // Throws if the delegate returned null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentInAppPurchasesBinding) value;
    }
}
