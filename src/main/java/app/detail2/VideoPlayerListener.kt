/*
 * Keeps the play/pause icon in step with playback and shows a short toast on playback errors for
 * video items. Video size changes are ignored.
 */
package app.detail2

import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.res.DrawableIds
import app.res.StringRes
import com.elnetra.featuremain.data.VideoFile

class VideoPlayerListener(private val fragment: ScreenshotFileDetailFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.controllerBinding.playPauseIcon.setImageResource(
            if (isPlaying) DrawableIds.ic_exo_pause else DrawableIds.ic_exo_play
        )
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onPlayerError(error: PlaybackException) {
        val detailFragment = fragment
        // setupPlayer gives the player every item's file, so this check stops errors for photos
        // and other files from showing a toast.
        if (detailFragment.itemFile is VideoFile) {
            Toast.makeText(
                detailFragment.requireContext(),
                detailFragment.getString(StringRes.video_load_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
