package app.home

import ads.params.RemoteConfigParam
import ads.params.RemoteConfigSource
import app.config3.RemoteConfigLoader
import app.ui.windowutil.currentTimeSeconds
import util.ActivityUtils
import com.elnetra.featuremain.data.ItemFile
import duplicates.DuplicateViewModel

// Members under the names TaskContinuation uses for them.

/** The remote config values and their Moshi instance. */
val RemoteConfigLoader.configSource: RemoteConfigSource
    get() = remoteConfigService

/** The remote config key of the ad-click limit (config_prevent_ad_click). */
val RemoteConfigParam.ConfigPreventAdClickParam.key: String
    get() = RemoteConfigParam.ConfigPreventAdClickParam.key

/** Now, in seconds (the unit of the ad-click limit's times). */
fun ActivityUtils.currentTime(): Long = currentTimeSeconds()

/** Groups [items] by their AlbumHeader rows (DuplicateViewModel.groupByAlbum). */
fun DuplicateViewModel.groupByAlbum(items: List<ItemFile>): ArrayList<ArrayList<ItemFile>> =
    DuplicateViewModel.groupByAlbum(items.toMutableList())
