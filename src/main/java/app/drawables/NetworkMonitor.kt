/*
 * Tracks whether the device's default network can carry internet traffic. A default-network
 * callback copies each change into one CurrentNetwork held in a MutableStateFlow, and
 * readOnlyState maps that state through isUsable into a Boolean flow. The init block registers the
 * callback, so it must stay below the properties it reads.
 */
package app.drawables

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class NetworkMonitor
@Inject
constructor(
    context: Context,
    coroutineScope: CoroutineScope
) {

    companion object {
        // A network is usable only while it is listened to, available and not blocked, has
        // validated internet access and runs over Wi-Fi, cellular, Ethernet or VPN.
        fun CurrentNetwork.isUsable(): Boolean {
            // Elvis binds tighter than &&, so a null capabilities object makes the whole result
            // false. A validated internet network that uses only some other transport, such as
            // Bluetooth, is also false.
            return isListening &&
                isAvailable &&
                !isBlocked &&
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false &&
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false &&
                (
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
                    )
        }

        /**
         * Reads the current value once, to give readOnlyState its initial value.
         */
        private val MutableStateFlow<CurrentNetwork>.usable: Boolean
            get() = value.isUsable()

    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Each override copies one field into the state and keeps the rest. The Network argument is
    // not checked.
    val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                networkState.update { it.copy(networkCapabilities = networkCapabilities) }
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                networkState.update { it.copy(isBlocked = blocked) }
            }

            override fun onAvailable(network: Network) {
                networkState.update { it.copy(isAvailable = true) }
            }

            // Keeps the old capabilities and blocked flag, and a later onAvailable reuses them
            // until new capabilities arrive.
            override fun onLost(network: Network) {
                networkState.update { it.copy(isAvailable = false) }
            }
        }

    private val networkState =
        MutableStateFlow(
            CurrentNetwork(
                isListening = false,
                networkCapabilities = null,
                isAvailable = false,
                isBlocked = false
            )
        )

    // Starts false, since isListening is still false at this point. The upstream flow is collected
    // only while there are subscribers.
    val readOnlyState =
        networkState
            .map { it.isUsable() }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), networkState.usable)

    init {
        // Marks the state as listening before the callback is registered. Without this, isUsable
        // stays false whatever the callbacks report.
        if (!networkState.value.isListening) {
            networkState.update {
                CurrentNetwork(
                    isListening = false,
                    networkCapabilities = null,
                    isAvailable = false,
                    isBlocked = false
                ).copy(isListening = true)
            }
            connectivityManager.registerDefaultNetworkCallback(
                networkCallback
            )
        }
    }
}
