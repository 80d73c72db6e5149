package app.purchase;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;
import androidx.transition.Fade;
import androidx.transition.Transition;

import a.a_2;

import app.resources.DrawableRes;
import app.ui.BaseConfigActivity2;

import app.billing4.BillingViewModel;

import binding.ViewBindingProperty;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.material.appbar.MaterialToolbar;

import common.CollectLambda;
import common.LazyProducerLambda;
import common.ProducerLambda;

import d.a0_2;

import databinding.FragmentInAppDetailBinding;

import di.StateHolder;

import inapp.resources.LayoutIds;

import java.io.IOException;

import lf.o_2;

import n5.s0_2;

import org.xmlpull.v1.XmlPullParserException;

import products.ProductScope;

import app.flow.m0_2;
import app.flow.r_2;

import shared.FactoryProducer;

import ui.productdetail.ProductDetailViewModel;

import z3.r1_2;

/**
 * Base screen for one purchasable item; subclasses give the icon, colour, title and description
 * resources and the actions behind the two buttons.
 */
public abstract class InAppDetailBaseFragment extends BaseConfigActivity2 {
    public static final ig.d_2[] DELEGATED_PROPERTIES;
    public StateHolder viewModelAssistedFactory;
    public final int iconRes;
    public final int iconBackgroundColorRes;
    public final int titleRes;
    public final int descriptionRes;
    public final ViewBindingProperty binding;
    public final d1_2 billingViewModel$delegate;
    public final d1_2 viewModel$delegate;
    public final o_2 originTheme$delegate;

