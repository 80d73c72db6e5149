/*
 * Backs the in-app product detail screen. It starts from an InAppPurchaseDetailState built with
 * null and takes later states from the injected product detail flow.
 */
package ui.productdetail;

import app.settings3.PreferenceStores;

import kotlinx.coroutines.flow.Flow;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

import app.billing.InAppPurchaseDetailState;

import app.task.SessionHolder;

import viewmodel.BaseStateViewModel;

public final class ProductDetailViewModel extends BaseStateViewModel<InAppPurchaseDetailState> {
    public final PreferenceStores appConfigurationRepository;
    public final Flow productDetailEntityFlow;
    public final SessionHolder demoIntentBuilder;

    public ProductDetailViewModel(Flow itemType, SessionHolder sessionHolder, PreferenceStores preferenceStores) {
        super(new InAppPurchaseDetailState(null));
        // Only the flow and the PreferenceStores are null-checked here. The SessionHolder is
        // stored exactly as passed.
        Intrinsics.checkNotNullParameter(itemType, "productDetailEntityFlow");
        Intrinsics.checkNotNullParameter(preferenceStores, "appConfigurationRepository");
        this.productDetailEntityFlow = itemType;
        this.demoIntentBuilder = sessionHolder;
        this.appConfigurationRepository = preferenceStores;
    }

    @Override
    public final Flow<InAppPurchaseDetailState> createState() {
        // Each call wraps the same injected flow in a new DelegatingFlow with mode 2.
        return new DelegatingFlow(this.productDetailEntityFlow, 2);
    }
}
