/*
 * Holds one fixed SyncDelayConfig in the companion object, shared by every instance.
 */
package app.constants2

import android.content.Context
import delay.config.SyncDelayConfig
import app.tier.CountryTier

class TierAdConfigD(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * Built once with no retries and both delay lists empty.
		 */
		val config: SyncDelayConfig = SyncDelayConfig(
			retryCount = 0,
			differentUnitDelays = listOf(),
			sameUnitDelays = listOf(),
			startTime = 60,
			maxDelay = 30,
		)
	}
	
}
