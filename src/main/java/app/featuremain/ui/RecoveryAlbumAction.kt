/*
 * Turns one callback class into eight handlers for the recovery album screen, where the kind
 * number fixed at construction picks the fragment work that runs on each call. Kinds 0 to 3 start,
 * restart or leave a scan, and kind 4 clears selections and opens the chosen album. Kind 5 routes
 * scan states to the fragment, kind 6 wires three named actions to new instances of this class,
 * and any other kind shows the bottom banner.
 */
package app.featuremain.ui

import android.widget.Toast
import app.event.OpenAlbumEvent
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.ItemFile
import scan.FilePathsEvent
import scan.ScanFooterEvent
import scan.ScanProgressWithCount
import scan.ScanStatus
import scan.ScanResultEvent
import ads.ActionResource
import ads.BannerResource

class RecoveryAlbumAction(
    val fragment: RecoveryAlbumFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The argument is cast to whatever type the kind expects, so a wrong type throws
     * ClassCastException. A null where a value is cast throws NullPointerException; neither case
     * is silently ignored.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> fragment.handleScanStart()
            1 -> {
                val permission = p as Boolean
                // A false result leaves both the exit flag and the scan untouched.
                if (permission) {
                    fragment.exitRequested = false
                    fragment.recoveryViewModel.restartScan()
                }
            }
            2 -> fragment.startScan()
            3 -> {
                fragment.exitRequested = false
                fragment.navigateBack()
            }
            4 -> {
                val currentList = fragment.recoveryAlbumAdapter.currentList
                // Clear the selection of the "All" or "Other" album before the album is opened.
                var album: AlbumFile? = null
                val iterator: Iterator<*> = currentList.iterator()
                while (iterator.hasNext()) {
                    val a = iterator.next() as AlbumFile
                    // Only the first album of type All or Other has its selections cleared; a
                    // later match in the list keeps its selections.
                    if (a.albumType == AlbumType.All || a.albumType == AlbumType.Other) {
                        album = a
                        break
                    }
                }
                if (album != null) {
                    val files: Iterator<*> = album.files.iterator()
                    while (files.hasNext()) {
                        (files.next() as ItemFile).selected = false
                    }
                }
                // The page is reset before the event goes out. When selectedAlbum is null, no
                // event is sent and the user only sees the toast.
                fragment.mediaViewModel.setCurrentPage(0, false)
                val selectedAlbum = fragment.mediaViewModel.selectedAlbum
                if (selectedAlbum != null) {
                    fragment.mediaViewModel.sendEvent(OpenAlbumEvent(selectedAlbum))
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Open album failed, please try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            5 -> {
                val scanningState = p as ScanStatus
                // Each listed status type goes to its own fragment handler, and a status of any
                // other type does nothing.
                when (scanningState) {
                    is ScanStatus.BeginScanning -> fragment.onEmptyState(scanningState)
                    is FilePathsEvent -> fragment.onScanningState(scanningState)
                    is ScanResultEvent -> fragment.onScanResultState(scanningState)
                    is ScanProgressWithCount -> fragment.onScanErrorState(scanningState)
                    is ScanStatus.None -> fragment.onItemSelected(scanningState)
                    is ScanStatus.Preparing -> fragment.onItemDeselected(scanningState)
                    is ScanFooterEvent -> fragment.onFooterState(scanningState)
                }
            }
            6 -> {
                val uiResource = p as ActionResource
                // Registers three handlers on the same resource, each a new instance of this class
                // with kind 2, 3 or 4. The named scan, accept-exit or view-album action then runs
                // the matching branch above.
                fragment.handleAction(
                    uiResource,
                    name = "action_scan_recovery_file",
                    action = RecoveryAlbumAction(fragment, 2)
                )
                fragment.handleAction(
                    uiResource,
                    name = "action_accept_exit_in_recovery_list",
                    action = RecoveryAlbumAction(fragment, 3)
                )
                fragment.handleAction(
                    uiResource,
                    name = "action_view_album",
                    action = RecoveryAlbumAction(fragment, 4)
                )
            }
            else -> {
                // Reached for kind 7 and any unlisted kind number, including negatives, so an
                // unknown kind is treated as a banner callback.
                val bannerResource = p as BannerResource
                val binding = fragment.binding
                fragment.showBanner(
                    binding.layoutBannerNative,
                    bannerResource,
                    "anchored_recovery_album_bottom"
                )
            }
        }
        return Unit
    }
}
