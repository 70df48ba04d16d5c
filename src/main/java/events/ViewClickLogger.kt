/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * sends an event describing the clicked view. The constructor captures the target's current
 * listener and holds the target and host weakly. onClick calls the captured listener and then
 * sendEvent. sendEvent takes the view's path id and button text and skips any pair already
 * recorded in the shared seenViews set. Otherwise it builds JSON with the view tree and screen
 * name and passes it, together with the path, this logger and the text, to b9_2, which
 * m_2.c().execute runs.
 */
package events

import android.view.View

import app.fensatix.FensaTix

import com.applovin.impl.b9_2
import com.facebook.m_2

import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.Locale

import org.json.JSONObject

import viewtools.ViewListeners

class ViewClickLogger(target: View, host: View, activityName: String) : View.OnClickListener {
    @JvmField
    val originalListener = ViewListeners.getOnClickListener(target)
    @JvmField
    val parentRef = WeakReference(host)
    @JvmField
    val viewRef = WeakReference(target)
    @JvmField
    val screenName = activityName.lowercase(Locale.getDefault()).replace("activity", "")

    fun sendEvent() {
        if (FensaTix.isShielded(this)) return
        try {
            val parentView = parentRef.get()
            val targetView = viewRef.get()
            // If either view has been collected, the click still reaches the original listener but
            // no event is sent.
            if (parentView != null && targetView != null) {
                // Any failure while building the event is swallowed here, after the original
                // listener has already run.
                try {
                    val viewHierarchy = ViewHierarchy.getPathId(targetView)
                    val actionName = ButtonText.getText(targetView, viewHierarchy)

                    // A null text sends nothing. On the first click for a path and text, the add
                    // to seenViews succeeds, so the event goes out; every later identical click is
                    // skipped.
                    if (actionName != null && !wasAlreadyHandled(actionName, viewHierarchy)) {
                        val inferJson = JSONObject()
                        inferJson.put("view", ViewHierarchy.toJson(parentView, targetView))
                        inferJson.put("screenname", screenName)
                        if (FensaTix.isShielded(this)) return
                        val eventCopy = b9_2(
                            inferJson,
                            viewHierarchy,
                            this,
                            actionName
                        )
                        m_2.c().execute(eventCopy)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }
    override fun onClick(view: View) {
        if (FensaTix.isShielded(this)) return
        try {
            originalListener?.onClick(view)
            // The original listener runs first; if it throws, sendEvent is skipped and the
            // Throwable is reported.
            sendEvent()
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }

    companion object {
        @JvmField
        val seenViews = HashSet<String>()

        // True when this action on this path needs no new event.
        private fun wasAlreadyHandled(actionName: String, viewHierarchy: String): Boolean =
            !seenViews.add(viewHierarchy + actionName)
    }
}
