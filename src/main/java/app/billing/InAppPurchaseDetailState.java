/*
 * Immutable UI state that wraps one product detail. Equality, hash and text form all come from
 * that single field, so two states holding equal product details compare equal and hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import app.state.UiState;

import app.billing3.ProductDetailsEntity;

public final class InAppPurchaseDetailState implements UiState {
    /**
     * May be null. hashCode maps null to 0, and equals compares through Intrinsics.areEqual, which
     * accepts null on either side.
     */
    public final ProductDetailsEntity productDetail;

    public InAppPurchaseDetailState(ProductDetailsEntity product) {
        this.productDetail = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InAppPurchaseDetailState)) {
            return false;
        }

        InAppPurchaseDetailState state = (InAppPurchaseDetailState) other;
        if (!Intrinsics.areEqual(this.productDetail, state.productDetail)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        ProductDetailsEntity detail = this.productDetail;
        int hash;
        if (detail == null) {
            hash = 0;
        } else {
            hash = detail.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InAppPurchaseDetailState(productDetail=");
        builder.append(this.productDetail);
        builder.append(')');
        return builder.toString();
    }
}
