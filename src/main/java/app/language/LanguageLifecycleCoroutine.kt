/*
 * Collects the flow into a LanguageCollector each time the lifecycle reaches CREATED. Collection
 * is cancelled when the lifecycle drops below CREATED and restarts from the beginning when it
 * returns.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.Flow

class LanguageLifecycleCoroutine(private val section: Int, private val self: LanguageActivity, private val flow: Flow<Any?>, private val owner: LanguageActivity) {
    suspend operator fun invoke() {
        self.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The lifecycle comes from self while the collector acts on owner.
            flow.collect(LanguageCollector(section, owner))
        }
    }
}
