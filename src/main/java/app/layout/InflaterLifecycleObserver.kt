package app.layout

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inflates layouts on a background thread and hands the inflated views to the caller on the main thread.
 */
class InflaterLifecycleObserver
/**
 * Registers itself on the `Fragment`'s view lifecycle so that pending inflations are cancelled
 * when that lifecycle is destroyed.
 *
 * @param fragment the `Fragment` whose layouts are inflated.
 */
(fragment: Fragment) : LifecycleEventObserver {

    companion object {
        private const val INITIAL_STATE = 0

        /**
         * A RuntimeException on the worker thread triggers a second attempt on the main thread; an
         * error there propagates to the caller.
         */
        @JvmStatic
        suspend fun inflateInBackground(observer: InflaterLifecycleObserver, resource: Int, container: ViewGroup?): View {
            return try {
                observer.inflater.value.inflate(resource, container, false)
            } catch (e: RuntimeException) {
                // Fall back to inflating on the main thread.
                Log.e("OkLayoutInflater", "The background thread failed to inflate. Inflation falls back to the main thread. Error message=${e.message}")
                withContext(Dispatchers.Main) {
                    observer.inflater.value.inflate(resource, container, false)
                }
            }
        }
    }

    // Lazy, so the inflater is only built on first use, on whichever thread inflates first.
    private val inflater: Lazy<AppLayoutInflater> = lazy {
        AppLayoutInflater(context)
    }

    private val job = Job()
    // requireContext throws if the fragment is not attached, so construction must happen while it
    // is attached.
    private val context: Context = fragment.requireContext()
    // Work runs on Dispatchers.Default, and every launch is a child of job, so cancelling job
    // stops all pending inflations.
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)

    init {
        // viewLifecycleOwner throws unless the fragment currently has a view, so construct this
        // from onCreateView onwards.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Without a lifecycle, the caller has to cancel pending inflations itself.
        if (lifecycle != null) {
            lifecycle.addObserver(this)
        } else {
            Log.d(
                "OkLayoutInflater",
                "Current context does not seem to have a Lifecycle, " +
                    "make sure to call `cancel()` in your onDestroy or other appropriate lifecycle callback."
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY matters; once the job is cancelled, later inflateAsync calls on this
        // instance never run.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    /**
     * Cancels the inflation job and all of its children.
     * This is called when the `Fragment`'s view lifecycle is destroyed.
     */
    private fun cancel() {
        job.cancel()
        job.cancelChildren()
    }

    /**
     * Inflates the layout on a background thread, falling back to the main thread if that fails,
     * and then runs [inflate] on the inflated [View] on the main thread.
     * The work is cancelled when the `Fragment`'s view lifecycle is destroyed.
     *
     * @param layoutResId [Int] The resource id of the layout file.
     * @param container [ViewGroup] used for setting the layout params correctly.
     * @param inflate A lambda function where the caller receives the inflated [View].
     */
    fun inflateAsync(layoutResId: Int, container: ViewGroup?, inflate: suspend View.() -> Unit) {

        // If the scope is cancelled before the main-thread block runs, the inflated view is never
        // handed to the caller.
        scope.launch {
            // perform the inflation on this worker thread
            val inflationResult = inflateInBackground(this@InflaterLifecycleObserver, layoutResId, container)
            // hand the view to the caller on the main thread
            withContext(Dispatchers.Main) {
                inflationResult.inflate()
            }
        }
    }
}
