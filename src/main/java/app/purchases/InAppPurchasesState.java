/*
 * Holds the billing connection status and optional purchase details as one immutable UI state,
 * with equality, hashing and text form over both fields. The two-argument constructor rejects a
 * null status. The mask constructor swaps in BILLING_NOT_CONNECTED when bit 0 is set and always
 * leaves details null.
 */
package app.purchases;

import app.product.BillingStatus;
import app.state.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchasesState implements UiState {
    public final BillingStatus billingConnectionStatus;
    /**
     * Always null after the mask constructor; equals, hashCode and toString all accept null here.
     */
    public final InAppPurchasesStateDetails inAppPurchasesStateDetails;

    // Bit 0 of the mask selects the default connection status instead of the given one.
    public InAppPurchasesState(BillingStatus billingStatus, int defaultsMask) {
        // For example, mask 1 or 3 ignores the given status while mask 0 or 2 keeps it, and a kept
        // null status still fails in the other constructor.
        this((defaultsMask & 1) != 0 ? BillingStatus.BILLING_NOT_CONNECTED : billingStatus, null);
    }

    public InAppPurchasesState(BillingStatus billingStatus, InAppPurchasesStateDetails inAppPurchasesStateDetails) {
        Intrinsics.checkNotNullParameter(billingStatus, "billingConnectionStatus");
        this.billingConnectionStatus = billingStatus;
        this.inAppPurchasesStateDetails = inAppPurchasesStateDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchasesState)) {
            return false;
        }
        InAppPurchasesState inAppPurchasesState = (InAppPurchasesState) obj;
        // Status is compared by reference; details use null-safe equality, so two states with the
        // same status and null details are equal.
        return this.billingConnectionStatus == inAppPurchasesState.billingConnectionStatus && Intrinsics.areEqual(this.inAppPurchasesStateDetails, inAppPurchasesState.inAppPurchasesStateDetails);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.billingConnectionStatus.hashCode() * 31;
        InAppPurchasesStateDetails inAppPurchasesStateDetails = this.inAppPurchasesStateDetails;
        // Null details add 0, so such a state hashes to the status hash times 31.
        return hashCode + (inAppPurchasesStateDetails == null ? 0 : inAppPurchasesStateDetails.hashCode());
    }

    @Override
    public final String toString() {
        return "InAppPurchasesState(billingConnectionStatus=" + this.billingConnectionStatus + ", inAppPurchasesStateDetails=" + this.inAppPurchasesStateDetails + ")";
    }
}
