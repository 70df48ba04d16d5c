/*
 * Collects the shared flow into an IntroEventHandler for the given activity and mode, suspending
 * until cancelled.
 */
package app.intro

import com.elnetra.featurefirst.intro.IntroActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

suspend fun CoroutineScope.introCollectCoroutine(
  stateFlow: SharedFlow<Any?>,
  activity: IntroActivity,
  mode: Int
): Nothing = stateFlow.collect(IntroEventHandler(activity, mode))
