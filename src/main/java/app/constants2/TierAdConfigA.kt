/*
 * Holds one fixed RetryDelayConfig in the companion object, so every instance shares it.
 */
package app.constants2

import android.content.Context
import delay.config.RetryDelayConfig
import app.tier.CountryTier

class TierAdConfigA(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * Built once and then shared; both delay lists are empty and minDelay sits below maxDelay.
		 */
		val config: RetryDelayConfig = RetryDelayConfig(
			startTime = 0, retryCount = 1,
			differentUnitDelays = listOf(),
			sameUnitDelays = listOf(),
			maxDelay = 60, minDelay = 30
		)
	}
	
}
