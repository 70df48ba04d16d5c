package adformat

/**
 * The kind of an ad place, from its ad_type (and the ad type of the splash screen). Each kind is
 * one shared object, so kinds are compared by identity or with `is`. The wire names follow the id
 * groups of config_format_ad_id: SplashType takes the interstitial ids, InterstitialType the
 * rewarded interstitial ids and RewardedType the rewarded ids.
 */
sealed class AdConfig {
    data object AppOpenType : AdConfig() {
        const val wireName = "app_open"
    }

    data object BannerType : AdConfig() {
        const val wireName = "banner"
    }

    data object NativeContent : AdConfig() {
        const val wireName = "native"
    }

    /**
     * Wire name "interstitial" maps to SplashType, which AdmobManager loads as an InterstitialAd;
     * the wire names follow the config, not these object names.
     */
    data object SplashType : AdConfig() {
        const val wireName = "interstitial"
    }

    data object InterstitialType : AdConfig() {
        const val wireName = "rewarded_interstitial"
    }

    data object RewardedType : AdConfig() {
        const val wireName = "rewarded"
    }

    /**
     * No ad: what any unrecognised or missing ad type parses to. A place of this kind resolves to
     * the empty ScreenState.
     */
    data object AdType : AdConfig()

    object Parser {
        /**
         * Exact, case-sensitive match on the wire names; anything else is AdType.
         */
        fun fromValue(s: String): AdConfig = when (s) {
            // Each branch compares with a const string, so matching is exact; a new kind needs its
            // own branch here or it parses to AdType.
            AppOpenType.wireName -> AppOpenType
            BannerType.wireName -> BannerType
            NativeContent.wireName -> NativeContent
            SplashType.wireName -> SplashType
            InterstitialType.wireName -> InterstitialType
            RewardedType.wireName -> RewardedType
            else -> AdType
        }
    }
}
