package app.billing2;

import app.billing3.ProductDetailsEntity;
import app.product.PurchaseState;

import com.android.billingclient.api.ProductDetails;

import java.time.Clock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1;
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds;
import sk.quarofen.lornevia.purchases.localdb.entity.Premium;

/**
 * The billing cache: BillingRepository stores loaded product details and the purchase state of
 * each product here; the purchase flows (app.purchase2.PurchaseRepository) read them back. The
 * methods are suspending (compiled form: the continuation is the last parameter).
 */
public final class BillingDataHolder {

    public final PurchaseRepository productDetailsDao;

    public final PurchaseDao entitlementsDao;

    public final Clock clock;

    /**
     * Both DAOs are null-checked; clock is stored without a check.
     */
    public BillingDataHolder(PurchaseRepository productDetailsDao, PurchaseDao entitlementsDao, Clock clock) {
        Intrinsics.checkNotNullParameter(productDetailsDao, "productDetailsDao");
        Intrinsics.checkNotNullParameter(entitlementsDao, "entitlementsDao");
        this.productDetailsDao = productDetailsDao;
        this.entitlementsDao = entitlementsDao;
        this.clock = clock;
    }

    /**
     * Stores one product's details (price from its one-time offer) in sku_details, replacing the
     * stored row. The billing library exposes no public original JSON, so none is stored.
     */
    public Object saveProductDetails(ProductDetails productDetails, Continuation<? super Unit> continuation) {
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        ProductDetailsEntity entity = new ProductDetailsEntity(
                productDetails.getProductId(),
                productDetails.getProductType(),
                offer != null ? offer.getFormattedPrice() : null,
                offer != null ? offer.getPriceAmountMicros() : null,
                offer != null ? offer.getPriceCurrencyCode() : null,
                productDetails.getTitle(),
                productDetails.getDescription(),
                null);
        return productDetailsDao.insert(entity, continuation);
    }

    public Object updatePremium(PurchaseState state, Continuation<? super Unit> continuation) {
        return entitlementsDao.insert(new Premium(state), continuation);
    }

    public Object updateNoAds(PurchaseState state, Continuation<? super Unit> continuation) {
        return entitlementsDao.insert(new NoAds(state), continuation);
    }

    public Object updateFeaturePack(PurchaseState state, Continuation<? super Unit> continuation) {
        return entitlementsDao.insert(new FeaturePack1(state), continuation);
    }
}
