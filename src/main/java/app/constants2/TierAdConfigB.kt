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
		 * A single shared config for every instance: no retries, units disabled for 60 (v3) and 30
		 * (v2) seconds, a collapsible banner interval of 45 seconds, and both delay lists empty.
		 */
		val config: SessionDelayConfig = SessionDelayConfig(
			retryCount = 0, timeDisableV3 = 60,
			timeDisableV2 = 30, collapsibleTimeInterval = 45,
			differentUnitDelays = listOf(), sameUnitDelays = listOf()
		)
	}
	
}
