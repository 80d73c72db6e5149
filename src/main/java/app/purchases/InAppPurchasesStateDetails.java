/*
 * Holds one purchase snapshot as an immutable value: product details for three offerings, two
 * ownership flags and a PurchaseState for the feature pack, with field-wise equality, hashing and
 * text form. At construction only featurePack1 is checked for null; the three details references
 * and both flags are stored as given.
 */
package app.purchases;

import app.billing3.ProductDetailsEntity;

import app.product.PurchaseState;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class InAppPurchasesStateDetails {
    public final ProductDetailsEntity featurePack1ProductDetails;
    /**
     * Non-null through the constructor check, so hashCode can call it without a guard.
     */
    public final PurchaseState featurePack1;
    public final boolean noAds;
    public final ProductDetailsEntity noAdsProductDetails;
    public final boolean premium;
    public final ProductDetailsEntity premiumProductDetails;

    public InAppPurchasesStateDetails(ProductDetailsEntity premiumProductDetails, ProductDetailsEntity noAdsProductDetails, ProductDetailsEntity featurePack1ProductDetails, boolean premium, boolean noAds, PurchaseState featurePack1) {
        // Throws on a null featurePack1; the other five arguments are stored without any check.
        Intrinsics.checkNotNullParameter(featurePack1, "featurePack1");
        this.premiumProductDetails = premiumProductDetails;
        this.noAdsProductDetails = noAdsProductDetails;
        this.featurePack1ProductDetails = featurePack1ProductDetails;
        this.premium = premium;
        this.noAds = noAds;
        this.featurePack1 = featurePack1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchasesStateDetails)) {
            return false;
        }
        InAppPurchasesStateDetails inAppPurchasesStateDetails = (InAppPurchasesStateDetails) obj;
        // All six fields must match: details by null-safe equality, both flags by value and
        // featurePack1 by reference.
        return Intrinsics.areEqual(this.premiumProductDetails, inAppPurchasesStateDetails.premiumProductDetails) && Intrinsics.areEqual(this.noAdsProductDetails, inAppPurchasesStateDetails.noAdsProductDetails) && Intrinsics.areEqual(this.featurePack1ProductDetails, inAppPurchasesStateDetails.featurePack1ProductDetails) && this.premium == inAppPurchasesStateDetails.premium && this.noAds == inAppPurchasesStateDetails.noAds && this.featurePack1 == inAppPurchasesStateDetails.featurePack1;
    }

    @Override
    public final int hashCode() {
        // Folds premium, noAds and feature-pack details, multiplying the running value by 31 after
        // each. That result goes through HashUtils.addBooleanHash with multiplier 31, first for
        // premium and then for noAds, and the featurePack1 hash is added last.
        return this.featurePack1.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash((this.featurePack1ProductDetails.hashCode() + ((this.noAdsProductDetails.hashCode() + (this.premiumProductDetails.hashCode() * 31)) * 31)) * 31, 31, this.premium), 31, this.noAds);
    }

    @Override
    public final String toString() {
        return "InAppPurchasesStateDetails(premiumProductDetails=" + this.premiumProductDetails + ", noAdsProductDetails=" + this.noAdsProductDetails + ", featurePack1ProductDetails=" + this.featurePack1ProductDetails + ", premium=" + this.premium + ", noAds=" + this.noAds + ", featurePack1=" + this.featurePack1 + ")";
    }
}
