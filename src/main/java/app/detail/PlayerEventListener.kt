/*
 * Receives player callbacks for FileDetailFragment: it switches the controller's play/pause icon
 * to match playback, and shows a short toast when playback fails for a video item.
 */
package app.detail

import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.VideoFile

class PlayerEventListener(private val fragment: FileDetailFragment) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.controllerBinding.playPauseIcon.setImageResource(
            if (isPlaying) {
                R.drawable.ic_exo_pause
            } else R.drawable.ic_exo_play
        )
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onPlayerError(error: PlaybackException) {
        val itemFile = fragment.itemFile
        // Non-video items get no message, because setupPlayer builds a player for every file type.
        if (itemFile is VideoFile) {
            Toast.makeText(
                fragment.requireContext(), fragment.getString(R.string.video_load_failed), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
