package ads.mintegral

import adbase.BaseMintegralAppOpenAd
import adsupport.AdErrors
import adsupport.SplashConstants
import adsupport.SplashHolder
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MintegralAppOpenAdapter(
    config: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : BaseMintegralAppOpenAd(config, callback) {

    /**
     * Validation failure is reported through the load callback and returns before any holder or
     * handler exists, so showAd then finds no holder and does nothing.
     */
    override fun loadAd() {
        val serverParameters = mediationAdConfiguration.serverParameters
        val adUnitId = serverParameters.getString("ad_unit_id")
        val placementId = serverParameters.getString("placement_id")

        AdErrors.validate(adUnitId, placementId)?.let {
            mediationAdLoadCallback.onFailure(it)
            return
        }

        // Reads SplashConstants so that class is initialized before the holder is created.
        SplashConstants.TYPE

        // Create a SplashHolder object and assign it to the splashHolder property.
        splashHolder = SplashHolder()
        // The handler is wired to both the load and show listeners before preLoad, so no load or
        // show result can arrive before a listener is set.
        splashHolder?.apply {
            // Create an MBSplashHandler for the placement ID and ad unit ID.
            handler = MBSplashHandler(placementId, adUnitId, true, 5)

            // Set the MBSplashLoadListener for the MBSplashHandler using 'this@MintegralAppOpenAdapter'.
            handler?.setSplashLoadListener(this@MintegralAppOpenAdapter)

            // Set the MBSplashShowListener for the MBSplashHandler using 'this@MintegralAppOpenAdapter'.
            handler?.setSplashShowListener(this@MintegralAppOpenAdapter)

            // Call the preLoad method on the MBSplashHandler to preload the splash ad.
            handler?.preLoad()
        }
    }

    /**
     * The context must be an Activity; any other context makes the cast throw.
     */
    override fun showAd(context: Context) {
        // Cast the given context to an activity.
        val activity = context as Activity

        // Retrieve the splash holder object that contains the handler.
        val holder = splashHolder

        // If loadAd never created a holder, showing is a silent no-op rather than a failure
        // callback.
        if (holder != null) {
            // Create a new relative layout using the provided activity.
            val layout = RelativeLayout(activity)

            // Find the content view of the activity using its ID.
            val container = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

            // Add the relative layout to the container.
            container.addView(layout)

            // Get the handler from the splash holder object.
            val handler = holder.handler

            // Show the splash ad on the handler, using the relative layout as the container.
            handler?.show(layout)
        }
    }
}
