package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.elnetra.featuremain.ui.MainFragment

/**
 * The answer to the home screen's notification permission request (launcher made by
 * app.duplicates.ScreenLauncher kind 0, hence kind 5 here): every answer counts as one request,
 * and MainFragment.setupView asks at most twice.
 */
class ResultCallback(
    private val kind: Int,
    private val fragment: MainFragment,
) : ActivityResultCallback<Boolean> {

    /**
     * result is never read: a grant and a denial each add one to the count.
     */
    override fun onActivityResult(result: Boolean) {
        val preferences = fragment.getAppPreferences()
        preferences.notificationPermissionRequestCount = preferences.notificationPermissionRequestCount + 1
    }
}
