/*
 * Keeps the detail fragment's play/pause icon in step with playback, and shows a short toast when
 * playback fails on a video file.
 */
package app.gallery

import android.widget.Toast
import androidx.media3.common.PlaybackException
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.VideoFile
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class PlayerListener(private val fragment: FileDetailFragment) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Shows the pause icon while playing and the play icon otherwise.
        fragment.controllerBinding.playPauseIcon.setImageResource(
            if (isPlaying) R.drawable.ic_exo_pause else R.drawable.ic_exo_play
        )
    }

    override fun onPlayerError(error: PlaybackException) {
        // The player is built for every file type, but errors show a toast only for videos.
        if (fragment.itemFile is VideoFile)
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.video_load_failed),
                Toast.LENGTH_SHORT
            ).show()
    }

}
