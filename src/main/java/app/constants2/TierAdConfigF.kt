/*
 * Holds one fixed ReconnectDelayConfig in the companion object, shared by every instance.
 */
package app.constants2

import android.content.Context
import delay.config.ReconnectDelayConfig
import app.tier.CountryTier

class TierAdConfigF(
	private val context: Context,
	private val countryTier: CountryTier
) {
	
	companion object {
		/**
		 * Built once with enabled false, no retries and both delay lists empty.
		 */
		val config: ReconnectDelayConfig = ReconnectDelayConfig(
			enabled = false,
			retryCount = 0,
			differentUnitDelays = listOf(),
			sameUnitDelays = listOf(),
			startTime = 60,
			maxDelay = 30,
		)
	}
	
}
