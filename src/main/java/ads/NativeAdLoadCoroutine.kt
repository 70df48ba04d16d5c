package ads

import adformat.NativeAdData
import adformat.Orientation
import android.app.Activity
import android.util.Log
import app.ads.holder.NativeAdHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a native ad for [slot]: the loader for the place's current unit id is built off the main
 * thread (NativeAdLoader), then the request is made; the ad and the load errors arrive on the
 * listeners NativeAdLoader wires.
 */
class NativeAdLoadCoroutine(
    private val slot: NativeAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) {
    suspend fun run() {
        // Set first, so the slot already counts as loading while the loader is built on the IO
        // thread.
        slot.isLoading = true
        // The media aspect ratio follows the place's orientation, in NativeAdOptions' numbering
        // (0 unknown, 1 any, 2 landscape, 3 portrait, 4 square).
        val aspectRatio = when ((slot.adPlace as NativeAdData).orientation) {
            is Orientation.Any -> 1
            is Orientation.Landscape -> 2
            is Orientation.Portrait -> 3
            is Orientation.Square -> 4
            else -> 0
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        // withContext returns to the dispatcher run() was called on, so loadAd runs there rather
        // than on the IO thread.
        val adLoader = withContext(Dispatchers.IO) {
            NativeAdLoader(activity, manager, slot, aspectRatio, videoOptions).build()
        }
        Log.i("AdmobManager", "NativeAd ${slot.adPlace.title} load")
        // The ad and any error arrive on the listeners NativeAdLoader set, not here.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
