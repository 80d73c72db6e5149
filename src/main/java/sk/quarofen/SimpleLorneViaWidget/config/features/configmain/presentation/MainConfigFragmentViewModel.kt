/*
 * Turns each purchase state emitted by the billing cache into a MainConfigState, one state per
 * emission, with an unknown purchase state passed to the base class.
 */
package sk.quarofen.SimpleLorneViaWidget.config.features.configmain.presentation

import android.content.Context
import purchase.PurchaseState
import billingcache.BillingCacheRepository
import events.EventFlow
import kotlinx.coroutines.flow.map
import mainconfigevent.MainConfigEvent
import mainconfig.MainConfigState
import viewmodel.BaseViewModel

class MainConfigFragmentViewModel(
    private val context: Context,
    private val billingCacheRepository: BillingCacheRepository,
) : BaseViewModel<MainConfigState>(
    MainConfigState(PurchaseState.PURCHASE_UNKNOWN)
) {
    private val state = EventFlow<MainConfigEvent>()

    /**
     * map keeps a one-to-one relation, so repeated purchase states are passed on without
     * filtering.
     */
    override fun createState() =
        billingCacheRepository.purchaseState.map { purchaseState ->

            MainConfigState(
                purchaseState,
            )
        }
}
