package app.config3

import android.widget.Toast
import remoteconfig.RemoteConfigLoaded
import remoteconfig.RemoteConfigState
import app.util.ContentQueryHelper

/**
 * Suspending extension: reports the config as ready if it is already initialized,
 * otherwise reports loading and refreshes the config itself.
 */
internal suspend fun RemoteConfigLoader.fetchAndActivateLocal() {
    // An initialized config is reported ready at once, with no fetch.
    if (initialized) taskQueue.emit(RemoteConfigLoaded(true))
    else {
        taskQueue.emit(RemoteConfigState.Loading)
        // The uninitialized path is logged as a timeout, the same event the timed fetch uses.
        analyticsManager.logEvent("remote_config_fetch_timeout")
        if (ContentQueryHelper.isDebuggable(context)) Toast.makeText(context, "fetch RemoteConfig fetchAndActiveLocal!", Toast.LENGTH_SHORT).show()
        // The loader refreshes itself rather than waiting for a fetch.
        RemoteConfigLoader.refreshAll(this, true, false)
    }
}
