/*
 * Snapshot of network state that NetworkMonitor's callbacks update one field at a time.
 */
package app.drawables

import android.net.NetworkCapabilities

data class CurrentNetwork(
    val isListening: Boolean,
    val networkCapabilities: NetworkCapabilities?,
    val isAvailable: Boolean,
    val isBlocked: Boolean
)
