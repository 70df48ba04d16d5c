package billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The billing calls the paywall view model makes (implemented by app.billing.BillingManager).
 */
interface BillingRepository {

    /** Product details by product id; a value stays null until the library has answered. */
    val products: Map<String, StateFlow<ProductDetails?>>

    /** The outcome of each purchase check asked to report: true when a subscription is in force. */
    val restoreResult: SharedFlow<Boolean>

    /**
     * Until this has run, values in products may still be null.
     */
    suspend fun queryProductDetails()

    /**
     * Only with report true does the outcome reach restoreResult, as true when a subscription is
     * in force.
     */
    suspend fun checkExistingPurchases(report: Boolean)

    suspend fun launchBillingFlow(activity: Activity, productId: String)
}
