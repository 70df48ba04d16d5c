package app.billing

import prefs.AppPreferences

/**
 * Whether the subscription is in force for the app. It reads AppPreferences.isPremium, which
 * BillingManager sets only from the purchase states the billing library returns.
 */
class SubscriptionStatus(private val preferences: AppPreferences) {
    /**
     * Reads the stored flag on every call, so this class caches nothing.
     */
    fun isActive(): Boolean = preferences.isPremium
}
