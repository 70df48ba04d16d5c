package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.mbridge.msdk.system.MBridgeSDKImpl

class AdapterStatusLogger(
    private val initializationStatus: InitializationStatus,
    private val mBridgeSDK: MBridgeSDKImpl,
    private val manager: AdmobManager
) {
    /**
     * Logs every adapter's state, then marks initialisation finished, so collectors of initState
     * see Completed only after this.
     */
    suspend fun run(): Unit {
        val statusMap = initializationStatus.adapterStatusMap
        for (key in statusMap.keys) {
            // Non-null assertion is sound because the key comes from the same map's key set.
            val status = statusMap[key]!!
            Log.d("AdmobManager", "Adapter name: $key, Description: ${status.description}, Latency: ${status.initializationState}")
        }
        mBridgeSDK.setDoNotTrackStatus(manager.context, false)
        manager.initState.value = AdsInitState.Completed
        return Unit
    }
}
