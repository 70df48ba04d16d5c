package app.billing

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.o0_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.zzco

internal class BillingFlowLauncher(
    private val manager: BillingManager,
    private val activity: Activity,
    private val params: BillingFlowParams.Builder
) {
    suspend fun launch() {
        val billingClient = manager.billingClient

        val products = params.a
        // A null or empty product list fails at once with an exception, before anything else runs.
        if (products != null && !products.isEmpty()) {

            params.a.forEach(o0_2())

            val newBuilder = BillingFlowParams(0)
            newBuilder.a =
                params.a.isNotEmpty() && !params.a[0].a
                    .b
                    .optString("packageName")
                    .isEmpty()

            // Validate the subscription update settings before launching the flow.
            val updateParams = params.b
            // Both checks use null, so hasOldPurchase is always false and noExternalTransactionId
            // always true.
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            // Because of the fixed values above, this branch never throws.
            if (hasOldPurchase && !noExternalTransactionId) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external " +
                            "transaction id, not both."
                )
            }
            // This throws unless the update settings flag a is true.
            if (!updateParams.a && !hasOldPurchase && noExternalTransactionId) {
                throw IllegalArgumentException(
                    "Old SKU purchase information(token/id) or original external " +
                            "transaction id must be provided."
                )
            }
            // The built parameters get fresh update settings instead of the ones just checked.
            newBuilder.b = BillingFlowParams.SubscriptionUpdateParams(0)
            newBuilder.d = ArrayList()
            val productDetailsParamsList = params.a
            // A null list falls back to the shared t_2.e value.
            newBuilder.c =
                if (productDetailsParamsList != null) zzco.y(productDetailsParamsList) else t_2.e


            val result = billingClient.launchBillingFlow(activity, newBuilder)

            if (result.responseCode == 0) {

                // Only a zero response code sets purchase state; this marks the flow as launched,
                // not the purchase as done.
                manager.purchaseState.value = true

            } else {
                val message = "Billing failed: + ${result.debugMessage}"
                // Other codes are only logged, and the caller gets no error.
                Log.e("BillingManager", message)

            }

        } else {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
    }
}
