/*
 * Base screen for one in-app product's detail page: it shows the icon, colour, title and
 * description given to its constructor, wires the demo and show-ad buttons to actions a subclass
 * supplies, and closes itself when a purchase ends or a reward is earned. Two view models back it:
 * BillingViewModel, shared through the activity's store, and ProductDetailViewModel, kept in this
 * fragment's own store and built from the injected viewModelAssistedFactory and the subclass's
 * getScope flow. Both are created on first read, so viewModelAssistedFactory must be set before
 * then.
 */
package app.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.billing4.BillingViewModel;
import app.config.colorfont.UiCoroutineLambda;
import app.di.StateHolder;
import app.resources.DrawableRes;
import app.ui.BaseConfigActivity2;
import app.util3.CommonUtils;

import com.google.android.material.appbar.MaterialToolbar;

import inapp.resources.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppDetailBinding;

import ui.productdetail.ProductDetailViewModel;
import android.view.InflateException;
import org.xmlpull.v1.XmlPullParserException;

public abstract class InAppDetailBaseFragment extends BaseConfigActivity2 {
    /**
     * KProperty for binding, handed to the view-binding delegate on every read.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    /**
     * Must be set before any read of viewModel$delegate; ViewModelSupplier throws while it is
     * still null.
     */
    public StateHolder viewModelAssistedFactory;
    public final int iconRes;
    public final int iconBackgroundColorRes;
    public final int titleRes;
    public final int descriptionRes;
    public final ViewBindingDelegate binding;
    public final ViewModelLazy billingViewModel$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Lazy colour int of the theme's colorOnBackground, used to tint the toolbar's close icon.
     */
    public final Lazy originTheme$delegate;

