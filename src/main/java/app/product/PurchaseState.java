package app.product;

/**
 * Purchase state of one product, stored in the purchase tables by its code. PURCHASE_UNKNOWN is
 * the seed value (-1) until the first successful purchase refresh; a trial is never stored.
 */
public enum PurchaseState {
    PURCHASE_UNKNOWN(-1),
    PURCHASE_NOT_PURCHASED(0),
    PURCHASE_PURCHASED(1),
    PURCHASE_TRIAL(2);

    public final int code;

    PurchaseState(int code) {
        this.code = code;
    }
}
