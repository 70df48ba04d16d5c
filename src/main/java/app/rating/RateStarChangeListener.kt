package app.rating

import app.drawables.R
import ratedialog.RateStarBottomSheet
import kotlin.math.ceil

/**
 * The rating sheet's reaction to a new rating: the emoji follows the stars (ic_emoji_1_star to
 * ic_emoji_5_star, the default one with no star), and the rate button, dimmed and disabled until
 * then, becomes usable once a star is given.
 */
class RateStarChangeListener(private val sheet: RateStarBottomSheet) : (Float) -> Unit {

    override fun invoke(rating: Float) {
        val binding = sheet.binding
        // Partial stars round up: 2.5 shows the three-star emoji, and 0 falls to the default.
        val emoji = when (ceil(rating).toInt()) {
            1 -> R.drawable.ic_emoji_1_star
            2 -> R.drawable.ic_emoji_2_star
            3 -> R.drawable.ic_emoji_3_star
            4 -> R.drawable.ic_emoji_4_star
            5 -> R.drawable.ic_emoji_5_star
            else -> R.drawable.ic_emoji_default
        }
        binding.imgEmoji.setImageResource(emoji)
        // Any rating above zero enables the button; back at zero it is disabled and dimmed to half
        // opacity again.
        val rated = rating > 0f
        binding.btnRateAction.isEnabled = rated
        binding.btnRateAction.alpha = if (rated) 1f else 0.5f
    }
}
