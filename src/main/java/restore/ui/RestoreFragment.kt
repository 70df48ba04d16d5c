package restore.ui

import app.screen.ScreenType
import solrovia.SolroViaFragment

/**
 * The restored-files pager that the restored host opens as its first child (Hilt index 5).
 */
abstract class RestoreFragment : SolroViaFragment() {

    /** The page to open first, kept in the pager's targetScreen argument. */
    var targetScreenProperty: ScreenType
        get() = targetScreen
        set(value) {
            // Keeps no copy of its own: reads and writes go straight to targetScreen.
            targetScreen = value
        }
}
