/*
 * Collects the given flow into a LanguageCollector for this section until the flow completes or is
 * cancelled.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.Flow

class LanguageBannerCoroutine(private val section: Int, private val flow: Flow<Any?>, private val self: LanguageActivity) {
    suspend operator fun invoke() {
        flow.collect(LanguageCollector(section, self))
    }
}
