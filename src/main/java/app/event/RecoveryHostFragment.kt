/*
 * Hosts the recovery flow as a container of child screens and turns each AppEvent into a
 * navigation step, a dialog or an action. showInitialScreen copies the fileType argument into the
 * view model and then pushes the scan screen. Later events reach handleEvent, which records them
 * in viewModel.currentEvent and then adds or replaces a child in containerId, shows a dialog,
 * shares files or runs a delete action. The restore progress dialog is the only shared piece of
 * state: it is created lazily, updated while showing, and cleared by dismissDialog, which onStop
 * and both restore-complete branches call.
 */
package app.event

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.album.RecoveryAlbumDetailFragment
import app.config3.RemoteConfigLoader
import transition.ScreenTransition as TransitionType
import app.dialog.RecoveryConfirmDeleteDialog
import app.dialog.RecoveryConfirmExitDialog
import app.dialog.RestoreProgressDialog
import app.util.ContentQueryHelper
import delegate.ViewBindingProperty
import app.dispatch.hideKeyboard
import app.dispatch4.AppActionRunner
import app.gallery.FileDetailFragment
import app.home.RestoreCompleteFragment
import app.featuremain.ui.ScanFragment
import scancomplete.ScanCompleteFragment
import scancomplete.newInstance
import app.screen.ArgumentDelegate
import app.event.ScreenEvent
import app.screen.addChild
import app.screen.replaceChild
import app.ui.hilt.BaseHiltFragment
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.databinding.FragmentRecoveryHostBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel as MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoveryHostFragment :
    BaseHiltFragment(R.layout.fragment_recovery_host, 1) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * These argument-backed properties are read in showInitialScreen to build the first scan
     * screen and to seed the view model.
     */
    private var fileType: FileType by ArgumentDelegate()

    private var isReopenFromPermissionSetting: Boolean by ArgumentDelegate()

    private var isReopenFromPermissionSettingScanAllFile: Boolean by ArgumentDelegate()

    private var isFromRestoredScreen: Boolean by ArgumentDelegate()

    private val mainViewModel: MainViewModel by activityViewModels()

    override val binding: FragmentRecoveryHostBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentRecoveryHostBinding.bind(fragment.requireView())
    }

    override val viewModel: RecoveryHostViewModel by viewModels()

    /**
     * Only the restore progress dialog is tracked here; null means none is open, so the next
     * progress event will create a new one.
     */
    var dialog: RestoreProgressDialog? = null

    override val containerId: Int = R.id.recovery_host_container

    /**
     * Returns the insets unconsumed and applies no padding at this level.
     */
    override fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun handleEvent(event: ScreenEvent) {
        // Narrows the generic ScreenEvent to AppEvent; any other ScreenEvent subtype throws
        // ClassCastException here.
        handleEvent(event as AppEvent)
    }

    override fun showInitialScreen() {
        viewModel.let {
            // The file type is copied before the first event is handled, so the view model holds
            // the argument's value before any child screen is shown.
            it.fileType = fileType
        }
        handleEvent(
            ShowScanEvent(
                reopenFromPermissionSetting = isReopenFromPermissionSetting,
                reopenFromPermissionSettingScanAllFile = isReopenFromPermissionSettingScanAllFile,
                fromRestoredScreen = isFromRestoredScreen
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop means no progress dialog outlives the stopped fragment; progress that
        // arrives later goes through the UpdateProgressEvent branch and builds a fresh dialog.
        dismissDialog()
    }

    fun handleEvent(event: AppEvent) {
        // The view model keeps the event that was handled last
        viewModel.currentEvent = event
        when (event) {
            is AppEvent.Close -> {
                close()
            }

            is ShowScanEvent -> {
                this.addChild(
                    newScreen = ScanFragment().also {
                        it.isReopenFromPermissionSetting = event.reopenFromPermissionSetting
                        it.isScanAllFile = event.reopenFromPermissionSettingScanAllFile
                        it.isFromRestoredScreen = event.fromRestoredScreen
                    },
                )
            }

            is OpenAlbumEvent -> {
                this.addChild(
                    newScreen = RecoveryAlbumDetailFragment().also {
                        // The album title depends on the remote config flag
                        // isUsingAlbumNameHidden; the cast expects the injected repository to be a
                        // RemoteConfigLoader and throws if it is not.
                        it.albumName = event.albumFile.getTitle(
                            requireContext(),
                            (remoteConfigRepositoryLazy.get() as RemoteConfigLoader).getAppConfig().isUsingAlbumNameHidden
                        )
                    },
                )
            }

            is OpenPhotoVideoEvent -> {
                this.replaceChild(
                    newScreen = FileDetailFragment().also {
                        it.itemFile = event.itemFile
                    },
                    transitionType = TransitionType.DETAIL,
                )
            }

            is ConfirmDeleteEvent -> {
                // This is a local dialog, not the dialog field, so neither dismissDialog nor
                // onStop closes it.
                val dialog = RecoveryConfirmDeleteDialog(
                    requireContext()
                )
                dialog.setCanceledOnTouchOutside(true)
                // Nothing is deleted here. Confirming forwards the wrapped event through the view
                // model, while cancelling with an outside touch sends nothing.
                dialog.onConfirm = {
                    viewModel.sendEvent(event.event)
                }
                dialog.show()
            }

            AppEvent.ConfirmExit -> {
                val dialog = RecoveryConfirmExitDialog(
                    context = requireContext()
                )
                dialog.setCanceledOnTouchOutside(true)
                // The host closes only through onExit; dismissing the dialog any other way leaves
                // the flow open.
                dialog.onExit = {
                    close()
                }
                dialog.show()
            }

            is UpdateProgressEvent -> {
                // For example, a first event with progress 10 creates and shows a dialog at 10,
                // and a following event with 40 updates it. If the stored dialog exists but is no
                // longer showing, the event is dropped, and no new dialog is made until
                // dismissDialog resets the field.
                val current = dialog
                if (current == null) {
                    val progressDialog = RestoreProgressDialog(requireContext())
                    progressDialog.progress = event.progress
                    dialog = progressDialog
                    progressDialog.show()
                } else if (current.isShowing) {
                    dialog?.updateProgress(event.progress)
                }
            }

            is ShowRestoreCompleteEvent -> {
                // The progress dialog closes before the completion screen replaces the current
                // child; this branch and the next differ only in isFromDetail.
                dismissDialog()
                replaceChild(
                    newScreen = RestoreCompleteFragment.newInstance(
                        isFromDetail = false,
                        fileType = event.fileType
                    ),
                    transitionType = TransitionType.MODAL
                )
            }

            is ShowRestoreCompleteFromDetailEvent -> {
                dismissDialog()
                replaceChild(
                    newScreen = RestoreCompleteFragment.newInstance(
                        isFromDetail = true,
                        fileType = event.fileType
                    ),
                    transitionType = TransitionType.MODAL
                )
            }

            is ShareItemsEvent -> {
                // Only the paths of the selected files reach the share helper.
                ContentQueryHelper.share(
                    context = requireContext(),
                    listPath = event.itemFiles.map { it.path }
                )
            }

            is OpenScanCompleteEvent -> {
                replaceChild(
                    newScreen = ScanCompleteFragment.newInstance(
                        numberOfFileFound = event.fileCount,
                        messageScanEmpty = event.emptyMessage,
                        fileType = event.fileType
                    )
                )
            }

            // A delete the user confirmed comes back here and goes on to its screen's delete ad.
            is DeleteEvent -> {
                AppActionRunner(13, this, event)()
            }
        }
    }

    /**
     * Calling this with no open dialog still hides the keyboard and leaves the field null.
     */
    fun dismissDialog() {
        requireActivity().hideKeyboard()
        dialog?.dismiss()
        dialog = null
    }

    companion object
}
