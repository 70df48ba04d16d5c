package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A timed step of the language screen (LanguageDelayCoroutine, section [section]) as a coroutine
 * body that LanguageAction launches: 1 shows the secondary save button after its delay, 2 shows
 * the save buttons after theirs. [completion] is not used; the launching scope runs the step.
 */
class LanguageJob(
    private val activity: LanguageActivity,
    completion: Continuation<*>?,
    private val section: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new LanguageDelayCoroutine is built for each run and invoked in the launching scope;
        // section picks which buttons it shows.
        LanguageDelayCoroutine(section, activity)()
    }
}
