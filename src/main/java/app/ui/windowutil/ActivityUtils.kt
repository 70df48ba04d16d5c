@file:JvmMultifileClass
@file:JvmName("ActivityUtils")

package app.ui.windowutil

import analytics.AnalyticsManager
import analytics.AnalyticsManager2
import analytics.EventLogger
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.ui.BaseCommonActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any view inside the content frame that shares this id is treated as the overlay.
 */
private const val LOADING_VIEW_ID = 12345

/**
 * Get the usable width of the window, excluding system bar insets.
 */
@Suppress("DEPRECATION")
fun getUsableWidth(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        // System bar insets are counted even while the bars are hidden. For example, bounds 2400
        // wide with a 0 left inset and a 126 right inset give 2274.
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        bounds.width() - insets.left - insets.right
    } else {
        // Fallback on older devices
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val decorView = activity.window.decorView
        val windowInsets = decorView.rootWindowInsets
        // Before the decor view is attached, rootWindowInsets is null, and the full display width
        // is returned.
        if (windowInsets != null) {
            val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, decorView).getInsets(WindowInsetsCompat.Type.systemBars())
            // This returns from the function directly, bypassing the value of the else branch.
            return displayMetrics.widthPixels - insets.left - insets.right
        }

        displayMetrics.widthPixels
    }
}

/**
 * Get the usable width of the window, excluding system bar insets.
 */
@Suppress("DEPRECATION")
fun getWidthWithoutInsets(activity: FragmentActivity): Int {
    val displayMetrics = DisplayMetrics()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Use WindowMetrics for API level 30 and above
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        bounds.width() - insets.left - insets.right
    } else {
        // Fallback for older versions
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val decorView = activity.window.decorView
        val rootWindowInsets = decorView.rootWindowInsets

        if (rootWindowInsets != null) {
            val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, decorView).getInsets(WindowInsetsCompat.Type.systemBars())
            displayMetrics.widthPixels - insets.left - insets.right
        } else {
            displayMetrics.widthPixels
        }
    }
}

/**
 * Launch the given block in the activity's lifecycle scope.
 */
fun AppCompatActivity.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(Dispatchers.Main, block = block)
}

/**
 * Show the loading overlay view and stop the window from receiving touches.
 * Bit 4 of [defaultsMask] turns the status bar flag of the overlay off.
 */
fun Activity.showLoadingOverlay(defaultsMask: Int = 0) {
    // When the 4 bit is set in defaultsMask, the overlay is created with its status bar flag off;
    // any other bits are ignored.
    val statusBarVisible = (defaultsMask and 4) == 0
    val container = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
    // Repeated calls are no-ops, so only one overlay exists and the touch flag is set only once.
    if (container.findViewById<View>(LOADING_VIEW_ID) != null) {
        // Loading overlay already exists
        return
    }

    // The window ignores all touches until removeLoadingOverlay clears this flag, so every show
    // must be paired with a removal.
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val loadingView = LoadingView(this).apply {
        id = LOADING_VIEW_ID
        setMessage("")
        setStatusBarVisible(statusBarVisible)
    }
    container.addView(loadingView, layoutParams)
}

/**
 * Check if the loading overlay view is shown.
 */
fun FragmentActivity.hasLoadingOverlay(): Boolean {
    val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    return contentView.findViewById<View>(LOADING_VIEW_ID) != null
}

/**
 * Remove the loading overlay view.
 */
fun Activity.removeLoadingOverlay() {
    val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    contentView.removeView(contentView.findViewById<View>(LOADING_VIEW_ID))
    // The flag is cleared even when no overlay was found.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Configure the window's insets controller for the content view.
 */
fun Activity.configureWindowInsets() {
    val window = window

    // The controller matches the device's API level.
    val windowInsetsController: WindowInsetsControllerCompat =
        WindowCompat.getInsetsController(window, window.decorView.findViewById(android.R.id.content))

    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

@Suppress("DEPRECATION")
fun BaseCommonActivity<*, *>.hideSystemUi() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            val windowInsetsController: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, window.decorView)

            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        else -> {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            actionBar?.hide()
        }
    }
}

/**
 * Open a file with the default app.
 */
fun FragmentActivity.openFile(file: File, title: String) {
    try {
        // The authority must match the FileProvider declared with packageName plus ".provider". A
        // file outside the provider's configured paths throws here.
        val uri: Uri = FileProvider.getUriForFile(this, packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        // Without this grant, the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, contentResolver.getType(uri))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure, such as an unresolvable URI or no app able to handle the intent, shows the
        // title as a toast instead.
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Find a view by id, throwing if the activity does not contain it.
 */
fun Activity.requireRootView(@IdRes id: Int): View =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ActivityCompat.requireViewById(this, id)
    } else {
        // Below API P, this mirrors requireViewById by throwing when the id is absent.
        findViewById<View>(id) ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
    }

/**
 * Send an event without parameters, only when analytics are enabled in the settings.
 */
fun logEventIfEnabled(tracker: AnalyticsManager, eventName: String) {
    val params = emptyMap<String, Any?>()
    // The cast throws for any tracker other than AnalyticsManager2.
    val trackerImpl = tracker as AnalyticsManager2
    // The setting is read on every call. When analytics are disabled, nothing is launched.
    if (!trackerImpl.appPreferencesLazy.get().isAnalyticsEnabled) {
        return
    }
    // The event is sent on the tracker's scope, so this returns before the send completes.
    @Suppress("UNCHECKED_CAST")
    trackerImpl.scope.launch(block = EventLogger(trackerImpl, eventName, params, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Get the usable width of the window in dp.
 */
fun Activity.screenWidthDp(): Int = (getUsableWidth(this) / resources.displayMetrics.density).toInt()

/**
 * Integer division truncates, so 1999 ms becomes 1 second.
 */
fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

/**
 * Send an event without parameters.
 */
fun logEvent(tracker: AnalyticsManager, eventName: String) {
    val params = emptyMap<String, Any?>()
    val trackerImpl = tracker as AnalyticsManager2
    @Suppress("UNCHECKED_CAST")
    trackerImpl.scope.launch(block = EventLogger(trackerImpl, eventName, params, null) as suspend CoroutineScope.() -> Unit)
}
