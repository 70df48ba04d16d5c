package app.constants2

import android.content.Context
import delay.config.SessionDelayConfig
import tier.CountryTier

class TierAdConfigB(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * A single shared config for every instance: session time runs from 30 to 45, and both
		 * campaign delay lists are empty.
		 */
		val config: SessionDelayConfig = SessionDelayConfig(
			minConsecutiveAd = 0, maxConsecutiveAd = 60,
			minSessionTime = 30, maxSessionTime = 45,
			differentCampaignDelay = listOf(), sameCampaignDelay = listOf()
		)
	}
	
}
