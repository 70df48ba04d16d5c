package app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import billing.BillingRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import config.RemoteConfigRepository
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.AppPreferences

/**
 * Google Play Billing for the app's subscriptions. The product ids come from the IAP remote
 * config; AppPreferences.isPremium is set only from the purchase states the library returns.
 */
class BillingManager(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BillingRepository, PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        private const val TAG = "BillingManager"

        /**
         * consumePurchase in the form a compiled coroutine state machine calls it, passing itself
         * as the continuation: returns COROUTINE_SUSPENDED or the result.
         */
        fun consumePurchase(
            manager: BillingManager,
            purchase: Purchase,
            continuation: Continuation<Any?>,
        ): Any? = suspend { manager.consumePurchase(purchase) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * The SupervisorJob keeps one failing task from cancelling the scope and every later launch.
     * Work runs on Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * setListener routes purchase results to onPurchasesUpdated here. The library will not build a
     * client unless pending purchases are enabled.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Whether the subscription is in force, read from the purchase states the library returned. */
    val status = SubscriptionStatus(appPreferences)

    /** The app sells subscriptions only, so no product is consumed. */
    val consumableProducts: Set<String> = emptySet()

    /**
     * This is concurrent because products are registered on the caller's thread while details
     * arrive on Default.
     */
    private val productFlows = ConcurrentHashMap<String, MutableStateFlow<ProductDetails?>>()

    override val products: Map<String, MutableStateFlow<ProductDetails?>>
        get() = productFlows

    private val productStates = MutableStateFlow<Map<String, ProductState>>(emptyMap())

    /** True from a launched billing flow until it ends without a purchase. */
    val purchaseState = MutableStateFlow(false)

    /**
     * This starts from the stored flag, so premium shows before Google Play answers.
     */
    private val purchased = MutableStateFlow(appPreferences.isPremium)

    /** Whether the user has an active subscription. */
    val purchasedFlow: StateFlow<Boolean> = purchased.asStateFlow()

    /** True once a purchased product is acknowledged. */
    val subscriptionPurchased: Flow<Boolean> = productStates
        .map { states -> states.values.any { it == ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED } }
        .distinctUntilChanged()

    /**
     * The spare slot lets tryEmit from the non-suspending listener succeed. With no collector, the
     * event is lost.
     */
    private val failedPurchases = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when a billing flow fails. */
    val purchaseFailed: SharedFlow<Unit> = failedPurchases.asSharedFlow()

    /** The products of each new purchase, once acknowledged or consumed. */
    val purchaseEvents = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /** The products of each consumed purchase. */
    val purchasedProductsFlow = MutableSharedFlow<List<String>>()

    /**
     * The spare slot lets emit return without waiting for a collector.
     */
    private val restoreResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    override val restoreResult: SharedFlow<Boolean> = restoreResults.asSharedFlow()

    /** Emits when the connection to Google Play is set up. */
    val wake = MutableSharedFlow<Unit>()

    /** Emits when product details and purchases are asked for again. */
    val refresh = MutableSharedFlow<Unit>()

    init {
        registerProducts()
        // UNDISPATCHED starts collecting before init returns, so a wake or refresh emitted right
        // after construction is seen rather than dropped.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            merge(wake, refresh).collect {
                // Queries are skipped while disconnected. The next wake after setup repeats them.
                if (billingClient.isReady) {
                    queryProductDetails()
                    checkExistingPurchases(false)
                }
            }
        }
    }

    /** Takes the product ids from the IAP config and connects to Google Play. */
    fun initialize() {
        // The IAP config is read again at connect time, adding flows for ids that appeared since
        // construction. Existing flows are kept.
        registerProducts()
        connect()
    }

    fun connect() {
        val state = billingClient.connectionState
        // This avoids a second startConnection while one is live or in progress.
        if (state == BillingClient.ConnectionState.CONNECTED || state == BillingClient.ConnectionState.CONNECTING) {
            return
        }
        billingClient.startConnection(this)
    }

    fun queryPurchases() {
        scope.launch { BillingStateTask(0, this@BillingManager).execute() }
    }

    fun refresh() {
        scope.launch { BillingStateTask(2, this@BillingManager).execute() }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            scope.launch { BillingStateTask(1, this@BillingManager).execute() }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    private fun productIds(): List<String> {
        val iapConfig = remoteConfigRepository.getIapConfig()
        return (listOf(iapConfig.sku) + iapConfig.skuList).distinct()
    }

    private fun registerProducts() {
        for (productId in productIds()) {
            productFlows.getOrPut(productId) { MutableStateFlow(null) }
        }
    }

    override suspend fun queryProductDetails() {
        val productList = productIds().map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        // With no product ids there is nothing to ask for.
        if (productList.isEmpty()) return
        val result = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "queryProductDetails: ${result.billingResult.debugMessage}")
            return
        }
        for (details in result.productDetailsList.orEmpty()) {
            // Products that Google returns without having been registered also get a flow.
            productFlows.getOrPut(details.productId) { MutableStateFlow(null) }.value = details
        }
    }

    /**
     * Reads the subscriptions the user owns from Google Play. With [report], the outcome (whether
     * a subscription is in force) is emitted on [restoreResult].
     */
    override suspend fun checkExistingPurchases(report: Boolean) {
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Passing every known product makes this a full update: products not owned become
            // unpurchased, and premium is cleared when nothing is purchased. On failure, states
            // and premium stay as they were.
            processPurchaseList(result.purchasesList, productStates.value.keys + productFlows.keys)
        } else {
            Log.e(TAG, "checkExistingPurchases: ${result.billingResult.debugMessage}")
        }
        if (report) {
            // After a failed query, this reports the status held from before.
            restoreResults.emit(status.isActive())
        }
    }

    /**
     * checkExistingPurchases in the form a compiled coroutine state machine calls it, passing
     * itself as the continuation: returns COROUTINE_SUSPENDED or the result.
     */
    fun refreshPurchases(report: Boolean, continuation: Continuation<Any?>): Any? =
        suspend { checkExistingPurchases(report) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Acknowledges every purchased subscription that is not acknowledged yet. */
    suspend fun acknowledge() {
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "acknowledge: ${result.billingResult.debugMessage}")
            return
        }
        for (purchase in result.purchasesList) {
            // Pending purchases and purchases already acknowledged are left alone.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            }
        }
    }

    override suspend fun launchBillingFlow(activity: Activity, productId: String) {
        // Details are missing until a query succeeds. The flow then fails with an event instead of
        // launching.
        val details = productFlows[productId]?.value
        // The same offer the paywall prices: the first one, which is the trial offer when there
        // is one.
        val offerToken = details?.subscriptionOfferDetails?.getOrNull(0)?.offerToken
        if (details == null || offerToken == null) {
            Log.e(TAG, "launchBillingFlow: no product details for $productId")
            failedPurchases.emit(Unit)
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            )
        )
        BillingFlowLauncher(this, activity, params).launch()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    // A null product set makes this a partial update: premium can only be set
                    // here, never cleared.
                    processPurchaseList(purchases, null)
                } else {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseState.value = false
                Log.i(TAG, "onPurchasesUpdated: user canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseState.value = false
                // The subscription is owned already: read it back and report the outcome.
                scope.launch { BillingStateTask(3, this@BillingManager).execute() }
            }
            else -> {
                purchaseState.value = false
                Log.e(TAG, "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage}")
                // tryEmit is used because this callback cannot suspend.
                failedPurchases.tryEmit(Unit)
            }
        }
    }

    /**
     * Sets the product states and the premium flag from the purchases the library returned.
     * [productsToUpdate] is given for a full purchase list: products missing from it are
     * unpurchased, and premium is cleared when no purchase is in the PURCHASED state.
     */
    private fun processPurchaseList(purchases: List<Purchase>, productsToUpdate: Set<String>?) {
        val updatedProducts = HashSet<String>()
        for (purchase in purchases) {
            updatedProducts.addAll(purchase.products)
            setProductStateFromPurchase(purchase)
        }
        if (productsToUpdate != null) {
            for (product in productsToUpdate) {
                if (!updatedProducts.contains(product)) {
                    setProductState(product, ProductState.PRODUCT_STATE_UNPURCHASED)
                }
            }
        }
        // For example, a single PENDING purchase from onPurchasesUpdated leaves premium unchanged,
        // while an empty list from a full query sets it to false.
        val hasPurchase = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (hasPurchase || productsToUpdate != null) {
            appPreferences.isPremium = hasPurchase
            purchased.value = hasPurchase
        }
        // Premium is set before the purchases are handled, so an acknowledged purchase found
        // here does not ask for another check.
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Each purchase is handled in its own coroutine, so one slow acknowledge does not
                // hold up the others.
                scope.launch { handlePurchase(purchase) }
            }
        }
    }

    /** Consumes or acknowledges a purchased purchase, then emits its products on [purchaseEvents]. */
    private suspend fun handlePurchase(purchase: Purchase) {
        // consumableProducts is empty, so every purchase here goes to the acknowledge path.
        var isConsumable = false
        for (product in purchase.products) {
            if (consumableProducts.contains(product)) {
                isConsumable = true
                continue
            }
            if (isConsumable) {
                Log.e(TAG, "processPurchaseList: Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.products)
                isConsumable = false
                break
            }
        }
        if (isConsumable) {
            consumePurchase(purchase)
            purchaseEvents.tryEmit(purchase.products)
            return
        }
        if (purchase.isAcknowledged) {
            // An acknowledged purchase asks for a reported check only while status still reads
            // inactive.
            if (!status.isActive()) {
                checkExistingPurchases(true)
            }
            return
        }
        if (acknowledgePurchase(purchase)) {
            // The report follows the acknowledge, so restoreResult carries the state that includes
            // it.
            checkExistingPurchases(true)
        }
        purchaseEvents.tryEmit(purchase.products)
    }

    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val result = billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        // On failure the product stays PURCHASED but unacknowledged. acknowledge() picks it up on
        // a later call.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "processPurchaseList: Error acknowledging purchase: " + purchase.products)
            return false
        }
        Log.d(TAG, "processPurchaseList: purchase acknowledged")
        for (product in purchase.products) {
            setProductState(product, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
        }
        return true
    }

    private suspend fun consumePurchase(purchase: Purchase) {
        val result = billingClient.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "consumePurchase: ${result.billingResult.debugMessage}")
            return
        }
        // This is launched because purchasedProductsFlow has no buffer, and emit would wait for
        // collectors.
        scope.launch { purchasedProductsFlow.emit(purchase.products) }
        for (product in purchase.products) {
            // A consumed product goes back to unpurchased, so it can be bought again.
            setProductState(product, ProductState.PRODUCT_STATE_UNPURCHASED)
        }
    }

    private fun setProductStateFromPurchase(purchase: Purchase) {
        val state = when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> ProductState.PRODUCT_STATE_PENDING
            Purchase.PurchaseState.PURCHASED ->
                if (purchase.isAcknowledged) {
                    ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                } else {
                    ProductState.PRODUCT_STATE_PURCHASED
                }
            else -> ProductState.PRODUCT_STATE_UNPURCHASED
        }
        for (product in purchase.products) {
            setProductState(product, state)
        }
    }

    fun setProductState(product: String, state: ProductState) {
        // update retries against concurrent writers, so states set at the same time from different
        // coroutines are not lost.
        productStates.update { it + (product to state) }
    }
}
