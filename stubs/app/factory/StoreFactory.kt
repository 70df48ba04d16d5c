// Stand-in for FirebaseRemoteConfig.getInstance() (Firebase Remote Config), which the app reaches
// as app.factory.StoreFactory.create(): that SDK is not served here. Each call makes a client; the
// app asks once, from its RemoteConfigSource (one for the app's component), and keeps it.
package app.factory

import config.RemoteConfigClient

object StoreFactory {
    fun create(): RemoteConfigClient = RemoteConfigClient()
}
