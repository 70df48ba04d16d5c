/*
 * Click listener whose code picks the tap behaviour: code 0 hides the controls, code 1 toggles
 * volume between 0 and 1 and updates the icon, and any other code drives playback from the
 * player's state.
 */
package app.detail2

import android.view.View
import app.res.DrawableIds
import app.player.*

class DetailClickHandler(val fragment: ScreenshotFileDetailFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.hideControls()
            1 -> {
                val vol = fragment.player?.let {
                    it.e0()
                    it.c0
                }
                // With no player, vol is null and the else branch runs, so only the icon changes,
                // to muted.
                if (vol == 0.0f) {
                    fragment.player?.Z(1.0f)
                    fragment.controllerBinding3.imgVolume.setImageResource(DrawableIds.ic_volume)
                } else {
                    fragment.player?.Z(0.0f)
                    fragment.controllerBinding3.imgVolume.setImageResource(
                        DrawableIds.ic_volume_mute,
                    )
                }
            }

            else -> {
                val vc = fragment.player
                if (vc?.g() == true) {
                    fragment.player?.h()
                } else if (fragment.player?.F() == 4) {
                    fragment.player?.m(5, 0L)
                } else {
                    fragment.player?.i()
                }
            }
        }

    }
}
