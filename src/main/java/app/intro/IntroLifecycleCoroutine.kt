/*
 * Collects the intro event flow each time the activity reaches at least CREATED, and cancels that
 * collection when the lifecycle drops below that state.
 */
package app.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.intro.IntroActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun IntroActivity.introLifecycleCoroutine(
  stateFlow: SharedFlow<Any?>,
  activity: IntroActivity,
  mode: Int
) = repeatOnLifecycle(Lifecycle.State.CREATED) {
  introCollectCoroutine(stateFlow, activity, mode)
}
