package sk.quarofen.lornevia.purchases.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils

import androidx.lifecycle.n_2

import billingcache.BillingCache
import billingcache.BillingSecurity

import billingmodel.BillingConnectionState
import billingmodel.Product
import billingmodel.PurchaseStatus

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import events.EventFlow

import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import r3.c0_2
import r3.d0_2
import r3.f_2
import r3.h0_2
import r3.h_2
import r3.k_2
import r3.m_2
import r3.o_2
import r3.p_2
import r3.r_2
import r3.s_2
import r3.u_2
import r3.v_2
import r3.y_2

import w6.t_2

/**
 * Keeps one billing client for the app's lifetime. Setup results arrive in c(), purchase updates
 * in e(), disconnections in f() and lifecycle events in b(); follow-up work runs in
 * applicationScope.
 */
class BillingRepository(
    private val applicationScope: CoroutineScope,
    billingClientBuilder: r3.c_2.a_2,
    private val billingCacheResult: BillingCache,
    private val billingSecurity: BillingSecurity,
) : p_2, h_2, n_2 {

    /**
     * The last time product details were queried on resume.
     */
    private var lastProductQueryTime = 0L

    /**
     * Events emitted when a new purchase was processed.
     */
    val productDetailsEvents = EventFlow<Unit>()

    /**
     * Events emitted when a purchase flow ended without a new purchase.
     */
    val purchaseEvents = EventFlow<Unit>()

    val billingConnectionState = MutableStateFlow(BillingConnectionState.BILLING_NOT_CONNECTED)

    private var reconnectDelayMs = INITIAL_RECONNECT_DELAY_MS

    private val billingClient: r3.d_2

    /**
     * Properties are initialized in declaration order, and startConnection() can call c()
     * synchronously, which writes billingConnectionState and reconnectDelayMs. Those two must stay
     * declared above this block.
     */
    init {
        // Must be set before the check below, otherwise construction always throws
        // IllegalArgumentException.
        billingClientBuilder.a = true                           //enablePendingPurchases
        // Registers this repository, so purchase results reach e().
        billingClientBuilder.c = this                           //setListener

        if (billingClientBuilder.b == null) {
            throw IllegalArgumentException("Please provide a valid Context.");
        }
        if (billingClientBuilder.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!billingClientBuilder.a) {
            throw IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
        }
        if (billingClientBuilder.c != null) {
            billingClient = r3.d_2(billingClientBuilder.a, billingClientBuilder.b, billingClientBuilder.c);
        } else {
            billingClient = r3.d_2(billingClientBuilder.a, billingClientBuilder.b);
        }

        // The first connection attempt starts during construction. Its result reaches c() either
        // synchronously or later through the service connection.
        startConnection()
    }

    override fun b(owner: androidx.lifecycle.p_2, event: androidx.lifecycle.j_2.b_2) {
        when (event) {
            androidx.lifecycle.j_2.b_2.ON_RESUME -> {
                yk.a_2.a.a("BillingRepository: onResume")
                // Resume work is skipped while billingClient.a() is false. The setup callback runs
                // the same queries once setup succeeds.
                if (billingClient.a()) {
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
        applicationScope.launch {
            val currentTimeMs = SystemClock.elapsedRealtime()
            // 600000 ms is 10 minutes. elapsedRealtime is monotonic and counts deep sleep, so
            // wall-clock changes don't shift the window. Because lastProductQueryTime starts at 0,
            // the first resume queries only once the device has been up for over 10 minutes;
            // startup relies on the query after a successful connection.
            if (currentTimeMs - lastProductQueryTime > 600000L) {
                yk.a_2.a.a("BillingRepository: onResume:, calling queryProductDetails, period elapsed")
                // Stamped before the query suspends, so a resume while it runs doesn't start
                // another one. onProductDetailsResponse resets it to 0 on failure.
                lastProductQueryTime = SystemClock.elapsedRealtime()
                queryProductsDetails(ALL_PRODUCTS, this@BillingRepository::onProductDetailsResponse)
            }
            yk.a_2.a.a("BillingRepository: onResume:, calling refreshPurchases")
            // Purchases are refreshed on every resume, independent of the 10-minute window.
            refreshPurchases()
        }
    }

    override fun c(billingResult: r3.j_2) {
        when (billingResult.a) {
            // BILLING_UNAVAILABLE
            3 -> {
                // Billing isn't supported on the current device.
                yk.a_2.a.a("BillingRepository: onBillingSetupFinished: unavailable, message= ${billingResult.b}")

                billingConnectionState.value = BillingConnectionState.BILLING_ERROR

                // The retry runs in a coroutine so delay() waits without blocking the caller of
                // c().
                applicationScope.launch { retryBillingClientConnection() }
            }
            // OK
            0 -> {
                yk.a_2.a.a("BillingRepository: onBillingSetupFinished successfully")

                billingConnectionState.value = BillingConnectionState.BILLING_CONNECTED

                // A successful setup restores the delay for the next retry to 1000 ms.
                reconnectDelayMs = INITIAL_RECONNECT_DELAY_MS

                // The billing client is ready. You can query purchases here.
                applicationScope.launch {
                    queryProductsDetails(ALL_PRODUCTS, this@BillingRepository::onProductDetailsResponse)
                    refreshPurchases()
                }
            }
            else -> {
                yk.a_2.a.a("BillingRepository: onBillingSetupFinished: failed, response=${billingResult.a}, message= ${billingResult.b}")

                billingConnectionState.value = BillingConnectionState.BILLING_ERROR

                applicationScope.launch { retryBillingClientConnection() }
            }
        }
    }

    override fun e(billingResult: r3.j_2, purchases: MutableList<Purchase>?) {
        when (billingResult.a) {
            // USER_CANCELED
            1 -> {
                // No event is emitted for a cancelled flow.
                yk.a_2.a.a("BillingRepository: onPurchasesUpdated: result=USER_CANCELED, silently discarded")
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                yk.a_2.a.a("BillingRepository: onPurchasesUpdated: result=ITEM_ALREADY_OWNED ${billingResult.b}")
                // Observers get an event, then the purchase refresh grants the already-owned
                // product.
                purchaseEvents.tryEmit(Unit)
                applicationScope.launch {
                    refreshPurchases()
                }
            }
            // OK
            0 -> {
                yk.a_2.a.a("BillingRepository: onPurchasesUpdated: result=OK, purchases=$purchases")
                // A null list with OK does nothing. These purchases are processed as new, so
                // matching products emit productDetailsEvents.
                purchases?.also { applicationScope.launch { processPurchaseList(it, true) } }
            }
            // SERVICE_DISCONNECTED
            -1 -> {
                yk.a_2.a.a("BillingRepository: onPurchasesUpdated: result=SERVICE_DISCONNECTED ${billingResult.b}")
                purchaseEvents.tryEmit(Unit)
                // Reconnects immediately, without the retry delay that c() and f() use.
                startConnection(false)
            }
            else -> {
                purchaseEvents.tryEmit(Unit)
                yk.a_2.a.a("BillingRepository: onPurchasesUpdated: result=${billingResult.a} ${billingResult.b}")
            }
        }
    }

    override fun f() {
        yk.a_2.a.a("BillingRepository: onBillingServiceDisconnected")
        // Waits reconnectDelayMs first; the state becomes BILLING_RECONNECTING when the attempt
        // starts.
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
         * Every successful refresh walks this list, so each product here ends up purchased or not
         * purchased. Ids outside it are ignored by the entitlement helpers.
         */
        val ALL_PRODUCTS = listOf(
            PREMIUM_PRODUCT,
            FEATURE_PACK_PRODUCT,
            NO_ADS_PRODUCT
        )

        private const val INITIAL_RECONNECT_DELAY_MS = 1000L

        /**
         * Public key passed to billingSecurity.verifyPurchase. A purchase failing that check never
         * counts as owned.
         */
        private const val BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApBFLPi3PMR8vdLhR6UhH6tk/sH8vb6i3IoSGR/aakoh5PzvmklLAVijtrNkRaobX4uVbB88RcP4EuAdAwYTOiun8yCajJ007B05psJ3mzYJfVfcvsiiK0Bv/YNpfmEVRympJKVh6lSqY4Co1gW6Kpj2G5OlqeIqpeQHp/jY2c2iH7B4kjZIG2xN9+OMhL7DMUDTE2Wn/tFbrfR1CSoHS68ayOScDYdKpu8CvDslTVkzxL+/19+Bd7QRCFT4CvxEd7cY8LKZ0+l3u7Y/V6yARiKiF7hQFlbFiGy6hCmsRheVTZO3AGbvYCJz2FNAI4jCPRqtoVIryTsKQm2BbcE6l1wIDAQAB"
    }


    /**
     * Acknowledges all purchases that haven't been acknowledged yet and grants their entitlement.
     */
    private suspend fun acknowledgeNonConsumablePurchases(purchases: ArrayList<Purchase>) {
        for (purchase in purchases) {
            // A missing acknowledged field defaults to true, so such a purchase is skipped here
            // and gets its entitlement only from processPurchaseList.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // Prefers token and falls back to purchaseToken. With neither present the result
                // is an empty string, which ends in the branch at 256 and grants nothing.
                val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val acknowledgePurchaseParams2 = r3.a_2()
                acknowledgePurchaseParams2.a = purchaseToken

                // Each branch below passes a result to listener, and the await at 272 depends on
                // that result reaching deferred.
                val deferred = CompletableDeferred<r3.j_2>()
                val listener = r3.e_2(deferred)
                if (!billingClient.a()) {
                    listener.a(d0_2.j)
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams2.a)) {
                    w6.i_2.f("BillingClient", "Please provide a valid purchase token.")
                    listener.a(d0_2.g)
                } else if (billingClient.k) {
                    // When e returns null, the listener gets d() directly, so the await still
                    // receives a result.
                    if (billingClient.e(
                            r_2(billingClient, acknowledgePurchaseParams2, listener, 0),
                            30000L,
                            s_2(0, listener),
                            billingClient.b()
                        ) == null
                    ) {
                        listener.a(billingClient.d())
                    }
                } else {
                    listener.a(d0_2.b)
                }
                val purchaseAcknowledgeResult = deferred.await()

                // Entitlement is granted only on code 0. A failure is only logged, and the
                // purchase is tried again whenever a later list still reports it unacknowledged.
                if (purchaseAcknowledgeResult.a == 0) {
                    paidNonConsumableEntitlement(purchase)
                    yk.a_2.a.a("BillingRepository: acknowledgeNonConsumablePurchasesAsync OK, Product=${purchase.a()}")
                } else {
                    yk.a_2.a.a("BillingRepository: acknowledgeNonConsumablePurchasesAsync failed, response is ${purchaseAcknowledgeResult.b}")
                }
            }
        }
    }

    fun startConnection(firstAttempt: Boolean = true) {
        yk.a_2.a.a("BillingRepository: startConnection")
        // The state is set before the checks. Each early return below passes a result to c(),
        // which replaces this state on the caller's thread.
        billingConnectionState.value =
            if (firstAttempt) BillingConnectionState.BILLING_CONNECTING else BillingConnectionState.BILLING_RECONNECTING
        with(billingClient) {
            if (a()) {
                w6.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
                this@BillingRepository.c(d0_2.i)
                return
            }
            if (a == 1) {
                w6.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
                this@BillingRepository.c(d0_2.d)
                return
            }
            if (a == 3) {
                w6.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                this@BillingRepository.c(d0_2.j)
                return
            }
            // Set to 1 before binding, so a second call during the bind takes the branch at 294.
            // Line 344 sets it back to 0 when binding can't start, allowing a later attempt.
            a = 1

            // Register the purchases broadcast receiver once
            val broadcastManager = d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.c as h0_2
            val receiverContext = broadcastManager.b as Context
            // The flag keeps the receiver registered only once across reconnect attempts.
            if (!receiver.b) {
                receiverContext.registerReceiver(receiver.c.c as h0_2, filter)
                receiver.b = true
            }

            w6.i_2.e("BillingClient", "Starting in-app billing setup.")
            g = c0_2(this, this@BillingRepository)

            val service = Intent("com.android.vending.billing.InAppBillingService.BIND")
            service.setPackage("com.android.vending")
            // Only the first matching service is used, and only if it belongs to
            // com.android.vending.
            val services = e.packageManager.queryIntentServices(service, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val storeName = serviceInfo.packageName
                    val serviceName = serviceInfo.name
                    if ("com.android.vending" == storeName && serviceName != null) {
                        val componentName = ComponentName(storeName, serviceName)
                        val intent2 = Intent(service)
                        intent2.component = componentName
                        intent2.putExtra("playBillingLibraryVersion", b)

                        // Flag 1 is Context.BIND_AUTO_CREATE. On success, setup results arrive
                        // later through g, which was given this repository.
                        if (e.bindService(intent2, g, 1)) {
                            w6.i_2.e("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        w6.i_2.f("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        w6.i_2.f("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }
            // Reached when no suitable service exists or binding fails. c() schedules another
            // attempt for any code other than 0.
            a = 0
            w6.i_2.e("BillingClient", "Billing service unavailable on device.")
            this@BillingRepository.c(d0_2.c)
        }
    }

    /**
     * Retries the billing service connection after [reconnectDelayMs].
     */
    private suspend fun retryBillingClientConnection() {
        // Waits reconnectDelayMs, which every assignment sets to INITIAL_RECONNECT_DELAY_MS, i.e.
        // 1000 ms between attempts.
        delay(reconnectDelayMs)
        startConnection(false)
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity.
     */
    suspend fun launchBillingFlow(activity: android.app.Activity, product: Product) {
        // When the client isn't ready this returns after a log only, and the caller gets no
        // result.
        if (!billingClient.a()) {
            yk.a_2.a.g("BillingRepository: launchBillingFlow: BillingClient is not ready")
            return
        }

        queryProductsDetails(listOf(product)) { billingResult, productDetailsList ->
            val responseCode: Int = billingResult.a

            if (responseCode == 0 && !productDetailsList.isNullOrEmpty()) {

                // Get the proper product details object
                val productDetails = productDetailsList[productDetailsList.indexOfFirst { it.c == product.id }]

                // Set the parameters for the billing flow
                val params = r3.i_2.a_2.a_3()
                    .apply {
                        a = productDetails
                        // Without an offer from a(), b stays null and the check at 388 throws
                        // NullPointerException.
                        if (productDetails.a() != null) {
                            b = productDetails.a()!!.d
                        }
                    }
                if (params.a == null) {
                    throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                }
                if (params.b == null) {
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
                }
                val productDetailsParamsList = listOf(r3.i_2.a_2(params))

                val productParamsCopy = ArrayList(productDetailsParamsList)
                val hasProductDetails = !productParamsCopy.isEmpty()
                if (!hasProductDetails) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = productParamsCopy[0]
                // All products must share one type, except play_pass_subs; the loop below applies
                // the same rule to package names.
                for (i in 0 until productParamsCopy.size) {
                    val productParams = productParamsCopy[i]
                        ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    if (i != 0 && productParams.a.d != firstParams.a.d && productParams.a.d != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
                val packageName = firstParams.a.b.optString("packageName")
                for (productParams in productParamsCopy) {
                    if (firstParams.a.d != "play_pass_subs" && productParams.a.d != "play_pass_subs"
                        && packageName != productParams.a.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }

                val billingFlowParams = r3.i_2()
                // True whenever the first product carries a package name, which makes the check at
                // 459 require client.j.
                billingFlowParams.a =
                    hasProductDetails && !productParamsCopy[0].a.b.optString("packageName").isEmpty()
                billingFlowParams.b = null
                billingFlowParams.c = null
                val hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransactionId = !TextUtils.isEmpty(null)
                if (hasOldSku && hasExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                val updateParams = r3.i_2.b_2()
                updateParams.a = null
                updateParams.b = 0
                billingFlowParams.d = updateParams
                billingFlowParams.f = ArrayList()
                billingFlowParams.g = false
                billingFlowParams.e = t_2.x(productParamsCopy)

                // Launch the billing flow
                val client = billingClient
                if (!client.a()) {
                    client.c(d0_2.j)
                    return@queryProductsDetails
                }
                val skuDetailsList = ArrayList<SkuDetails>()
                skuDetailsList.addAll(billingFlowParams.f)
                val productParamsList = billingFlowParams.e
                val skuDetailsIterator = skuDetailsList.iterator()
                val skuDetails = if (skuDetailsIterator.hasNext()) skuDetailsIterator.next() else null
                val productParamsIterator = productParamsList.iterator()
                val firstProductParams =
                    (if (productParamsIterator.hasNext()) productParamsIterator.next() else null) as r3.i_2.a_2?
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                val firstProductDetails = firstProductParams!!.a
                val productId = firstProductDetails.c
                val productType = firstProductDetails.d

                if (productType == "subs" && !client.h) {
                    w6.i_2.f("BillingClient", "Current client doesn't support subscriptions.")
                    client.c(d0_2.l)
                    return@queryProductsDetails
                }
                if ((billingFlowParams.b != null || billingFlowParams.c != null || billingFlowParams.d.b != 0
                            || billingFlowParams.a || billingFlowParams.g) && !client.j
                ) {
                    w6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
                    client.c(d0_2.f)
                    return@queryProductsDetails
                }
                if (skuDetailsList.size > 1 && !client.n) {
                    w6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
                    client.c(d0_2.m)
                    return@queryProductsDetails
                }
                if (!productParamsList.isEmpty() && !client.o) {
                    w6.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    client.c(d0_2.o)
                    return@queryProductsDetails
                }

                val future: Future<*>?
                if (client.j) {
                    val bundle = Bundle()
                    bundle.putString("playBillingLibraryVersion", client.b)
                    val prorationMode = billingFlowParams.d.b
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                        bundle.putString("accountId", billingFlowParams.b)
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                        bundle.putString("obfuscatedProfileId", billingFlowParams.c)
                    }
                    if (billingFlowParams.g) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("originalExternalTransactionId", null)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null)
                    }
                    if (client.k && client.p) {
                        bundle.putBoolean("enablePendingPurchases", true)
                    }
                    if (client.q) {
                        bundle.putBoolean("enableAlternativeBilling", true)
                    }

                    if (!skuDetailsList.isEmpty()) {
                        val skuDetailsTokens = ArrayList<String>()
                        val skuIterator = skuDetailsList.iterator()
                        if (skuIterator.hasNext()) {
                            skuIterator.next()
                            throw NullPointerException()
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (skuDetailsList.size > 1) {
                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                            if (1 < skuDetailsList.size) {
                                skuDetailsList[1]
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    } else {
                        // The check at 395 guarantees at least one entry. Example: one product
                        // gives one offer token and no additional SKUs, so additionalSkus is not
                        // put.
                        val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                        val skuDetailsTokens = ArrayList<String>()
                        val offerIdTokens = ArrayList<String>()
                        val serializedDocIds = ArrayList<String>()
                        for (i in 0 until productParamsList.size) {
                            val productParams = productParamsList[i] as r3.i_2.a_2
                            val details = productParams.a
                            if (!details.g.isEmpty()) {
                                skuDetailsTokens.add(details.g)
                            }
                            offerIdTokens.add(productParams.b)
                            if (!TextUtils.isEmpty(details.h)) {
                                serializedDocIds.add(details.h)
                            }
                            if (i > 0) {
                                additionalSkus.add(details.c)
                                additionalSkuTypes.add(details.d)
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    }
                    // An offer token list without client.l support is reported through client.c,
                    // and the flow stops.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.l) {
                        client.c(d0_2.n)
                        return@queryProductsDetails
                    }
                    if (skuDetails != null) {
                        throw NullPointerException()
                    }
                    val hasSkuPackageName: Boolean
                    if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                        hasSkuPackageName = true
                    } else {
                        hasSkuPackageName = false
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null)
                    }
                    val activityIntent = activity.intent
                    if (activityIntent == null) {
                        w6.i_2.f("BillingClient", "Activity's intent is null.")
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                        bundle.putString("proxyPackage", proxyPackage)
                        try {
                            bundle.putString(
                                "proxyPackageVersion",
                                client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                            )
                        } catch (ex: PackageManager.NameNotFoundException) {
                            bundle.putString("proxyPackageVersion", "package not found")
                        }
                    }
                    // Checked in order, and the first true flag wins: o with product params gives
                    // 17, m with a package name 15, k 9, otherwise 6.
                    val apiVersion = if (client.o && !productParamsList.isEmpty()) {
                        17
                    } else if (client.m && hasSkuPackageName) {
                        15
                    } else if (client.k) {
                        9
                    } else {
                        6
                    }
                    // The same 5000 ms is passed here when scheduling and again to get() below.
                    future = client.e(
                        r3.t_2(client, apiVersion, productId, productType, billingFlowParams, bundle),
                        5000L,
                        null,
                        client.c
                    )
                } else {
                    future = client.e(u_2(client, productId, productType, 0), 5000L, null, client.c)
                }

                try {
                    // future!! turns a null from e into a NullPointerException, which the generic
                    // catch reports as d0_2.j.
                    val buyIntentBundle = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                    val buyResponseCode = w6.i_2.a(buyIntentBundle, "BillingClient")
                    val buyDebugMessage = w6.i_2.d(buyIntentBundle, "BillingClient")
                    // A nonzero code from the bundle is passed to client.c together with its debug
                    // message.
                    if (buyResponseCode != 0) {
                        w6.i_2.f("BillingClient", "Unable to buy item, Error response code: $buyResponseCode")
                        val buyResult = r3.j_2()
                        buyResult.a = buyResponseCode
                        buyResult.b = buyDebugMessage
                        client.c(buyResult)
                        return@queryProductsDetails
                    }
                    // ProxyBillingActivity launches the PendingIntent, and the outcome comes back
                    // through the purchases listener, e().
                    val intent = Intent(activity, ProxyBillingActivity::class.java)
                    intent.putExtra("BUY_INTENT", buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT"))
                    activity.startActivity(intent)
                } catch (ex: TimeoutException) {
                    w6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex)
                    client.c(d0_2.k)
                } catch (ex: CancellationException) {
                    w6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex)
                    client.c(d0_2.k)
                } catch (ex: Exception) {
                    w6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", ex)
                    client.c(d0_2.j)
                }
            } else {
                // A failed details query only logs, and no event is emitted.
                yk.a_2.a.g("BillingRepository: launchBillingFlow: queryProductDetails failed, responseCode=${billingResult.a} message=${billingResult.b}")
            }
        }
    }

    /**
     * Stores loaded product details in the cache; a failed query allows the next requery on resume.
     */
    private suspend fun onProductDetailsResponse(billingResult: r3.j_2,
                                                 productDetailsList: List<k_2>?) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        when (responseCode) {
            -2, 7, 8 -> {
                yk.a_2.a.g("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            -1, 2, 3, 4, 5, 6 -> {
                yk.a_2.a.g("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            0 -> {
                yk.a_2.a.a("BillingRepository: onProductDetailsResponse: responseCode=OK, message=$debugMessage")
                if (productDetailsList.isNullOrEmpty()) {
                    yk.a_2.a.c()
                } else {
                    for (productDetails in productDetailsList) {
                        yk.a_2.a.a("BillingRepository: onProductDetailsResponse: loaded Product=$productDetails")
                        billingCacheResult.saveProductDetails(productDetails)
                    }
                }
            }
            1 -> {
                yk.a_2.a.a("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
            else -> {
                yk.a_2.a.g("BillingRepository: onProductDetailsResponse: responseCode=$responseCode, message=$debugMessage")
            }
        }
        // Any non-OK code clears lastProductQueryTime, so the next resume queries again even
        // within 10 minutes. OK with an empty list counts as success and caches nothing.
        if (responseCode != 0) {
            lastProductQueryTime = 0L
        }
    }

    suspend fun paidNonConsumableEntitlement(purchase: Purchase) {
        purchase.a().forEach {
            when {
                // Ids outside the three products are ignored.
                it.equals(PREMIUM_PRODUCT.id) -> {
                    yk.a_2.a.a("BillingRepository: premium was purchased")
                    billingCacheResult.updatePremium(PurchaseStatus.PURCHASE_PURCHASED)
                }
                it.equals(NO_ADS_PRODUCT.id) -> {
                    yk.a_2.a.a("BillingRepository: no_ads was purchased")
                    billingCacheResult.updateNoAds(PurchaseStatus.PURCHASE_PURCHASED)
                }
                it.equals(FEATURE_PACK_PRODUCT.id) -> {
                    yk.a_2.a.a("BillingRepository: feature_pack1 was purchased")
                    billingCacheResult.updateFeaturePack(PurchaseStatus.PURCHASE_PURCHASED)
                }
            }
        }
    }

    private suspend fun notPaidNonConsumableEntitlement(product: Product) {
        when {
            product.id == PREMIUM_PRODUCT.id -> {
                yk.a_2.a.a("BillingRepository: premium wasn't paid yet")
                billingCacheResult.updatePremium(PurchaseStatus.PURCHASE_NOT_PURCHASED)
            }
            product.id == NO_ADS_PRODUCT.id -> {
                yk.a_2.a.a("BillingRepository: no_ads wasn't paid yet")
                billingCacheResult.updateNoAds(PurchaseStatus.PURCHASE_NOT_PURCHASED)
            }
            product.id == FEATURE_PACK_PRODUCT.id -> {
                yk.a_2.a.a("BillingRepository: feature_pack1 wasn't paid yet")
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
        yk.a_2.a.a("BillingRepository: calling processPurchases...")

        val validPurchases = ArrayList<Purchase>()

        yk.a_2.a.a("BillingRepository: processPurchases input content ${purchases}")

        purchases.forEach { purchase ->
            // 1 = purchased, 2 = pending
            val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2

            when (purchaseState) {
                1 -> {
                    // Only signature-checked purchases count. A pending purchase or one failing
                    // verification is left out here, and its product is marked not purchased
                    // below.
                    if (isSignatureValid(purchase)) {
                        validPurchases +=  purchase
                    }
                }
                2 -> {
                    yk.a_2.a.a("BillingRepository: Received a pending state of Products: ${purchase.a()}")
                }
                0 -> {
                    yk.a_2.a.a("BillingRepository: Received a unspecified state of Products: ${purchase.a()}")
                }
                else -> {
                    yk.a_2.a.a("BillingRepository: Received a unknown state of Products: ${purchase.a()}")
                }
            }
        }

        yk.a_2.a.a("BillingRepository: processPurchases validated content ${validPurchases}")

        // Runs before the entitlement loop, awaiting each acknowledgement in turn. A purchase
        // acknowledged here is granted again below, which writes the same PURCHASED status a
        // second time.
        acknowledgeNonConsumablePurchases(validPurchases)

        val allProducts = ALL_PRODUCTS
        allProducts.forEach { product ->
            var isPurchased = false
            // A purchase may hold several product ids. With isNewPurchase, one purchase containing
            // premium and no_ads emits productDetailsEvents twice and grants all of its ids on
            // each match.
            for (onePurchase in validPurchases) {
                if (onePurchase.a().contains(product.id)) {
                    isPurchased = true
                    if (isNewPurchase) {
                        productDetailsEvents.emit(Unit)
                    }
                    paidNonConsumableEntitlement(onePurchase)
                }
            }
            // This reset runs only after a successful query. A failed refreshPurchases() leaves
            // the cached status untouched, while a successful one with no valid purchase for the
            // product sets it to not purchased.
            if (!isPurchased) {
                notPaidNonConsumableEntitlement(product)
            }
        }
    }

    /**
     * Queries Google Play Billing for the in-app purchases that the customer owns.
     */
    suspend fun refreshPurchases() {
        yk.a_2.a.a("BillingRepository: calling queryPurchasesAsync...")

        // Each branch below passes a result to listener, and the await at 802 depends on it.
        val deferred = CompletableDeferred<o_2>()
        val listener = r3.g(deferred)
        if (!billingClient.a()) {
            listener.a(d0_2.j, w6.b_2.v)
        } else if (TextUtils.isEmpty("inapp")) {
            w6.i_2.f("BillingClient", "Please provide a valid product type.")
            listener.a(d0_2.e, w6.b_2.v)
        } else if (billingClient.e(
                y_2(billingClient, "inapp", listener),
                30000L,
                v_2(0, listener),
                billingClient.b()
            ) == null
        ) {
            listener.a(billingClient.d(), w6.b_2.v)
        }
        val response = deferred.await()

        // A failed query only logs, so cached entitlements stay as they were.
        if (response.a.a == 0) {
            yk.a_2.a.a("BillingRepository: queryPurchasesAsync OK, INAPP results=${response.b.size}")

            // Passing false means refreshed purchases never emit productDetailsEvents.
            processPurchaseList(response.b, false)

        } else {
            yk.a_2.a.g("BillingRepository: queryPurchasesAsync failed, responseCode=${response.a.a}, INAPP results=${response.b.size}")
        }
    }

    /**
     * Checks if the purchase was signed correctly.
     */
    private suspend fun isSignatureValid(purchase: Purchase): Boolean {
        return billingSecurity.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, purchase.a, purchase.b)
    }

    /**
     * Queries Google Play Billing for product details and passes the result to [callback].
     */
    private suspend fun queryProductsDetails(
        products: List<Product>,
        callback: suspend (r3.j_2, List<k_2>?) -> Unit
    ) {
        yk.a_2.a.a("BillingRepository: queryProductsDetails for products=$products")

        val cnv = products.map {
            val productBuilder = r3.q_2.b_2.a_2()
            productBuilder.a = it.id
            productBuilder.b = it.type
            // first_party products are rejected because they need a serialized doc id, which this
            // builder never sets.
            if ("first_party" == productBuilder.b) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            r3.q_2.b_2(productBuilder)
        }

        val paramsBuilder = r3.q_2.a_2()
        // This check comes before the connection check, so an empty list throws even while billing
        // is unavailable.
        if (cnv.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        // play_pass_subs may mix with any one other type; two other types together throw.
        for (productParams in cnv) {
            if ("play_pass_subs" != productParams.b) {
                productTypes.add(productParams.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = t_2.x(cnv)
        val params = r3.q_2(paramsBuilder)

        val deferred = CompletableDeferred<m_2>()
        val listener = f_2(deferred)
        // When the client isn't ready or lacks support, the callback gets that result with an
        // empty list.
        if (!billingClient.a()) {
            listener.a(d0_2.j, ArrayList())
        } else if (!billingClient.o) {
            w6.i_2.f("BillingClient", "Querying product details is not supported.")
            listener.a(d0_2.o, ArrayList())
        } else if (billingClient.e(
                r_2(billingClient, params, listener, 1),
                30000L,
                s_2(1, listener),
                billingClient.b()
            ) == null
        ) {
            listener.a(billingClient.d(), ArrayList())
        }
        val productDetailsResult: m_2 = deferred.await()

        // Runs the suspending callback on the same coroutine, so callers finish only after it
        // completes.
        callback.invoke(productDetailsResult.a, productDetailsResult.b)
    }
}
