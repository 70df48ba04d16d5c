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
    val flowSub1Week3DayTrial: Flow<BillingModel?> = flow {
        val productId = remoteConfigRepository.get().getIapConfig().sku
        billingDataSource.products[productId]?.collect(ProductPricingCollector(this))
    }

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
        viewModelScope.launch {
            billingDataSource.launchBillingFlow(activity, productId)
        }
    }
}
