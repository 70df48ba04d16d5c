package app.intro

import android.view.View
import android.view.ViewGroup
import app.layout.InflaterLifecycleObserver

/**
 * Inflates an intro v1 page's layout in the background; [pageBinder] (an IntroCleanupJob of cases
 * 0 to 2) then binds the page and adds it into its placeholder. ViewPager2's adapter creates the
 * page views with no container (it adds them to its page holder itself), so [container] may be null.
 */
@Suppress("UNCHECKED_CAST")
fun InflaterLifecycleObserver.inflate(layoutResId: Int, container: ViewGroup?, pageBinder: IntroCleanupJob) {
    // The cast is unchecked: pageBinder must run as a suspend block with the inflated View as its
    // receiver.
    inflateAsync(layoutResId, container, pageBinder as suspend View.() -> Unit)
}
