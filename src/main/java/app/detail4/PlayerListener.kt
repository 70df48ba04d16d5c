/*
 * Reacts to the fragment's ExoPlayer by showing a short toast when playback fails and switching
 * the play/pause icon with the playing state. A video-size change does nothing, since resolution
 * reaches the screen through the fragment instead.
 */
package app.detail4

import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.VideoFile

/** Listener for player event. */
class PlayerListener(fragment: FileDetailFragment) : Player.Listener {
  val fragment: FileDetailFragment

  init {
    this.fragment = fragment
  }

  override fun onVideoSizeChanged(videoSize: VideoSize) {}

  override fun onPlayerError(error: PlaybackException) {
    // The player is built for every item, so errors are reported only when the item is a video.
    if (fragment.itemFile is VideoFile) {
      Toast.makeText(
          fragment.requireContext(),
          fragment.getString(R.string.video_load_failed),
          Toast.LENGTH_SHORT,
      )
          .show()
    }
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    fragment.controllerBinding.imgPlayPause.setImageResource(
        if (isPlaying) R.drawable.ic_exo_pause else R.drawable.ic_exo_play,
    )
  }
}
