package sk.quarofen.lornevia.purchases.ui.features.main.system;

import app.billing4.BillingViewModel;
import app.resources.DrawableRes;
import app.resources.StringResources;
import app.dispatch.DispatchSupplier;
import kotlin.LazyKt;
import menulisteners.MenuItemClickHandler;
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
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;
import androidx.transition.Fade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.MaterialToolbar;

import purchasesbinding.FragmentInAppPurchasesBinding;

import reflection.ConfigItem;

import viewbinding.ViewBindingProperty;

import kotlin.Lazy;

import lifecycleutils.HashUtils;

import rendering.BitmapRenderer;

import flows.FlowOperators;
import flows.FlowTransform;
import app.flow.ItemType;

import viewlifecycle.ViewLifecycleOwner;

/**
 * Upgrade-to-premium screen: a close icon and a menu on the toolbar, and three purchase buttons
 * whose clicks go to the shared BillingViewModel.
 */
public final class InAppPurchasesFragment extends HiltFragmentBase {
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final Lazy navigationIconTint;
    public final String screenName;
    public static final ConfigItem[] $$delegatedProperties = {new PropertyReference(InAppPurchasesFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppPurchasesBinding;")};

    public InAppPurchasesFragment() {
        super(LayoutIds.fragment_in_app_purchases);
        this.binding = BitmapRenderer.viewBinding(this, InAppPurchasesBinder.INSTANCE);
        final int storeKind = 0;
        final int extrasKind = 1;
        final int factoryKind = 2;
        // ViewModelLazy takes its producers as store, factory, extras, so kind 0 supplies the
        // store, 2 the factory and 1 the extras. The kind numbers do not follow argument order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ActivityLazyLambda(this, storeKind), new ActivityLazyLambda(this, factoryKind), new ActivityLazyLambda(this, extrasKind));
        this.navigationIconTint = LazyKt.lazy(new DispatchSupplier(10, this));
        this.screenName = "InAppPurchases";
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // The fade lasts the platform's medium animation time, so it matches other system
        // transitions.
        long duration = n().getInteger(android.R.integer.config_mediumAnimTime);
        Fade fade = new Fade();
        fade.E = duration;
        h().k = fade;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        observeViewModel(this.getViewModel(), new UiCoroutineLambda(this, null, 21));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar toolbar = this.getBinding().toolbar;
        toolbar.setNavigationIcon(DrawableRes.ic_common_res_close_white_32dp);
        Lazy tint = this.navigationIconTint;
        // The tint is computed once, cached by the lazy, and unboxed from Number to an int colour.
        toolbar.setNavigationIconTint(((Number) tint.getValue()).intValue());
        toolbar.setNavigationOnClickListener(new UpgradeClickListener(this, 0));
        toolbar.setTitle(this.o(StringResources.pref_upgrade_premium));
        toolbar.m(MenuIds.menu_in_app_purchases);
        toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(10, this));
        Button primaryButton = this.getBinding().primaryButton;
        ViewLifecycleOwner lifecycleOwner = this.p();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // Clicks become a flow debounced by 250 ms, so a quick double tap yields one purchase
        // action, about 250 ms after the last tap.
        ItemType flow = FlowOperators.debounce(CommonUtils.asFlow(primaryButton), 250L);
        // The last argument (0, 1, 2) tells the lambda which button it serves. Each button needs
        // its own value.
        PurchaseButtonLambda clickLambda = new PurchaseButtonLambda(primaryButton, null, this, 0);
        // Collection is bound to the view lifecycle owner, not the fragment. It ends with the view
        // and is set up again on every onViewCreated.
        FlowOperators.launchIn(w0_2.d(new FlowTransform(flow, clickLambda, 3), lifecycleOwner.getLifecycle()), w0_2.f(lifecycleOwner.getLifecycle()));
        Button secondaryButton = this.getBinding().secondaryButton;
        ViewLifecycleOwner lifecycleOwner1 = this.p();
        ItemType flow1 = FlowOperators.debounce(CommonUtils.asFlow(secondaryButton), 250L);
        PurchaseButtonLambda clickLambda1 = new PurchaseButtonLambda(secondaryButton, null, this, 1);
        FlowOperators.launchIn(w0_2.d(new FlowTransform(flow1, clickLambda1, 3), lifecycleOwner1.getLifecycle()), w0_2.f(lifecycleOwner1.getLifecycle()));
        Button tertiaryButton = this.getBinding().tertiaryButton;
        ViewLifecycleOwner lifecycleOwner3 = this.p();
        ItemType flow3 = FlowOperators.debounce(CommonUtils.asFlow(tertiaryButton), 250L);
        PurchaseButtonLambda clickLambda3 = new PurchaseButtonLambda(tertiaryButton, null, this, 2);
        HashUtils.launchInLifecycle(lifecycleOwner3, w0_2.d(new FlowTransform(flow3, clickLambda3, 3), lifecycleOwner3.getLifecycle()));
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel.getValue();
    }

    /**
     * Throws instead of returning null if the delegate yields no binding.
     */
    public final FragmentInAppPurchasesBinding getBinding() {
        ConfigItem property = $$delegatedProperties[0];
        Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentInAppPurchasesBinding) value;
    }
}