    static {
        bg.n_2 bindingProperty = new bg.n_2(InAppDetailBaseFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppDetailBinding;");
        bg.u_2.a.getClass();
        // getBinding reads entry 0, so the binding property must stay first.
        DELEGATED_PROPERTIES = new ig.d_2[]{bindingProperty};
    }

    public InAppDetailBaseFragment(int iconRes, int iconBackgroundColorRes, int titleRes, int descriptionRes) {
        super(LayoutIds.fragment_in_app_detail);
        this.iconRes = iconRes;
        this.iconBackgroundColorRes = iconBackgroundColorRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.binding = oh.l_2.w(this, DetailBindingFunction.BIND_FUNCTION);
        // Activity-scoped view model shared between the purchase screens
        bg.e_2 billingViewModelClass = bg.u_2.a(BillingViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 0);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 1);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 2);
        this.billingViewModel$delegate = new d1_2(billingViewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Fragment-scoped view model built through the assisted factory
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this, 0);
        FactoryProducer viewModelFactoryProducer = new FactoryProducer(1, viewModelSupplier);
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 3);
        // The owner is computed lazily and shared by the store and extras producers, so both parts
        // of the view model come from one owner.
        lf.g_2 owner = a_2.U(lf.h_2.NONE, new ProducerLambda(25, ownerProducer));
        bg.e_2 viewModelClass = bg.u_2.a(ProductDetailViewModel.class);
        LazyProducerLambda viewModelStoreProducer = new LazyProducerLambda(owner, 14);
        LazyProducerLambda viewModelExtrasProducer = new LazyProducerLambda(owner, 15);
        this.viewModel$delegate = new d1_2(viewModelClass, viewModelStoreProducer, viewModelFactoryProducer, viewModelExtrasProducer);
        // The toolbar tint is resolved only when first read in onViewCreated, not in the
        // constructor.
        this.originTheme$delegate = a_2.V(new ViewModelSupplier(this, 1));
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // Shared element uses the platform move transition, the screen itself fades in
        long duration = n().getInteger(android.R.integer.config_mediumAnimTime);
        Context context = S();
        s0_2 inflater = new s0_2(context);
        XmlResourceParser xml = context.getResources().getXml(android.R.transition.move);
        Transition transition;
        Transition inflated;
        try {
            AttributeSet set = Xml.asAttributeSet(xml);
            transition = null;
            // transition stays null and is only the fallback when inflation returns nothing.
            inflated = inflater.b(xml, set, null);
        } catch (XmlPullParserException e) {
            // Parse failures are rethrown as InflateException; the IO case is prefixed with the
            // parser position.
            throw new InflateException(e.getMessage(), e);
        } catch (IOException e) {
            throw new InflateException(xml.getPositionDescription() + ": " + e.getMessage(), e);
        } finally {
            // The parser is closed on every path, including the rethrown failures.
            xml.close();
        }
        // If inflation gives null, no shared element transition is set; otherwise it uses the
        // medium animation time.
        Transition moveTransition = inflated != null ? inflated.N(duration) : transition;
        h().m = moveTransition;
        Fade fade = new Fade();
        fade.E = duration;
        h().i = fade;
    }

    @Override
    public final void setupObservers() {
        m0_2 purchaseEvents = getBillingViewModel().purchaseFinishedEvents;
        // A finished purchase and an earned reward get the same handling in BuyStateCollector.
        collectFlow(new BuyStateCollector(this, null, 0), purchaseEvents);
        m0_2 rewardEvents = getBillingViewModel().rewardEarnedEvents;
        collectFlow(new BuyStateCollector(this, null, 1), rewardEvents);
    }

    @Override
    public final void setupViewModel(Bundle bundle) {
        observeViewModel((ProductDetailViewModel) this.viewModel$delegate.getValue(), new CollectLambda(this, null, 17));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bg.i_2.e(view, "view");
        getBinding().fragmentInAppPurchaseDetailIcon.setTransitionName(getIconTransitionName());
        MaterialToolbar toolbar = getBinding().fragmentInAppPurchaseDetailToolbar;
        toolbar.setNavigationIcon(DrawableRes.ic_common_res_close_white_32dp);
        // The tint is the colorOnBackground colour int from ViewModelSupplier index 1.
        toolbar.setNavigationIconTint(((Number) this.originTheme$delegate.getValue()).intValue());
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.n_2(1, this));
        ConstraintLayout layout = getBinding().fragmentInAppPurchaseDetailLayout;
        bg.i_2.d(layout, "fragmentInAppPurchaseDetailLayout");
        c4_2.e(layout, new a0_2(4));
        // iconBackgroundColorRes must be a colour resource, or getColor throws.
        getBinding().fragmentInAppPurchaseDetailIconBackground.setBackgroundColor(S().getColor(this.iconBackgroundColorRes));
        getBinding().fragmentInAppPurchaseDetailIcon.setImageResource(this.iconRes);
        getBinding().fragmentInAppPurchaseDetailTitleTxt.setText(this.titleRes);
        getBinding().fragmentInAppPurchaseDetailDescriptionTxt.setText(this.descriptionRes);
        // The demo button is shown only if a buy action exists, since that is what it runs; 0 is
        // VISIBLE and 8 GONE.
        getBinding().fragmentInAppPurchaseDetailDemoBtn.setVisibility(getBuyAction() != null ? 0 : 8);
        Button demoButton = getBinding().fragmentInAppPurchaseDetailDemoBtn;
        r1_2 viewLifecycleOwner = p();
        s_2 destroyed = s_2.DESTROYED;
        // Clicks are throttled to 250 ms and collected while the view lifecycle is active
        qg.h_2 demoClicks = qg.s0_2.i(w9.a_2.t(demoButton), 250L);
        DemoActionCollector demoCollector = new DemoActionCollector(demoButton, null, this, 0);
        qg.s0_2.p(w0_2.d(new r_2(demoClicks, demoCollector, 3), viewLifecycleOwner.g()), w0_2.f(viewLifecycleOwner.g()));
        // The show-ad button is shown only if a demo action exists, matching collector index 1.
        getBinding().fragmentInAppPurchaseShowAdBtn.setVisibility(getDemoAction() != null ? 0 : 8);
        Button showAdButton = getBinding().fragmentInAppPurchaseShowAdBtn;
        r1_2 viewLifecycleOwner2 = p();
        qg.h_2 showAdClicks = qg.s0_2.i(w9.a_2.t(showAdButton), 250L);
        DemoActionCollector showAdCollector = new DemoActionCollector(showAdButton, null, this, 1);
        n7.h_2.r(viewLifecycleOwner2, w0_2.d(new r_2(showAdClicks, showAdCollector, 3), viewLifecycleOwner2.g()));
    }

    public final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.billingViewModel$delegate.getValue();
    }

    public final FragmentInAppDetailBinding getBinding() {
        ig.d_2 property = DELEGATED_PROPERTIES[0];
        Object value = this.binding.getValue(this, property);
        bg.i_2.d(value, "getValue(...)");
        return (FragmentInAppDetailBinding) value;
    }

    public abstract ag.a_2 getBuyAction();

    public abstract ProductScope getScope();

    public abstract ag.a_2 getDemoAction();

    public abstract String getIconTransitionName();
}
