/*
 * Injectable class built by the dependency injector from the app context and country tier; its
 * companion holds one shared RestorePolicy for the weekly subscription.
 */
package app.subscription

import android.content.Context
import app.iap.RestorePolicy
import app.tier.CountryTier
import ads.params.RemoteConfigParam
import javax.inject.Inject

class SubscriptionProvider @Inject constructor(
    private val applicationContext: Context,
    private val countryTier: CountryTier
) {

    companion object {
        /**
         * Created once with the companion and shared by all instances: six true flags, 3000L, a
         * fixed product id and a remote-config id list.
         */
        val subscriptionConfig = RestorePolicy(
            true,
            true,
            true,
            true,
            true,
            true,
            3000L,
            "photo.recovery.pro.subscriptions.weekly",
            RemoteConfigParam.weeklySubscriptionIds,
        )
    }
}
