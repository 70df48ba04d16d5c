/*
 * Holds one fixed UploadDelayConfig in the companion object, shared by every instance.
 */
package app.constants2

import android.content.Context
import delay.config.UploadDelayConfig
import app.tier.CountryTier

class TierAdConfigC(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * Built once with enabled false; both delay lists are empty and batchSize is zero.
		 */
		val config: UploadDelayConfig = UploadDelayConfig(
			enabled = false, retryCount = 10,
			startTime = 600, maxDelay = 37, minDelay = 10, batchSize = 0,
			differentUnitDelays = listOf(), sameUnitDelays = listOf(),
			windowStart = 60, windowEnd = 30
		)
	}
	
}
