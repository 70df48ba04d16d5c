/*
 * Maps an index to one of the owner's injected dagger.Lazy dependencies and resolves it with
 * get(): 0 preferences, 1 ads, 2 analytics, 3 remote config, 4 network monitor, and any other
 * index executors.
 */
package app.screen

import analytics.AnalyticsManager
import adscore.AdsManager
import app.drawables.NetworkMonitor
import executors.AppExecutors
import prefs.AppPreferences
import config.RemoteConfigRepository

class DialogDependencyGetter(private val owner: FilterHost, private val index: Int) :
    () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> owner.appPreferencesLazy.get() as AppPreferences
        1 -> owner.adsManagerLazy.get() as AdsManager
        2 -> owner.analyticsManagerLazy.get() as AnalyticsManager
        3 -> owner.remoteConfigRepositoryLazy.get() as RemoteConfigRepository
        4 -> owner.networkConnectionManagerLazy.get() as NetworkMonitor
        else -> owner.appExecutorsLazy.get() as AppExecutors
    }
}
