package sl

import androidx.fragment.app.FragmentActivity
import app.ui.windowutil.openFile
import java.io.File

/**
 * A static entry point that forwards to the activity's openFile extension.
 */
object ActivityUtils {

    /** Opens the file with the default app; [errorMessage] is shown when none can. */
    fun openFile(activity: FragmentActivity, file: File, errorMessage: String) =
        activity.openFile(file, errorMessage)
}
