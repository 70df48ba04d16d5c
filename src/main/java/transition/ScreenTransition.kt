package transition

import androidx.fragment.app.FragmentTransaction
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/**
 * How a screen comes in when it is put in a fragment container: DETAIL slides in from the end
 * (a deeper screen), MODAL slides up from the bottom (a screen over the current one, such as the
 * subscription offer). Going back plays the reverse.
 */
enum class ScreenTransition {
    DETAIL,
    MODAL,
}

/** Sets the enter, exit, pop-enter and pop-exit animations of [transition] on this transaction. */
fun FragmentTransaction.applyScreenTransition(transition: ScreenTransition) {
    when (transition) {
        // The current screen only fades out. On back, it fades back in while this one slides out
        // to the end.
        ScreenTransition.DETAIL -> setCustomAnimations(
            R.anim.slide_from_end,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            R.anim.slide_to_end,
        )

        // The fades match DETAIL; only the slide axis differs, bottom instead of end.
        ScreenTransition.MODAL -> setCustomAnimations(
            R.anim.slide_from_bottom,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            R.anim.slide_to_bottom,
        )
    }
}
