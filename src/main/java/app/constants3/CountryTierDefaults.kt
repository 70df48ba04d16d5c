package app.constants3

import android.content.Context
import app.config.DisplayMode
import app.config.ProfileSettings
import app.config.ProfileState
import app.tier.CountryTier

class CountryTierDefaults(val context: Context?, val countryTier: CountryTier) {
    companion object {
        /**
         * Named arguments keep these values bound to their fields even if ProfileSettings reorders
         * its parameters. Both timestamps start null, and maxPendingPromises is 12.
         */
        val DEFAULT_CONFIG = ProfileSettings(
            settingsRevision = 1,
            displayMode = DisplayMode.Type.DEFAULT,
            callTerminatedAt = null,
            initializationStartedAt = null,
            isEnabled = true,
            state = ProfileState.Type.DEFAULT,
            concurrentStartBeforeDelayedTerminations = false,
            delayedInitializations = true,
            concurrentStopAfterDelayedInitializations = false,
            closeCallsForHoldToken = false,
            finishLoopQ = 1,
            qUseInitialSettings = true,
            maxPendingPromises = 12,
        )
    }
}