    static {
        KProperty bindingProperty = Reflection.property1(new PropertyReference1Impl(InAppDetailBaseFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppDetailBinding;", 0));
        DELEGATED_PROPERTIES = new KProperty[]{bindingProperty};
    }

    public InAppDetailBaseFragment(int iconRes, int iconBackgroundColorRes, int titleRes, int descriptionRes) {
        super(LayoutIds.fragment_in_app_detail);
        this.iconRes = iconRes;
        this.iconBackgroundColorRes = iconBackgroundColorRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        // The binding is built from the fragment's view by DetailBindingFunction; a layout without
        // a required view fails on first access.
        this.binding = FragmentViewBindingKt.viewBinding(this, DetailBindingFunction.BIND_FUNCTION);
        // Activity-scoped view model shared between the purchase screens
        KClass billingViewModelClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 0);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 1);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 2);
        // ViewModelLazy takes class, store, factory, extras in that order, so the producers go in
        // as indices 0, 2 and 1.
        this.billingViewModel$delegate = new ViewModelLazy(billingViewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Fragment-scoped view model built through the assisted factory
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this, 0);
        // Each call makes a new factory; ViewModelLazy keeps the resulting model, so the supplier
        // runs only when the store has none yet.
        Function0 viewModelFactoryProducer = () -> new ViewModelStoreFactory(viewModelSupplier);
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 3);
        // NONE skips locking, so this owner lookup is meant to be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class);
        Function0 viewModelStoreProducer = () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Function0 viewModelExtrasProducer = () -> {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            // The owner here is the fragment, so its own default extras are used when it offers
            // them, otherwise empty extras.
            return storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        };
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelStoreProducer, viewModelFactoryProducer, viewModelExtrasProducer);
        this.originTheme$delegate = LazyKt.lazy(new ViewModelSupplier(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shared element uses the platform move transition, the screen itself fades in
        long duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        Context context = requireContext();
        Transition inflated = TransitionInflater.from(context).inflateTransition(android.R.transition.move);
        // inflateTransition may give null; then null is passed on as the shared element
        // transition.
        Transition moveTransition = inflated != null ? inflated.setDuration(duration) : null;
        setSharedElementEnterTransition(moveTransition);
        Fade fade = new Fade();
        fade.setDuration(duration);
        setEnterTransition(fade);
    }

    @Override
    public final void onViewReady() {
        setupObservers();
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        setupViewModel(bundle);
    }

    /**
     * collectFlowInScope under the name this screen calls it by.
     */
    public final void collectFlow(Function2 action, Flow flow) {
        collectFlowInScope(action, flow);
    }

    public final void setupObservers() {
        Flow purchaseEvents = getBillingViewModel().purchaseFinishedEvents;
        // Index 0 serves purchaseFinishedEvents and index 1 rewardEarnedEvents; both end by
        // navigating up.
        collectFlow(new BuyStateCollector(this, null, 0), purchaseEvents);
        Flow rewardEvents = getBillingViewModel().rewardEarnedEvents;
        collectFlow(new BuyStateCollector(this, null, 1), rewardEvents);
    }

    public final void setupViewModel(Bundle bundle) {
        // Reading viewModel$delegate here builds the product view model if its store has none yet.
        collectStateInScope((ProductDetailViewModel) this.viewModel$delegate.getValue(), new UiCoroutineLambda(this, null, 17));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The subclass's transition name lets the shared element transition set in onCreate match
        // this icon.
        getBinding().fragmentInAppPurchaseDetailIcon.setTransitionName(getIconTransitionName());
        MaterialToolbar toolbar = getBinding().fragmentInAppPurchaseDetailToolbar;
        toolbar.setNavigationIcon(DrawableRes.ic_common_res_close_white_32dp);
        toolbar.setNavigationIconTint(((Number) this.originTheme$delegate.getValue()).intValue());
        // The close icon leaves the detail screen.
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        ConstraintLayout layout = getBinding().fragmentInAppPurchaseDetailLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "fragmentInAppPurchaseDetailLayout");
        // Edge to edge: the layout keeps its content clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding is replaced by the bar insets, so any padding set in the layout file is
            // lost; the insets are returned unconsumed so children still see them.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        // getColor throws if iconBackgroundColorRes does not name a colour resource.
        getBinding().fragmentInAppPurchaseDetailIconBackground.setBackgroundColor(requireContext().getColor(this.iconBackgroundColorRes));
        getBinding().fragmentInAppPurchaseDetailIcon.setImageResource(this.iconRes);
        getBinding().fragmentInAppPurchaseDetailTitleTxt.setText(this.titleRes);
        getBinding().fragmentInAppPurchaseDetailDescriptionTxt.setText(this.descriptionRes);
        // 0 is View.VISIBLE and 8 View.GONE: the demo button shows only when getBuyAction is
        // non-null, and its clicks run that buy action.
        getBinding().fragmentInAppPurchaseDetailDemoBtn.setVisibility(getBuyAction() != null ? 0 : 8);
        Button demoButton = getBinding().fragmentInAppPurchaseDetailDemoBtn;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Clicks are throttled to 250 ms and collected while the view lifecycle is active
        Flow demoClicks = FlowKt.debounce(CommonUtils.asFlow(demoButton), 250L);
        DemoActionCollector demoCollector = new DemoActionCollector(demoButton, null, this, 0);
        // flowWithLifecycle stops collecting below STARTED and restarts on return; launchIn ties
        // the job to the view lifecycle's scope, which ends it when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(demoClicks, demoCollector), viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()));
        // Mirror of the demo button: shown only when getDemoAction is non-null, and its collector,
        // index 1, runs that demo action.
        getBinding().fragmentInAppPurchaseShowAdBtn.setVisibility(getDemoAction() != null ? 0 : 8);
        Button showAdButton = getBinding().fragmentInAppPurchaseShowAdBtn;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Flow showAdClicks = FlowKt.debounce(CommonUtils.asFlow(showAdButton), 250L);
        DemoActionCollector showAdCollector = new DemoActionCollector(showAdButton, null, this, 1);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(showAdClicks, showAdCollector), viewLifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle()));
    }

    public final BillingViewModel getBillingViewModel() {
        // The first read creates the model in the activity's store, so fragments of that activity
        // share one instance.
        return (BillingViewModel) this.billingViewModel$delegate.getValue();
    }

    public final FragmentInAppDetailBinding getBinding() {
        // binding is the only delegated property, at index 0.
        KProperty property = DELEGATED_PROPERTIES[0];
        Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentInAppDetailBinding) value;
    }

    /**
     * Null hides the demo button.
     */
    public abstract Function0 getBuyAction();

    /**
     * Passed into ProductDetailViewModel when it is built.
     */
    public abstract Flow getScope();

    public abstract Function0 getDemoAction();

    /**
     * Set on the icon view as its transition name.
     */
    public abstract String getIconTransitionName();
}
