package subscription

import activity.NavigationViewModel
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing.ProductPricingCollector
import app.billing2.BillingModel
import billing.BillingRepository
import config.RemoteConfigRepository
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.billing.BillingManager
import com.elnetra.featuremain.navigation.Event
import com.elnetra.featuremain.navigation.NavigationPage
import com.elnetra.featuremain.ui.iap.Status
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import prefs.AppPreferences

/** The paywall's view model: the subscription's price, the purchase flow and its results. */
class IapViewModel @Inject constructor(
    appPreferences: AppPreferences,
    val billingDataSource: BillingRepository,
    private val remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository.get(), handle) {

    /** The configured subscription, priced from its product details once the library has them. */
    val flowSub1Week3DayTrial: Flow<BillingModel> = flow<BillingModel?> {
        // The SKU is read each time the flow is collected, so every collector gets the config's
        // current value.
        val productId = remoteConfigRepository.get().getIapConfig().sku
        // An unknown product id emits nothing. Null values the collector emits are dropped by
        // filterNotNull.
        billingDataSource.products[productId]?.collect(ProductPricingCollector(this))
    }.filterNotNull()

    /** True when a purchase check finds the subscription in force, false when it does not. */
    val restoreResult: SharedFlow<Boolean> = billingDataSource.restoreResult

    /** The paywall has no screen events of its own. */
    override fun render() {}

    /** Asks Google Play again for the product details and the purchases the user owns. */
    suspend fun subscribe() {
        billingDataSource.queryProductDetails()
        billingDataSource.checkExistingPurchases(false)
    }

    /** Starts the purchase of [productId]. */
    fun show(activity: Activity, productId: String) {
        // Runs in the view model's scope, so it outlives a configuration change but ends with the
        // view model.
        viewModelScope.launch {
            billingDataSource.launchBillingFlow(activity, productId)
        }
    }

    /** The billing source under the name the activity paywall uses. */
    val billingRepository: BillingRepository
        get() = billingDataSource

    /** Starts the purchase of [productId] (the activity paywall's name for show). */
    fun launchPurchase(activity: Activity, productId: String) = show(activity, productId)

    /** The outcome of a purchase: result is true once the subscription is bought, else null. */
    class SubscriptionResult(val result: Boolean?)

    /** Each purchase state; a bought subscription carries a result. */
    val subscriptionResult: Flow<SubscriptionResult> =
        (billingDataSource as BillingManager).subscriptionPurchased.map { SubscriptionResult(if (it) true else null) }

    /**
     * With no collector, a page is lost. A slow collector gets one buffered page; after that,
     * tryEmit returns false and the page is dropped.
     */
    private val pages = MutableSharedFlow<NavigationPage>(extraBufferCapacity = 1)

    /** The pages the activity paywall is asked to move to. */
    val navigationPage: SharedFlow<NavigationPage> = pages.asSharedFlow()

    /** Asks the activity paywall to move to [route]. */
    fun navigateToPage(route: NavigationPage.Route) {
        pages.tryEmit(NavigationPage(route))
    }

    /** The paywall waits for a purchase while this is true (its loading view). */
    val isLoading = MutableStateFlow(false)

    /** Ends the wait for a purchase. */
    fun dismiss() {
        // Only clears the loading flag; a purchase already in progress goes on.
        isLoading.value = false
    }

    /** A purchase's state for the activity paywall: INITIAL until a purchase succeeds or fails. */
    class NavigationResult(val status: Status)

    /**
     * INITIAL is emitted first. After that, each failure becomes FAILED and each bought
     * subscription becomes SUCCESS, in the order they happen.
     */
    val navigationResult: Flow<NavigationResult> = merge(
        flowOf(NavigationResult(Status.INITIAL)),
        (billingDataSource as BillingManager).purchaseFailed.map { NavigationResult(Status.FAILED) },
        subscriptionResult.filter { it.result != null }.map { NavigationResult(Status.SUCCESS) },
    )

    /**
     * Up to eight events wait for a slow collector. With nobody collecting, events are dropped.
     */
    private val iapEventFlow = MutableSharedFlow<Pair<Event, Any?>>(extraBufferCapacity = 8)

    /** The events posted for the activity paywall's views, each with its value if it has one. */
    val iapEvents: SharedFlow<Pair<Event, Any?>> = iapEventFlow.asSharedFlow()

    /** Posts [event] (with [value], e.g. the discount price) for the paywall's views. */
    fun postEvent(event: Event, value: Any? = null) {
        // tryEmit never suspends; when the buffer is full, the event is lost.
        iapEventFlow.tryEmit(event to value)
    }
}
