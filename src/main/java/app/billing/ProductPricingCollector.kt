/*
 * Adapts upstream values for a downstream collector: ProductPricingCollector turns subscription
 * offers into a SubscriptionProduct, emitting nothing when data is missing, and
 * NetworkUsableCollector maps each network value to a usability flag.
 */
package app.billing

import app.billing2.SubscriptionProduct
import app.drawables.CurrentNetwork
import app.drawables.NetworkMonitor
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

/** Builds a [SubscriptionProduct] from a [ProductDetails] response and emits it when one can be built. */
class ProductPricingCollector(
    private val delegate: FlowCollector<SubscriptionProduct?>
) : FlowCollector<ProductDetails?> {
    override suspend fun emit(value: ProductDetails?) {
        val offers = value
            ?.subscriptionOfferDetails
        // Only the first phase of the first offer is checked, and it counts as a trial only at
        // exactly 0 micros.
        val pricingPhase = offers
            ?.getOrNull(0)
            ?.let { it.pricingPhases.pricingPhaseList.getOrNull(0) }

        // product stays null when value or its offer list is null, or a needed offer or phase is
        // absent.
        val product = offers?.let { offerList ->
            val freeTrialPhase = pricingPhase?.let { phase ->
                if (phase.priceAmountMicros == 0L) phase else null
            }

            if (freeTrialPhase != null) {
                // The first offer starts free; the regular price comes from the second offer.
                offerList.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.let { trialPhase ->
                    val mainPricingPhase = offerList.getOrNull(1)?.pricingPhases?.pricingPhaseList?.getOrNull(0)

                    // Price and period come from the second offer but the token from the first; a
                    // single zero-priced offer yields no product.
                    mainPricingPhase?.let { mainPricingPhase ->
                        SubscriptionProduct(
                            priceAmountMicros = mainPricingPhase.priceAmountMicros,
                            formattedPrice = mainPricingPhase.formattedPrice,
                            billingPeriod = mainPricingPhase.billingPeriod,
                            freeBillingPeriod = trialPhase.billingPeriod,
                            offerToken = offerList[0].offerToken
                        )
                    }
                }
            } else {
                // Without a trial, every field comes from the first offer's first phase.
                offerList.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.let { phase ->
                    SubscriptionProduct(
                        priceAmountMicros = phase.priceAmountMicros,
                        formattedPrice = phase.formattedPrice,
                        billingPeriod = phase.billingPeriod,
                        freeBillingPeriod = null,
                        offerToken = offerList[0].offerToken
                    )
                }
            }
        }
        // Null products are dropped, so the delegate never receives null.
        if (product != null) {
            delegate.emit(product)
        }
    }

}

/** Emits whether the current network is usable. */
class NetworkUsableCollector(
    private val delegate: FlowCollector<Boolean>,
    private val networkMonitor: NetworkMonitor
) : FlowCollector<CurrentNetwork> {
    override suspend fun emit(value: CurrentNetwork) {
        // Each network value maps to exactly one Boolean, using isUsable from the NetworkMonitor
        // scope.
        delegate.emit(with(NetworkMonitor) { value.isUsable() })
    }
}
