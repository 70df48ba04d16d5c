package app.intro

import com.elnetra.featurefirst.intro.IntroActivity
import kotlinx.coroutines.CoroutineScope
import ml.l0_2

/**
 * Never returns normally. It collects until the surrounding scope is cancelled.
 */
suspend fun CoroutineScope.introCollectCoroutine(
  stateFlow: l0_2,
  activity: IntroActivity,
  mode: Int
) = stateFlow.collect(IntroEventHandler(activity, mode))
