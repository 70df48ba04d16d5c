package restore.ui

import app.screen.ScreenType

/**
 * Adds no members; all behaviour comes from RestoreFragment.
 */
class RestoredFragmentBase : RestoreFragment() {
    companion object {
        fun newInstance(targetScreen: ScreenType) = RestoredFragmentBase().apply {
            this.targetScreen = targetScreen
        }
    }
}
