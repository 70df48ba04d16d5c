/*
 * Handles taps on the detail screen's player controls for [FileDetailFragment]; kind picks the
 * action: hide the controls, toggle mute, play or pause, or start a restore. The restore path
 * either opens the purchase screen or shows an ad at a place whose handler, registered by
 * DetailFunction kind 5, runs the restore.
 */
package app.gallery

import android.view.View
import ads.AdmobManager
import androidx.media3.common.Player
import config.iapConfig
import app.res.R
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.ScreenAction
import ui.loadAnchored as trackAdsClick

/**
 * Multi-kind View.OnClickListener: 0 btnCloseController, 1 btnVolume, 2 btnPlayPause, 3 btnRestore.
 */
class DetailClickListener(
    private val fragment: FileDetailFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (kind) {
                0 -> { hideControls() }
                // Only an exact volume of 0 counts as muted, so any other level, such as 0.5, gets
                // muted. With no player the comparison is false, so the mute icon is set.
                1 -> { if (player?.volume == 0f) {
                                        player?.volume = 1f
                                        controllerBinding.volumeIcon.setImageResource(
                                            R.drawable.ic_volume
                                        )
                                    } else {
                                        player?.volume = 0f
                                        controllerBinding.volumeIcon.setImageResource(
                                            R.drawable.ic_volume_mute
                                        )
                                    } }
                // When playback has ended, this only seeks back to position 0 and does not call
                // play.
                2 -> { if (player?.isPlaying == true) {
                                        player?.pause()
                                    } else if (player?.playbackState == Player.STATE_ENDED) {
                                        player?.seekTo(0L)
                                    } else {
                                        player?.play()
                                    } }
                else -> { adManager.trackAdsClick(
                                        requireActivity(),
                                        "anchored_restored_complete"
                                    )
                                    // Kind 3 and every larger kind reach this branch. The restore
                                    // button stays disabled after this tap, so further taps on it
                                    // are ignored.
                                    binding.tvRestore.isEnabled = false
                                    player?.pause()
                                    tracker.logEvent("file_restore")

                                    // If the reward check passes and ads are off, ads are switched
                                    // on, the purchase screen opens and return@with skips the ad
                                    // below. In every other case the ad for place
                                    // action_restore_file_in_detail is shown.
                                    if (remoteConfig.iapConfig.shouldShowRewardForSuccessfulRestore(requireContext(), repository)) {
                                        if (BaseApp.isAdsEnabled.not()) {
                                            BaseApp.isAdsEnabled = true
                                            dispatchEvent(
                                                ScreenAction.OpenIap(false)
                                            )
                                            return@with
                                        }
                                    }


                                    (adManager as AdmobManager).showAdAtPlace(requireActivity(), "action_restore_file_in_detail")
                                }
            }
        }
    }
}
