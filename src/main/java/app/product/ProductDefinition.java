/*
 * Value object for a purchasable product identified by its id. The product type is the same
 * constant for every instance, so equality, hashing and the string form depend on the id alone.
 */
package app.product;

public final class ProductDefinition {

    public final String productId;

    public ProductDefinition(String productId) {
        this.productId = productId;
    }

    /**
     * The product id as BillingRepository reads it (product.id).
     */
    public final String getId() {
        return productId;
    }

    /**
     * Every product is a one-time in-app product (BillingClient.ProductType.INAPP).
     */
    public final String getProductType() {
        return "inapp";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductDefinition)) {
            return false;
        }

        final ProductDefinition productDefinition = (ProductDefinition) other;
        // Only productId is compared, because the type never differs between instances.
        if (!productId.equals(productDefinition.productId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The added constant is the same for every instance, so equal ids still give equal hashes,
        // as equals requires.
        return productId.hashCode() * 31 + 100343516;
    }

    @Override
    public final String toString() {
        return "ProductDefinition(productId=" + productId + ", productType=inapp)";
    }
}
