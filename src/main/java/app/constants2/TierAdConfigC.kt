package app.constants2

import android.content.Context
import delay.config.UploadDelayConfig
import tier.CountryTier

class TierAdConfigC(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * The same object for every instance, with override disabled and both campaign delay lists
		 * left empty.
		 */
		val config: UploadDelayConfig = UploadDelayConfig(
			isOverrideEnabled = false, max = 10,
			downloadLimit = 600, value = 37, baseInterval = 10, failureStreak = 0,
			differentCampaignDelay = listOf(), sameCampaignDelay = listOf(),
			maxDelay = 60, minDelay = 30
		)
	}
	
}
