/*
 * Connects the Play Billing client to the app's purchase cache, keeping product details and
 * product entitlements up to date. Construction builds the client and starts the first connection;
 * a successful setup queries product details and then owned purchases, while failures and
 * disconnects schedule a delayed reconnect. Each resume repeats the purchase query, and it repeats
 * the details query only once ten minutes have passed since the last one. Purchase results are
 * filtered by state and signature, acknowledged, and turned into purchased or not-purchased
 * updates on the cache. The callback-based client calls are wrapped in CompletableDeferred so that
 * the suspend functions run them one after another.
 */
package sk.quarofen.lornevia.purchases.billing

import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.billing2.BillingDataHolder as BillingCache
import app.billing2.BillingSecurity
import app.log.AppLogHolder
import app.product.BillingStatus as BillingConnectionState
import app.product.ProductDefinition as Product
import app.product.PurchaseState as PurchaseStatus

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Serves as the client's purchase listener and connection listener, and as a lifecycle observer
 * that acts only once it is added to some lifecycle; every slow follow-up step is launched in
 * applicationScope rather than run on the calling callback.
 */
class BillingRepository(
    private val applicationScope: CoroutineScope,
    billingClientBuilder: BillingClient.Builder,
    private val billingCacheResult: BillingCache,
    private val billingSecurity: BillingSecurity,
) : PurchasesUpdatedListener, BillingClientStateListener, LifecycleEventObserver {

    /**
     * The last time product details were queried on resume.
     */
    private var lastProductQueryTime = 0L

    /**
     * Events emitted when a new purchase was processed.
     */
    val productDetailsEvents = MutableSharedFlow<Unit>()

    /**
     * Events emitted when a purchase flow ended without a new purchase.
     */
    val purchaseEvents = MutableSharedFlow<Unit>()

    /**
     * Moves from BILLING_NOT_CONNECTED to CONNECTING or RECONNECTING in startConnection, and then
     * to CONNECTED or ERROR in onBillingSetupFinished.
     */
    val billingConnectionState = MutableStateFlow(BillingConnectionState.BILLING_NOT_CONNECTED)

    /**
     * Each retry waits this long. A successful setup sets it back to INITIAL_RECONNECT_DELAY_MS,
     * so with the shown code every wait is 1000 ms.
     */
    private var reconnectDelayMs = INITIAL_RECONNECT_DELAY_MS

    /**
     * Assigned once in init. Its isReady flag decides whether resume queries and launchBillingFlow
     * go ahead.
     */
    private val billingClient: BillingClient

    init {
        // Pending purchases must be enabled, otherwise build() throws IllegalArgumentException.
        // The listener registers this repository, so purchase results reach onPurchasesUpdated.
        billingClient = billingClientBuilder
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()

        // The first connection attempt starts during construction. Its result reaches
        // onBillingSetupFinished either synchronously or later through the service connection.
        startConnection()
    }

    /**
     * Only ON_RESUME does anything. When the client isn't ready yet, nothing is queried here,
     * because a successful setup later runs its own details and purchase queries.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                AppLogHolder.logger.debug("BillingRepository: onResume")
                if (billingClient.isReady) {
                    queryProductsOnResume();
                }
            }
            else -> {
            }
        }
    }

    /**
     * Gets existing purchases and, when the requery period elapsed, product details.
     */
    private fun queryProductsOnResume() {
        // The work runs in applicationScope, so its lifetime isn't tied to the lifecycle owner
        // that sent the event.
        applicationScope.launch {
            val currentTimeMs = SystemClock.elapsedRealtime()
            // With the last query at 1,000,000 ms, a resume at 1,500,000 gives 500,000, which is
            // not above 600,000 (ten minutes), so the query is skipped; a resume at 1,700,000
            // gives 700,000 and queries. The starting value 0 lets the first resume query once
            // uptime exceeds ten minutes.
            if (currentTimeMs - lastProductQueryTime > 600000L) {
                AppLogHolder.logger.debug("BillingRepository: onResume:, calling queryProductDetails, period elapsed")
                // The timestamp is taken before the query finishes; onProductDetailsResponse puts
                // it back to 0 on a non-OK result so that the next resume tries again.
                lastProductQueryTime = SystemClock.elapsedRealtime()
                queryProductsDetails(ALL_PRODUCTS, this@BillingRepository::onProductDetailsResponse)
            }
            AppLogHolder.logger.debug("BillingRepository: onResume:, calling refreshPurchases")
            // Runs on every resume, whether or not the window elapsed. Because
            // queryProductsDetails suspends until its callback finishes, this starts only after
            // any details query is done.
            refreshPurchases()
        }
    }

    /**
     * Codes 3 and any other non-OK code are handled the same way apart from the log message: ERROR
     * state plus a delayed retry. Only 0 marks the connection usable.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // BILLING_UNAVAILABLE
            3 -> {
                // Billing isn't supported on the current device.
                AppLogHolder.logger.debug("BillingRepository: onBillingSetupFinished: unavailable, message= ${billingResult.debugMessage}")

                billingConnectionState.value = BillingConnectionState.BILLING_ERROR

                // Launched so that the delay inside the retry doesn't block the thread delivering
                // this callback.
                applicationScope.launch { retryBillingClientConnection() }
            }
            // OK
            0 -> {
                AppLogHolder.logger.debug("BillingRepository: onBillingSetupFinished successfully")

                billingConnectionState.value = BillingConnectionState.BILLING_CONNECTED

                reconnectDelayMs = INITIAL_RECONNECT_DELAY_MS

                // The billing client is ready. You can query purchases here.
                applicationScope.launch {
                    // Sequential: purchases are queried only after the details callback has stored
                    // its results.
                    queryProductsDetails(ALL_PRODUCTS, this@BillingRepository::onProductDetailsResponse)
                    refreshPurchases()
                }
            }
            else -> {
                AppLogHolder.logger.debug("BillingRepository: onBillingSetupFinished: failed, response=${billingResult.responseCode}, message= ${billingResult.debugMessage}")

                billingConnectionState.value = BillingConnectionState.BILLING_ERROR

                applicationScope.launch { retryBillingClientConnection() }
            }
        }
    }

    /**
     * Receives the outcome of flows started by launchBillingFlow. Only code 0 processes purchases;
     * every other code except 1 emits purchaseEvents.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // USER_CANCELED
            1 -> {
                AppLogHolder.logger.debug("BillingRepository: onPurchasesUpdated: result=USER_CANCELED, silently discarded")
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                AppLogHolder.logger.debug("BillingRepository: onPurchasesUpdated: result=ITEM_ALREADY_OWNED ${billingResult.debugMessage}")
                // tryEmit is used because this callback can't suspend.
                purchaseEvents.tryEmit(Unit)
                applicationScope.launch {
                    // A refresh loads the already-owned purchase from the client so that its
                    // entitlement is applied to the cache.
                    refreshPurchases()
                }
            }
            // OK
            0 -> {
                AppLogHolder.logger.debug("BillingRepository: onPurchasesUpdated: result=OK, purchases=$purchases")
                // A null list does nothing. isNewPurchase = true makes processPurchaseList emit
                // productDetailsEvents for each matched product.
                purchases?.also { applicationScope.launch { processPurchaseList(it, true) } }
            }
            // SERVICE_DISCONNECTED
            -1 -> {
                AppLogHolder.logger.debug("BillingRepository: onPurchasesUpdated: result=SERVICE_DISCONNECTED ${billingResult.debugMessage}")
                purchaseEvents.tryEmit(Unit)
                // Reconnects at once, without the retry delay, and reports RECONNECTING.
                startConnection(false)
            }
            else -> {
                purchaseEvents.tryEmit(Unit)
                AppLogHolder.logger.debug("BillingRepository: onPurchasesUpdated: result=${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Unlike a disconnect reported through onPurchasesUpdated, this path waits reconnectDelayMs
     * before reconnecting.
     */
    override fun onBillingServiceDisconnected() {
        AppLogHolder.logger.debug("BillingRepository: onBillingServiceDisconnected")
        applicationScope.launch {
            retryBillingClientConnection()
        }
    }

    companion object {
        val TEST_PURCHASE_IDS = listOf(
            "android.test.purchased",
            "android.test.canceled",
            "android.test.refunded",
            "android.test.item_unavailable"
        )

        @JvmField
        val PREMIUM_PRODUCT = Product("premium")

        @JvmField
        val FEATURE_PACK_PRODUCT = Product("feature_pack1")

        @JvmField
        val NO_ADS_PRODUCT = Product("no_ads")

        /**
         * The default list for setup and resume detail queries. Its order is also the order in
         * which processPurchaseList writes each product's status.
         */
        val ALL_PRODUCTS = listOf(
            PREMIUM_PRODUCT,
            FEATURE_PACK_PRODUCT,
            NO_ADS_PRODUCT
        )

        /**
         * The retry delay at the start and after each successful setup.
         */
        private const val INITIAL_RECONNECT_DELAY_MS = 1000L

        /**
         * Passed to billingSecurity.verifyPurchase for every purchase in the purchased state.
         */
        private const val BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApBFLPi3PMR8vdLhR6UhH6tk/sH8vb6i3IoSGR/aakoh5PzvmklLAVijtrNkRaobX4uVbB88RcP4EuAdAwYTOiun8yCajJ007B05psJ3mzYJfVfcvsiiK0Bv/YNpfmEVRympJKVh6lSqY4Co1gW6Kpj2G5OlqeIqpeQHp/jY2c2iH7B4kjZIG2xN9+OMhL7DMUDTE2Wn/tFbrfR1CSoHS68ayOScDYdKpu8CvDslTVkzxL+/19+Bd7QRCFT4CvxEd7cY8LKZ0+l3u7Y/V6yARiKiF7hQFlbFiGy6hCmsRheVTZO3AGbvYCJz2FNAI4jCPRqtoVIryTsKQm2BbcE6l1wIDAQAB"
    }


    /**
     * Acknowledges all purchases that haven't been acknowledged yet and grants their entitlement.
     */
    private suspend fun acknowledgeNonConsumablePurchases(purchases: ArrayList<Purchase>) {
        // Purchases are acknowledged one at a time, because each acknowledgement is awaited before
        // the next starts.
        for (purchase in purchases) {
            // An acknowledged purchase is skipped here and gets its entitlement only from
            // processPurchaseList.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                // The client passes exactly one result to the listener, also when it isn't ready
                // or the call times out, and the await below depends on that result reaching
                // deferred.
                val deferred = CompletableDeferred<BillingResult>()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { deferred.complete(it) }
                val purchaseAcknowledgeResult = deferred.await()

                // A failed acknowledgement only logs. processPurchaseList still grants every valid
                // purchase afterwards, and the purchase stays unacknowledged, so the next refresh
                // sends it here again.
                if (purchaseAcknowledgeResult.responseCode == 0) {
                    paidNonConsumableEntitlement(purchase)
                    AppLogHolder.logger.debug("BillingRepository: acknowledgeNonConsumablePurchasesAsync OK, Product=${purchase.products}")
                } else {
                    AppLogHolder.logger.debug("BillingRepository: acknowledgeNonConsumablePurchasesAsync failed, response is ${purchaseAcknowledgeResult.debugMessage}")
                }
            }
        }
    }

    /**
     * Public. Retry and disconnect paths pass false so that the state reads RECONNECTING rather
     * than CONNECTING.
     */
    fun startConnection(firstAttempt: Boolean = true) {
        AppLogHolder.logger.debug("BillingRepository: startConnection")
        // The state is set before connecting. The client reports every outcome (already
        // connected, already connecting, closed, no billing service, bound) through
        // onBillingSetupFinished, which replaces this state, possibly on the caller's thread.
        billingConnectionState.value =
            if (firstAttempt) BillingConnectionState.BILLING_CONNECTING else BillingConnectionState.BILLING_RECONNECTING
        billingClient.startConnection(this)
    }

    /**
     * Retries the billing service connection after [reconnectDelayMs].
     */
    private suspend fun retryBillingClientConnection() {
        // A suspending wait, so retries must run inside a coroutine, as the launch calls do.
        delay(reconnectDelayMs)
        startConnection(false)
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity.
     */
    suspend fun launchBillingFlow(activity: android.app.Activity, product: Product) {
        // The caller gets no event or result here, only the warning log.
        if (!billingClient.isReady) {
            AppLogHolder.logger.warn("BillingRepository: launchBillingFlow: BillingClient is not ready")
            return
        }

        // The lambda runs inside this call once the details query returns, so the flow is launched
        // before launchBillingFlow returns.
        queryProductsDetails(listOf(product)) { billingResult, productDetailsList ->
            val responseCode: Int = billingResult.responseCode

            // Both a non-OK code and an OK result with no details end in the warning branch.
            if (responseCode == 0 && !productDetailsList.isNullOrEmpty()) {

                // Get the proper product details object
                val productDetails = productDetailsList[productDetailsList.indexOfFirst { it.productId == product.id }]

                // Set the parameters for the billing flow. Only one-time offer details supply an
                // offer token here.
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        productDetails.oneTimePurchaseOfferDetails?.offerToken?.let { setOfferToken(it) }
                    }
                    .build()
                // Each flow carries exactly one product.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()

                // Launch the billing flow. The returned result is not read: a failure to launch is
                // also reported to onPurchasesUpdated, and the purchase outcome comes back there.
                billingClient.launchBillingFlow(activity, billingFlowParams)
            } else {
                AppLogHolder.logger.warn("BillingRepository: launchBillingFlow: queryProductDetails failed, responseCode=${billingResult.responseCode} message=${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Stores loaded product details in the cache; a failed query allows the next requery on resume.
     */
    private suspend fun onProductDetailsResponse(billingResult: BillingResult,
                                                 productDetailsList: List<ProductDetails>?) {
        // Only code 0 changes the cache. The two multi-code groups and the else branch all log the
        // same warning, and code 1 is logged at debug level.
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            -2, 7, 8 -> {
                AppLogHolder.logger.warn("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            -1, 2, 3, 4, 5, 6 -> {
                AppLogHolder.logger.warn("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            0 -> {
                AppLogHolder.logger.debug("BillingRepository: onProductDetailsResponse: responseCode=OK, message=$debugMessage")
                // An OK result with no details is logged as an error, but lastProductQueryTime is
                // kept, so resume won't requery until the window passes.
                if (productDetailsList.isNullOrEmpty()) {
                    AppLogHolder.logger.error("BillingRepository: onProductDetailsResponse: responseCode=OK, but no product details were returned")
                } else {
                    for (productDetails in productDetailsList) {
                        AppLogHolder.logger.debug("BillingRepository: onProductDetailsResponse: loaded Product=$productDetails")
                        // Each product's details are saved separately, in the order the client
                        // returned them.
                        billingCacheResult.saveProductDetails(productDetails)
                    }
                }
            }
            1 -> {
                AppLogHolder.logger.debug("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            else -> {
                AppLogHolder.logger.warn("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
        }
        // Resetting to 0 makes the next resume's difference exceed 600,000 whenever uptime is over
        // ten minutes, so the query repeats.
        if (responseCode != 0) {
            lastProductQueryTime = 0L
        }
    }

    /**
     * Public. Every product id in the purchase is checked, so a purchase listing two known ids
     * updates both; unknown ids are ignored.
     */
    suspend fun paidNonConsumableEntitlement(purchase: Purchase) {
        purchase.products.forEach {
            when {
                it.equals(PREMIUM_PRODUCT.id) -> {
                    AppLogHolder.logger.debug("BillingRepository: premium was purchased")
                    billingCacheResult.updatePremium(PurchaseStatus.PURCHASE_PURCHASED)
                }
                it.equals(NO_ADS_PRODUCT.id) -> {
                    AppLogHolder.logger.debug("BillingRepository: no_ads was purchased")
                    billingCacheResult.updateNoAds(PurchaseStatus.PURCHASE_PURCHASED)
                }
                it.equals(FEATURE_PACK_PRODUCT.id) -> {
                    AppLogHolder.logger.debug("BillingRepository: feature_pack1 was purchased")
                    billingCacheResult.updateFeaturePack(PurchaseStatus.PURCHASE_PURCHASED)
                }
            }
        }
    }

    /**
     * Called with ALL_PRODUCTS entries only; an id other than the three known ones changes
     * nothing.
     */
    private suspend fun notPaidNonConsumableEntitlement(product: Product) {
        when {
            product.id == PREMIUM_PRODUCT.id -> {
                AppLogHolder.logger.debug("BillingRepository: premium wasn't paid yet")
                billingCacheResult.updatePremium(PurchaseStatus.PURCHASE_NOT_PURCHASED)
            }
            product.id == NO_ADS_PRODUCT.id -> {
                AppLogHolder.logger.debug("BillingRepository: no_ads wasn't paid yet")
                billingCacheResult.updateNoAds(PurchaseStatus.PURCHASE_NOT_PURCHASED)
            }
            product.id == FEATURE_PACK_PRODUCT.id -> {
                AppLogHolder.logger.debug("BillingRepository: feature_pack1 wasn't paid yet")
                billingCacheResult.updateFeaturePack(PurchaseStatus.PURCHASE_NOT_PURCHASED)
            }
        }
    }

    /**
     * Processes a user's purchase.
     *
     * When the purchase is made, we should give the user entitlement to their purchase.
     */
    suspend fun processPurchaseList(purchases: List<Purchase>, isNewPurchase: Boolean) {
        // Filters the purchases to purchased ones with valid signatures, acknowledges them, and
        // then sets a status for every product in ALL_PRODUCTS.
        AppLogHolder.logger.debug("BillingRepository: calling processPurchases...")

        val validPurchases = ArrayList<Purchase>()

        AppLogHolder.logger.debug("BillingRepository: processPurchases input content ${purchases}")

        purchases.forEach { purchase ->
            // 1 = purchased, 2 = pending
            val purchaseState = purchase.purchaseState

            when (purchaseState) {
                1 -> {
                    // A purchase that fails the signature check is dropped without a log, so it
                    // counts as not purchased below.
                    if (isSignatureValid(purchase)) {
                        validPurchases +=  purchase
                    }
                }
                2 -> {
                    AppLogHolder.logger.debug("BillingRepository: Received a pending state of Products: ${purchase.products}")
                }
                0 -> {
                    AppLogHolder.logger.debug("BillingRepository: Received a unspecified state of Products: ${purchase.products}")
                }
                else -> {
                    AppLogHolder.logger.debug("BillingRepository: Received a unknown state of Products: ${purchase.products}")
                }
            }
        }

        AppLogHolder.logger.debug("BillingRepository: processPurchases validated content ${validPurchases}")

        // Acknowledgement finishes before any status is written in the loop below.
        acknowledgeNonConsumablePurchases(validPurchases)

        val allProducts = ALL_PRODUCTS
        // Example: if validPurchases holds one purchase with products ["no_ads"], premium and
        // feature_pack1 are set to not purchased and no_ads to purchased, with one
        // productDetailsEvents emission when isNewPurchase is true.
        allProducts.forEach { product ->
            var isPurchased = false
            // A purchase matching several products is granted once per match, so
            // paidNonConsumableEntitlement may run for it more than once.
            for (onePurchase in validPurchases) {
                if (onePurchase.products.contains(product.id)) {
                    isPurchased = true
                    if (isNewPurchase) {
                        productDetailsEvents.emit(Unit)
                    }
                    paidNonConsumableEntitlement(onePurchase)
                }
            }
            // Any product without a valid purchase in this list, including one that is only
            // pending, is written as not purchased.
            if (!isPurchased) {
                notPaidNonConsumableEntitlement(product)
            }
        }
    }

    /**
     * Queries Google Play Billing for the in-app purchases that the customer owns.
     */
    suspend fun refreshPurchases() {
        AppLogHolder.logger.debug("BillingRepository: calling queryPurchasesAsync...")

        // The client passes exactly one result to the listener, also when it isn't ready, and the
        // await below depends on it.
        val deferred = CompletableDeferred<Pair<BillingResult, List<Purchase>>>()
        // Only INAPP purchases are queried, which matches the one-time products in ALL_PRODUCTS.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases -> deferred.complete(billingResult to purchases) }
        val (billingResult, purchasesList) = deferred.await()

        // A failed query leaves the cache untouched, so previously stored statuses remain.
        if (billingResult.responseCode == 0) {
            AppLogHolder.logger.debug("BillingRepository: queryPurchasesAsync OK, INAPP results=${purchasesList.size}")

            processPurchaseList(purchasesList, false)

        } else {
            AppLogHolder.logger.warn("BillingRepository: queryPurchasesAsync failed, responseCode=${billingResult.responseCode}, INAPP results=${purchasesList.size}")
        }
    }

    /**
     * Checks if the purchase was signed correctly.
     */
    private suspend fun isSignatureValid(purchase: Purchase): Boolean {
        // The check covers the purchase's original JSON against its signature, using the embedded
        // key.
        return billingSecurity.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature)
    }

    /**
     * Queries Google Play Billing for product details and passes the result to [callback].
     */
    private suspend fun queryProductsDetails(
        products: List<Product>,
        callback: suspend (BillingResult, List<ProductDetails>?) -> Unit
    ) {
        // Suspends until the client answers, then runs callback in the same coroutine, so callers
        // see the callback's effects once this returns.
        AppLogHolder.logger.debug("BillingRepository: queryProductsDetails for products=$products")

        // Every product here is of type inapp; build() rejects an empty list even while billing
        // is unavailable.
        val cnv = products.map {
            // Each request uses the product's own productId and productType.
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType(it.productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(cnv).build()

        // When the client isn't ready or lacks support, the listener gets that result with an
        // empty list.
        val deferred = CompletableDeferred<Pair<BillingResult, List<ProductDetails>?>>()
        billingClient.queryProductDetailsAsync(params) { billingResult, result ->
            deferred.complete(billingResult to result.productDetailsList)
        }
        val (productDetailsResult, productDetailsList) = deferred.await()

        // The list may be null and is passed on unchanged; each callback handles null and empty
        // lists itself.
        callback.invoke(productDetailsResult, productDetailsList)
    }
}
