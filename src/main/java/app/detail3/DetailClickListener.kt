/*
 * Click handlers for the detail screen's player controls, chosen by a fixed index: 0 hides the
 * controls, 1 switches the volume and its icon, and any other index toggles playback of the
 * fragment's nullable player.
 */
package app.detail3

import android.view.View
import androidx.media3.common.Player
import app.res.DrawableIds

/**
 * Click handlers of the file detail screen, selected by index.
 */
class DetailClickListener(
    private val fragment: FileDetailFragment,
    private val index: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        with(fragment) {
            when (index) {
                0 -> {
                    hideControls()
                }
                // Toggles mute
                1 -> {
                    // Only an exact 0f counts as muted, so any other volume, such as 0.5f, is
                    // muted by this click and the next click restores full volume 1f.
                    if (player?.volume == 0f) {
                        player?.volume = 1f
                        controllerBinding.imgVolume.setImageResource(DrawableIds.ic_volume)
                    } else {
                        player?.volume = 0f
                        controllerBinding.imgVolume.setImageResource(DrawableIds.ic_volume_mute)
                    }
                }
                // Play/pause, restarting from the beginning once playback has ended
                else -> {
                    if (player?.isPlaying == true) {
                        player?.pause()
                    } else {
                        // An ended player is only rewound with seekTo(0L); play is called only
                        // when playback has not ended.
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
}
