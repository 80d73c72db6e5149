/*
 * Static helpers over the PurchaseState enum. One check treats the purchased and trial states
 * alike, and one lookup maps an integer code to its enum constant.
 */
package app.fontpicker5;

import java.util.NoSuchElementException;

public final class BillingProductInfo {
    public static BillingProductInfo instance;

    public static boolean isPurchased(app.product.PurchaseState preference) {
        return preference == app.product.PurchaseState.PURCHASE_PURCHASED || preference == app.product.PurchaseState.PURCHASE_TRIAL;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals i. An
     * unknown code throws NoSuchElementException instead of returning null.
     */
    public static app.product.PurchaseState fromId(int i) {
        for (app.product.PurchaseState preference : app.product.PurchaseState.values()) {
            if (preference.code == i) {
                return preference;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public BillingProductInfo() {
    }

    /** Same as fromId: the name the purchase query callback calls. */
    public static app.product.PurchaseState toPurchaseState(int i) {
        return fromId(i);
    }
}
