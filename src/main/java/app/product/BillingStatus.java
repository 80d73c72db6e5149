package app.product;

/**
 * State of the connection to the billing service, as BillingRepository reports it.
 */
public enum BillingStatus {
    BILLING_NOT_CONNECTED,
    BILLING_CONNECTING,
    BILLING_RECONNECTING,
    BILLING_CONNECTED,
    BILLING_ERROR
}
