package ui.productdetail;

import app.settings3.PreferenceStores;

import app.flow.ItemType;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

import app.billing.InAppPurchaseDetailState;

import app.task.SessionHolder;

public final class ProductDetailViewModel extends androidx.lifecycle.a_2 {
    public final PreferenceStores appConfigurationRepository;
    public final ItemType productDetailEntityFlow;
    public final SessionHolder storage;

    /**
     * Only the flow and the repository are null-checked. sessionHolder is stored as given and may
     * be null.
     */
    public ProductDetailViewModel(ItemType itemType, SessionHolder sessionHolder, PreferenceStores preferenceStores) {
        Intrinsics.checkNotNullParameter(itemType, "productDetailEntityFlow");
        Intrinsics.checkNotNullParameter(preferenceStores, "appConfigurationRepository");
        super(new InAppPurchaseDetailState(null));
        this.productDetailEntityFlow = itemType;
        this.storage = sessionHolder;
        this.appConfigurationRepository = preferenceStores;
    }

    @Override
    public final ItemType e() {
        // Each call wraps the entity flow in a new DelegatingFlow, and nothing is cached.
        return new DelegatingFlow(this.productDetailEntityFlow, 2);
    }
}
