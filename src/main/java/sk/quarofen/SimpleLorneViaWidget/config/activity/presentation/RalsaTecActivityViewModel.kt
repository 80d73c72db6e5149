/*
 * Builds the RalsaTec state by combining the cached purchase state with the current tick flow from
 * the product configuration preferences, and produces a new RalsaTecState whenever either source
 * emits.
 */
package sk.quarofen.SimpleLorneViaWidget.config.activity.presentation

import purchase.PurchaseState
import billingcache.BillingCacheRepository
import kotlinx.coroutines.flow.combine
import productconfig.ProductConfigurationRepository
import ralsatec.RalsaTecState
import sk.quarofen.lornevia.purchases.billing.BillingRepository
import viewmodel.BaseViewModel

class RalsaTecActivityViewModel(
    private val billingRepository: BillingRepository,
    private val billingCacheRepository: BillingCacheRepository,
    private val productConfigurationRepository: ProductConfigurationRepository,
) : BaseViewModel<RalsaTecState>(
    RalsaTecState(PurchaseState.PURCHASE_UNKNOWN, null)
) {

    /**
     * combine emits nothing until both sources have produced a value, and after that it emits
     * again on each change of either one.
     */
    override fun createState() =
        combine(
            billingCacheRepository.purchaseState,
            productConfigurationRepository.configuration.preferences.currentTickFlow,
        ) { purchaseState, suggestedTickAsFlow ->
            RalsaTecState(
                purchaseState = purchaseState,
                suggestedTick = suggestedTickAsFlow,
            )
        }

}
