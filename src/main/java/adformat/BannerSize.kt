package adformat

/**
 * The banner size of a banner place, from its banner_type. Each size is one shared object.
 */
sealed class BannerSize {
    data object Anchored : BannerSize() {
        const val wireName = "anchored"
    }

    data object Standard : BannerSize() {
        const val wireName = "standard"
    }

    data object StandardMedium : BannerSize() {
        const val wireName = "standard_medium"
    }

    data object StandardLarge : BannerSize() {
        const val wireName = "standard_large"
    }

    object Parser {
        /**
         * Exact, case-sensitive match on the wire names; anything else, an empty string included,
         * is Anchored.
         */
        fun fromValue(s: String): BannerSize = when (s) {
            // Anchored has no branch of its own: it is the else case, so "anchored", an unknown
            // value and an empty string all land there.
            Standard.wireName -> Standard
            StandardMedium.wireName -> StandardMedium
            StandardLarge.wireName -> StandardLarge
            else -> Anchored
        }
    }
}
