package app.album

import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a view model of the recovery album detail screen: the screen itself (kind 3). */
class ViewModelOwnerSource(
    private val fragment: RecoveryAlbumDetailFragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    /**
     * Every kind returns the fragment, so the view models live as long as the screen.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
