/*
 * Holds one subscription offer's price in micros, formatted price, billing period, optional free
 * billing period and offer token as a BillingModel value. Equality, hashing and text are all built
 * from these five fields, so two instances with the same data compare equal and hash alike.
 */
package app.billing2

class SubscriptionProduct(
    val priceAmountMicros: Long,
    val formattedPrice: String,
    val billingPeriod: String,
    val freeBillingPeriod: String?,
    val offerToken: String
) : BillingModel() {

    /**
     * Compares the fields one by one and returns false at the first mismatch. A null
     * freeBillingPeriod on both sides still counts as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionProduct) return false

        if (priceAmountMicros != other.priceAmountMicros) return false
        if (formattedPrice != other.formattedPrice) return false
        if (billingPeriod != other.billingPeriod) return false
        if (freeBillingPeriod != other.freeBillingPeriod) return false
        if (offerToken != other.offerToken) return false

        return true
    }

    /**
     * Mixes the fields with a multiplier of 31, in the same order as equals. A null
     * freeBillingPeriod adds 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = priceAmountMicros.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + billingPeriod.hashCode()
        result = 31 * result + (freeBillingPeriod?.hashCode() ?: 0)
        result = 31 * result + offerToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionProduct(" +
            "priceAmountMicros=$priceAmountMicros, " +
            "formattedPrice=$formattedPrice, " +
            "billingPeriod=$billingPeriod, " +
            "freeBillingPeriod=$freeBillingPeriod, " +
            "offerToken=$offerToken)"
    }
}
