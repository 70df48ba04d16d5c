/*
 * Handles taps on the detail screen controls, chosen by the action code passed in. Code 0 hides
 * the controller, code 1 switches Z between two values and swaps the volume icon, and any other
 * code drives the fragment's player.
 */
package app.detail4

import android.view.View
import app.player.*
import featuremain.R

class DetailClickListener(
    private val fragment: FileDetailFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> fragment.hideController()
            1 -> {
                val volume = fragment.player?.let {
                    it.e0()
                    it.c0
                }
                // Only an exact 0f switches to 1f and the volume icon. A null player gives a null
                // value, which takes the else branch and shows the mute icon.
                if (volume == 0f) {
                    fragment.player?.Z(1f)
                    fragment.controllerBinding5.volumeButton.setImageResource(R.drawable.ic_volume)
                } else {
                    fragment.player?.Z(0f)
                    fragment.controllerBinding5.volumeButton.setImageResource(R.drawable.ic_volume_mute)
                }
            }
            else -> {
                if (fragment.player?.g() == true) {
                    fragment.player?.h()
                } else if (fragment.player?.F() == 4) {
                    // Playback has ended: restart from the beginning.
                    fragment.player?.m(5, 0L)
                } else {
                    fragment.player?.i()
                }
            }
        }
    }
}
