/*
 * Routes a checkbox change by `kind`. Kind 0 casts `target` to `RecoveryAlbumDetailFragment` and
 * runs `filterSortViewModel.scanPage(0, checked)` in its view lifecycle scope. Any other kind
 * treats `target` as `DuplicateFilesFragment` and runs the same call on `duplicateViewModel`
 * through `LaunchUtils`. A `target` of the wrong type throws `ClassCastException`.
 */
package app.album

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import duplicates.DuplicateFilesFragment
import kotlinx.coroutines.launch
import app.launch.LaunchUtils

class CheckedChangeHandler(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p0: CompoundButton, value: Boolean) {
        when (kind) {
            0 -> {
                val isRestored = value
                with(target as RecoveryAlbumDetailFragment) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        filterSortViewModel.scanPage(0, isRestored)
                    }
                }
            }

            else -> {
                with(target as DuplicateFilesFragment) {
                    LaunchUtils.launchCoroutine(this) {
                        duplicateViewModel.scanPage(0, value)
                    }
                }
            }
        }
    }
}
