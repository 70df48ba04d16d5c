/*
 * Turns a three-character billing-period code into a localized label from string resources, then
 * joins that label, lowercased, to a product's formatted price; buildPricingKey relies on
 * formatBillingPeriod for the period part.
 */
package app.billing

import android.content.Context
import android.text.TextUtils
import app.billing2.SubscriptionProduct
import app.drawables.R
import java.util.Locale

/**
 * Formats billing-period strings (ISO-like "P1Y") and product prices
 * for display ("$4.99/year").
 */
object PriceFormatter {

    /** Converts a billing period such as "P3M" or "P1W" into a localized label. */
    fun formatBillingPeriod(context: Context, billingPeriod: String): String {
        // Codes of any other length, such as "P12M", get the plain year label.
        if (billingPeriod.length != 3) return context.getString(R.string.iap_year)

        // Index 1 holds the count and must be a digit, otherwise digitToInt throws; index 2 holds
        // the unit letter.
        val unit = billingPeriod[1].digitToInt()
        val symbol = billingPeriod[2].toString()

        return when {
            TextUtils.equals("D", symbol) -> "$unit-${context.getString(R.string.iap_day)}"
            TextUtils.equals("W", symbol) -> {
                // Multi-week periods are shown in days: "P2W" gives unit 2, so 14 followed by the
                // day label.
                if (unit > 1) {
                    "${unit * 7}-${context.getString(R.string.iap_day)}"
                } else {
                    context.getString(R.string.iap_v2_week)
                }
            }
            TextUtils.equals("M", symbol) -> {
                if (unit > 1) {
                    "$unit ${context.getString(R.string.iap_months)}"
                } else {
                    context.getString(R.string.iap_month)
                }
            }
            TextUtils.equals("Y", symbol) -> {
                if (unit > 1) {
                    "$unit ${context.getString(R.string.iap_year)}"
                } else {
                    context.getString(R.string.iap_year)
                }
            }
            // Unrecognized unit letters fall back to the year label, prefixed with the count when
            // it exceeds one.
            unit > 1 -> "$unit ${context.getString(R.string.iap_year)}"
            else -> context.getString(R.string.iap_year)
        }
    }

    /**
     * Builds the price text:
     *
     * `"${formattedPrice}/${lowercaseBillingPeriod}"`
     *
     * Example: `"$4.99/year"`
     */
    fun buildPricingKey(product: SubscriptionProduct, context: Context): String {
        val formattedPrice = product.formattedPrice
        val billingPeriod = formatBillingPeriod(context, product.billingPeriod)
            .lowercase(Locale.ROOT)
        return "$formattedPrice/$billingPeriod"
    }
}
