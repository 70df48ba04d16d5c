/*
 * Hosts the restored-files screens and turns each screen action into a child fragment, a dialog or
 * a share. Every action goes through handleEvent, which first records it on the view model and
 * then adds the list, replaces the container with the detail screen, shows the delete dialog or
 * shares file paths. A confirmed delete either hands the file shown in the detail child to the
 * scan view model at once or shows the delete ad for the list.
 */
package app.ui.hilt

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.binding.viewBinding
import app.detail.FileDetailFragment
import app.dialog.RecoveryConfirmDeleteDialog
import app.event.ScreenEvent
import transition.ScreenTransition as AnimType
import app.res.LayoutRes
import app.res.ResourceIds
import app.util.ContentQueryHelper
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import com.elnetra.base.ui.fragment.addChild
import com.elnetra.base.ui.fragment.replaceChild
import com.elnetra.featuremain.databinding.FragmentRestoredHostBinding
import com.elnetra.featuremain.ui.ScreenAction
import dagger.hilt.android.AndroidEntryPoint
import restore.ui.RestoredListFragment
import app.duplicates.FileScanViewModel

@AndroidEntryPoint
class RestoredHostFragment : BaseHiltFragment(LayoutRes.fragment_restored_host, 0) {

    override val binding by viewBinding(FragmentRestoredHostBinding::bind)
    override val viewModel: RestoredHostViewModel by viewModels()
    override val containerId: Int = ResourceIds.restored_host_container

    /**
     * Screen type read from the fragment arguments and handed to the list child.
     */
    private val targetScreen by ArgumentDelegate<ScreenType>()

    /**
     * Passes the insets back untouched, applying no padding here.
     */
    override fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun showInitialScreen() {
        handleEvent(ScreenAction.OpenList)
    }

    override fun handleEvent(event: ScreenEvent) {
        // Callers must pass a ScreenAction; any other event fails the cast with
        // ClassCastException.
        handleEvent(event as ScreenAction)
    }

    fun handleEvent(event: ScreenAction) {
        // Stored before the branch runs, so the view model holds every action, ActionBack
        // included.
        viewModel.currentEvent = event
        when (event) {
            ScreenAction.ActionBack -> {
                navigateBack()
            }

            ScreenAction.OpenList -> {
                val childFragment = RestoredListFragment().apply {
                    targetScreenProperty = this@RestoredHostFragment.targetScreen
                }
                addChild(childFragment)
            }

            is OpenConfirmDeleteFile -> {
                RecoveryConfirmDeleteDialog(requireContext()).apply {
                    ready = true
                    // Deletion runs only from the dialog's confirm callback.
                    onConfirm = { confirmDelete(event) }
                    show()
                }
            }

            is ShareItemFiles -> {
                // Only the file paths are passed on to the share helper.
                ContentQueryHelper.shareFiles(requireContext(), event.itemFiles.map { it.path })
            }

            is OpenFileDetail -> {
                val childFragment = FileDetailFragment().apply {
                    itemFileHolder = event.itemFile
                }
                replaceChild(childFragment, animType = AnimType.DETAIL)
            }
        }
    }

    /** The scan view model the restored screens below share with this host. */
    private val fileScanViewModel: FileScanViewModel by viewModels()

    /**
     * A confirmed delete: the list deletes its selected files after the delete ad; a detail
     * screen's file is deleted at once.
     */
    private fun confirmDelete(event: OpenConfirmDeleteFile) {
        if (event.isFromDetail) {
            // The file comes from the child now in the container; if that child is not a
            // FileDetailFragment, nothing is deleted.
            val detail = childFragmentManager.findFragmentById(containerId) as? FileDetailFragment ?: return
            fileScanViewModel.deleteFiles(listOf(detail.itemFile), true)
        } else {
            adsManager.showAdAtPlace(requireActivity(), "action_delete")
        }
    }

    companion object

}
