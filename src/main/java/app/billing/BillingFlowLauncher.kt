/*
 * Launches a billing flow on the given activity with the manager's client, building the stored
 * params builder anew on each launch call.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingFlowParams

internal class BillingFlowLauncher(
    private val manager: BillingManager,
    private val activity: Activity,
    private val params: BillingFlowParams.Builder
) {
    suspend fun launch() {
        val billingClient = manager.billingClient

        val flowParams = params.build()

        val result = billingClient.launchBillingFlow(activity, flowParams)

        // Only response code 0 sets purchaseState to true; any other code leaves it unchanged and
        // just logs the debug message.
        if (result.responseCode == 0) {

            manager.purchaseState.value = true

        } else {
            val message = "Billing failed: ${result.debugMessage}"
            Log.e("BillingManager", message)

        }
    }
}
