/*
 * Routes several listener interfaces through one class, with the constructor-supplied kind
 * choosing what each override does. apply returns the simple class name for kind 26 and otherwise
 * a FrozenList copy of the track groups filtered by TrackPredicate(0).
 */
package callbacks

import ads.AdsManager
import androidx.activity.result.ActivityResult
import collect.FrozenList
import collect.IterableFilters
import consumers.Consumer
import java.io.IOException
import listeners.ActionListener
import listeners.Evaluator
import media.ExoEvent
import media.LoadData
import media.LoadInfo
import media.TrackInfo
import media.TrackPredicate
import results.ResultListener
import transforms.Transformer

/** One callback for several listener interfaces; [kind] selects the body. */
class GenericCallback(
    val kind: Int,
) : ActionListener, ResultListener, Consumer, Transformer, Evaluator {

    /**
     * Ignores all five arguments and always builds kind 2.
     */
    constructor(
        eventTime: EventSnapshot?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        wasCanceled: Boolean,
    ) : this(2)

    private fun discard(value: Any?) {}

    override fun onActivityResult(result: Any?) {
        // Throws for anything but an ActivityResult, null included.
        result as ActivityResult
    }

    override fun accept(event: Any?) {
        when (kind) {
            28 -> (event as ExoEvent).source
        }
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            26 -> (input as AdsManager).javaClass.simpleName
            else -> FrozenList.copyOf(IterableFilters.filter((input as TrackInfo).trackGroups.groups, TrackPredicate(0)))
        }
    }

    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        // Returns false whatever the five arguments are.
        return false
    }

    override fun invoke(task: Any?) {
        // This cast runs for every kind, so a non-Task argument throws before kind is checked.
        task as Task
        when (kind) {
            2 -> (task as LanguageDiffCallback).state = 1
        }
    }
}
