/*
 * Routes each value from the fragment's ad flows by index. Index 0 shows a banner and index 1
 * shows an action resource. Any other index re-renders the recovery view model and tracks the
 * album-bottom placement.
 */
package scancomplete

import ads.ActionResource
import ads.BannerResource
import app.screen.showActionResource
import app.screen.showBannerAd
import ui.trackAnchored

class ScanCompleteCallback(val owner:ScanCompleteFragment,val index:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val bannerRes = p1 as BannerResource
                owner.showBannerAd(owner.binding.layoutBannerNative, bannerRes, "anchored_scan_complete")
            }
            1 -> {
                // Passes a fresh callback with index 2 to showActionResource, which lands in the
                // else branch.
                owner.showActionResource(p1 as ActionResource, "action_ok_in_scan_complete", ScanCompleteCallback(owner, 2))
            }
            else -> {
                owner.recoveryViewModel.render()
                owner.adsManager.trackAnchored(owner.requireActivity(), "anchored_recovery_album_bottom")
            }
        }
    }}
