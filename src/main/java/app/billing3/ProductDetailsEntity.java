/*
 * Immutable value holder for one product's details: a required productId plus seven optional
 * fields. Equality, hashing and text form are all computed over the same eight fields, so equal
 * instances always hash alike.
 */
package app.billing3;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsEntity {
    public final String productId;
    public final String productType;
    public final String price;
    /**
     * Boxed Long rather than long so a missing amount can be stored as null; equals and hashCode
     * treat null as a value of its own.
     */
    public final Long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String title;
    public final String description;
    public final String originalJson;

    /**
     * Only productId is checked, and a null there throws at construction; every other argument may
     * be null and is stored as given.
     */
    public ProductDetailsEntity(String productId, String productType, String price, Long priceAmountMicros, String priceCurrencyCode, String title, String description, String originalJson) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.productType = productType;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsEntity)) {
            return false;
        }
        ProductDetailsEntity productDetailsEntity  = (ProductDetailsEntity)other;
        if (!Intrinsics.areEqual(this.productId, productDetailsEntity.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, productDetailsEntity.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, productDetailsEntity.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAmountMicros, productDetailsEntity.priceAmountMicros)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, productDetailsEntity.priceCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productDetailsEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, productDetailsEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, productDetailsEntity.originalJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str2;
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7 = this.productId.hashCode();
        String str = this.productType;
        // Starts at 0 and is overwritten only when originalJson is non-null, giving that last
        // field the same null-as-0 rule as the others.
        int hashCode8 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        str2 = this.price;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        Long l = this.priceAmountMicros;
        if (l == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = l.hashCode();
        }
        str2 = this.priceCurrencyCode;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        str2 = this.title;
        if (str2 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str2.hashCode();
        }
        str2 = this.description;
        if (str2 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = str2.hashCode();
        }
        str2 = this.originalJson;
        if (str2 != null) {
            hashCode8 = str2.hashCode();
        }
        // Each step multiplies the running value by 31 before adding the next field, so swapping
        // two fields generally changes the hash even though equals would still agree.
        return ((((((hashCode7 * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode8;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductDetailsEntity(productId=");
        stringBuilder.append(this.productId);
        stringBuilder.append(", productType=");
        stringBuilder.append(this.productType);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", priceAmountMicros=");
        stringBuilder.append(this.priceAmountMicros);
        stringBuilder.append(", priceCurrencyCode=");
        stringBuilder.append(this.priceCurrencyCode);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", originalJson=");
        stringBuilder.append(this.originalJson);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
