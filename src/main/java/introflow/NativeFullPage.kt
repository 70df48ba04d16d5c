package introflow

import com.elnetra.featurefirst.introv3.IntroV3Activity
import kotlinx.coroutines.delay

/**
 * With next_to_last_page_is_enable on, the first full-screen native ad page shown starts this
 * once: after next_to_last_page_time_delay_for_next seconds the intro moves on to its last page.
 */
suspend fun handleNativeFullPage(activity: IntroV3Activity) {
    // Seconds to milliseconds: a value of 3 waits 3000 ms. If the coroutine is cancelled during
    // the wait, the scroll never runs.
    delay(activity.adConfig.getIntroductionScreen().nextToLastPageTimeDelayForNext * 1000L)
    activity.scrollToLastPage(true)
}
