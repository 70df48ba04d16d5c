/*
 * Starts a fetch-and-activate of the remote config, then waits ten seconds on its own. If
 * `initialized` is still false after that wait, it logs a timeout, shows a toast in debuggable
 * builds and forces a full refresh. The completion listener and the wait run separately, and
 * `initialized` is the only state they share.
 */
package app.config3

import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.delay
import remoteconfig.RemoteConfigState
import app.util.ContentQueryHelper

/**
 * Suspending extension: starts a remote config fetch, waits 10 s,
 * and refreshes the config itself if the fetch has not completed by then.
 */
internal suspend fun RemoteConfigLoader.fetchRemoteConfigWithTimeout() {
    // Cleared before the fetch so that a value left by an earlier load cannot make the later check
    // skip the fallback refresh.
    initialized = false
    taskQueue.emit(RemoteConfigState.Loading)
    analyticsManager.logEvent("remote_config_fetch")
    Log.e("RemoteConfigRepository", "fetch loading")
    val onFetchComplete: (Task<*>) -> Unit = { task -> handleFetchComplete(task) }
    remoteConfigService.remoteConfig().fetchAndActivate()
            .addOnFailureListener { }
            .addOnCompleteListener { task -> onFetchComplete(task) }
    // Suspends for the full 10 000 ms even when the fetch finishes sooner, because nothing here
    // cancels the wait.
    delay(10000)
    if (!initialized) {
        analyticsManager.logEvent("remote_config_fetch_timeout")
        if (ContentQueryHelper.isDebuggable(context)) Toast.makeText(context, "fetch RemoteConfig Timeout!", Toast.LENGTH_SHORT).show()
        Log.e("RemoteConfigRepository", "fetch complete timeout")
        RemoteConfigLoader.refreshAll(this, true, false)
    }
}
