/*
 * Merges the billing connection state, three cached product details and three purchase states into
 * one view-state flow for the purchases screen. Each purchase state becomes a purchased flag, and
 * product data is attached only when billing is connected and all three details are present. Two
 * detail flows and the product-details events are also passed through unchanged.
 */
package sk.quarofen.lornevia.purchases.ui.activity.presentation

import billingcache.BillingCacheRepository
import billingstate.BillingConnectionState
import billingstate.PurchaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import product.ProductDetails
import sk.quarofen.lornevia.purchases.billing.BillingRepository
import state.LoadedState
import state.ViewState
import viewmodel.BaseViewModel

class InAppPurchasesActivityViewModel(
    val billingRepository: BillingRepository,
    val billingCacheRepository: BillingCacheRepository
) : BaseViewModel<ViewState>(ViewState()) {

    /**
     * With seven flows, combine hands over an untyped array, so each value is cast by its index,
     * and reordering the flows without updating the indices breaks the casts; nothing is emitted
     * until every flow has emitted once.
     */
    override fun createState(): Flow<ViewState> =
        combine(
            billingRepository.billingConnectionState,
            billingCacheRepository.productDetails1,
            billingCacheRepository.productDetails2,
            billingCacheRepository.productDetails3,
            billingCacheRepository.purchaseState1.map { it == PurchaseState.PURCHASE_PURCHASED },
            billingCacheRepository.purchaseState2.map { it == PurchaseState.PURCHASE_PURCHASED },
            billingCacheRepository.purchaseState3.map { it == PurchaseState.PURCHASE_PURCHASED }
        ) { values ->
            // Values come in the order of the flows passed above
            val connectionState = values[0] as BillingConnectionState
            // The details are nullable because the cache may not hold them yet.
            val productDetails1 = values[1] as ProductDetails?
            val productDetails2 = values[2] as ProductDetails?
            val productDetails3 = values[3] as ProductDetails?
            val purchased1 = values[4] as Boolean
            val purchased2 = values[5] as Boolean
            val purchased3 = values[6] as Boolean

            // For example, when connected but productDetails2 is null, the else branch runs and
            // the screen gets only the connection state.
            if (connectionState == BillingConnectionState.BILLING_CONNECTED && productDetails1 != null
                && productDetails2 != null && productDetails3 != null
            ) {
                ViewState(
                    billingConnectionState = connectionState,
                    loadedState = LoadedState(
                        productDetails1 = productDetails1,
                        productDetails2 = productDetails2,
                        productDetails3 = productDetails3,
                        purchased1 = purchased1,
                        purchased2 = purchased2,
                        purchased3 = purchased3
                    )
                )
            } else {
                ViewState(billingConnectionState = connectionState)
            }
        }

    /**
     * This is the raw cached flow, so its values skip the connection and completeness check above.
     */
    val productDetails2 = billingCacheRepository.productDetails2

    val productDetails3 = billingCacheRepository.productDetails3

    /**
     * The billing repository's events are forwarded as they are.
     */
    val productDetailsEvents = billingRepository.productDetailsEvents

}
