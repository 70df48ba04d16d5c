package app.constants2

import android.content.Context
import delay.config.SessionDelayConfig
import app.tier.CountryTier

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
			retryCount = 0, startTime = 60,
			maxDelay = 30, minDelay = 45,
			differentUnitDelays = listOf(), sameUnitDelays = listOf()
		)
	}
	
}
