package ui

import adscore.AdsManager
import android.app.Activity

/** Shows the full-screen ad of [placeName]; its result comes back on the ad action flow. */
fun AdsManager.showAd(activity: Activity, placeName: String) = showAdAtPlace(activity, placeName)
