/*
 * Handles clicks on the detail player controls, and the kind given at construction chooses the
 * action: kind 0 hides the controls, kind 1 toggles mute, and any other kind toggles play and
 * pause.
 */
package app.detail

import android.view.View
import androidx.media3.common.Player
import res.R

class DetailClickListener(val owner: FileDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> owner.run {
                hideControls()
            }

            1 -> owner.run {
                val isMute: Float? = player?.volume
                // Only a volume of exactly 0 counts as muted, so toggling switches between 0 and
                // full volume 1.
                if (isMute == 0f) {
                    player?.setVolume(1f)
                    controllerBinding.imgVolume.setImageResource(R.drawable.ic_volume)
                } else {
                    player?.setVolume(0f)
                    controllerBinding.imgVolume.setImageResource(R.drawable.ic_volume_mute)
                }
            }

            else -> owner.run {
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    // When playback has ended, the click only rewinds to the start and does not
                    // call play().
                    if (player?.playbackState == Player.STATE_ENDED) {
                        player?.seekTo(0L)
                    } else {
                        player?.play()
                    }
                }
            }
        }
    }

}
