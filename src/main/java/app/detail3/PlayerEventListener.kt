/*
 * Keeps the play/pause icon in step with playback and reports playback errors. It is added to the
 * fragment's player in setupPlayer.
 */
package app.detail3

import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.elnetra.featuremain.data.VideoFile
import app.res.R

class PlayerEventListener(
    private val fragment: FileDetailFragment
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.controllerBinding.playPauseIcon.setImageResource(
            if (isPlaying) R.drawable.ic_exo_pause else R.drawable.ic_exo_play
        )
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    override fun onPlayerError(error: PlaybackException) {
        // Only a VideoFile gets the short failure toast; errors for any other item type are
        // ignored here.
        if (fragment.itemFile is VideoFile) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.video_load_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
