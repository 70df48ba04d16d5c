// Stand-in for FirebaseRemoteConfig.getInstance() (Firebase Remote Config), which the app reaches
// as app.factory.StoreFactory.create(): that SDK is not served here. One client per process.
package app.factory

import config.RemoteConfigClient

object StoreFactory {
    private val client by lazy { RemoteConfigClient() }

    fun create(): RemoteConfigClient = client
}
