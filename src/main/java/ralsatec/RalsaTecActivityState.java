/*
 * Immutable screen state holding one purchase status, with value-style equality for state
 * comparisons. Construction throws NullPointerException on a null status. equals compares the two
 * status references with ==, hashCode delegates to the status, and toString labels the value
 * noAdsPurchaseStatus.
 */
package ralsatec;

import kotlin.jvm.internal.Intrinsics;

import app.product.PurchaseState;

import app.state.UiState;

public final class RalsaTecActivityState implements UiState
{
    public final PurchaseState status;

    public RalsaTecActivityState(PurchaseState noAdsPurchaseStatus) {
        Intrinsics.checkNotNullParameter(noAdsPurchaseStatus, "noAdsPurchaseStatus");
        this.status = noAdsPurchaseStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalsaTecActivityState)) {
            return false;
        }
        RalsaTecActivityState ralsaTecActivityState = (RalsaTecActivityState) obj;
        return this.status == ralsaTecActivityState.status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "RalsaTecActivityState(noAdsPurchaseStatus=" + this.status + ")";
    }
}
