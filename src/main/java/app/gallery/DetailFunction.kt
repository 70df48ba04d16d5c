/*
 * Routes the detail screen's callbacks to [FileDetailFragment]; kind chooses how the single
 * untyped param is cast and handled. Kinds 0 to 2 react to flags, 3 and 4 handle delete and
 * restore results by leaving the page, 5 and 6 register ad actions and banners, and 7 shows the
 * media size. Kinds 8 and above are action handlers. Kind 5 creates new instances of this class
 * with kinds 8, 9 and 10, so the restore, delete and back paths come back here once their ad place
 * fires. Each branch casts param first, so a null or wrongly typed value throws.
 */
package app.gallery

import activity.BaseHolder
import activity.LayoutInfoResource
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.duplicates.FlagEmitCoroutine
import app.duplicates.restoreFiles
import app.event.ShowRestoreCompleteFromDetailEvent
import app.event.ShowRestoringEvent
import app.res.R
import kotlinx.coroutines.launch
import ads.ActionResource
import ads.BannerResource
import scan.BaseFilter
import scan.RestoredState
import scan.RestoringState
import ui.lifecycle.gone
import ui.lifecycle.visible

/**
 * Callback for [FileDetailFragment] whose behaviour is selected by [kind]; kinds 8 to 10 are the
 * handlers registered for the restore, delete and back actions of the detail screen.
 */
class DetailFunction(
    private val fragment: FileDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        with(fragment) {
            when (kind) {
                // The flag is only cast. Kinds 0 and 8 make the same restore request for the
                // current file as a one-item list, with the current player params.
                0 -> { param as Boolean
                                    playbackViewModel.restoreFiles(
                                        playerParams.value,
                                        listOf(fileItem),
                                        true
                                    )
                                }
                1 -> { param as Boolean
                                    // The param is not used beyond its cast. The header's
                                    // play/pause button and time are shown only while the
                                    // controller is showing.
                                    if (binding.controller.isShowing()) {
                                        headerBinding.imgPlayPause.visible()
                                        headerBinding.llControllerTime.visible()
                                    } else {
                                        headerBinding.imgPlayPause.gone()
                                        headerBinding.llControllerTime.gone()
                                    }
                                }
                2 -> { param as Boolean
                                    // The header fades to full opacity over animationDuration, and
                                    // enterAnimatorSet is started only when it is not null.
                                    binding.viewHeader.animate().alpha(1f).setDuration(
                                        animationDuration
                                    )
                                    enterAnimatorSet?.start()
                                }
                3 -> { val detail = param as BaseHolder
                                    // A DefaultImpl result is ignored. A LayoutInfoResource result
                                    // leaves the page, drops its files from the playback list and
                                    // confirms the deletion with a short toast.
                                    when (detail) {
                                        is BaseHolder.DefaultImpl -> Unit
                                        is LayoutInfoResource -> {
                                            goToPreviousPage()
                                            playbackViewModel.removeFiles(detail.data as List<Nothing>)
                                            Toast.makeText(
                                                requireContext(),
                                                getString(R.string.file_is_deleted_done),
                                                Toast.LENGTH_SHORT,
                                            ).show()
                                            parentFragmentManager.R()
                                        }
                                    }
                                }
                4 -> { val filter = param as BaseFilter
                                    // RestoringState only forwards its progress to the pager.
                                    // RestoredState leaves the page, launches FlagEmitCoroutine on
                                    // fileViewModel's scope, removes the restored files from
                                    // playback and reports completion with the current player
                                    // params. Any other filter type is ignored.
                                    when (filter) {
                                        is RestoringState -> {
                                            pagerViewModel.sendEvent(ShowRestoringEvent(filter.progress))
                                        }

                                        is RestoredState -> {
                                            goToPreviousPage()
                                            val viewModel = fileViewModel
                                            viewModel.viewModelScope.launch(
                                                block = FlagEmitCoroutine(viewModel, null, 4)
                                            )
                                            playbackViewModel.removeFiles(filter.files)
                                            pagerViewModel.sendEvent(
                                                ShowRestoreCompleteFromDetailEvent(
                                                    playerParams.value
                                                )
                                            )
                                        }
                                    }
                                }
                5 -> { val resource = param as ActionResource
                                    // Each place name is paired with a new handler of this class.
                                    // action_restore_file_in_detail is also the place
                                    // DetailClickListener shows for a restore tap, so the restore
                                    // itself runs in kind 8.
                                    observerAction(
                                        resource,
                                        "action_restore_file_in_detail",
                                        DetailFunction(fragment, 8),
                                    )
                                    observerAction(
                                        resource,
                                        "action_delete_in_detail",
                                        DetailFunction(fragment, 9),
                                    )
                                    observerAction(
                                        resource,
                                        "action_back_in_view_detail",
                                        DetailFunction(fragment, 10),
                                    )
                                }
                6 -> { val resource = param as BannerResource
                                    // One banner resource feeds both the bottom and the inline
                                    // containers, each under its own place name.
                                    observerBanner(binding.layoutBannerNativeBottom, resource, "anchored_view_detail_bottom")
                                    observerBanner(binding.layoutBannerNativeInline, resource, "anchored_view_detail_inline")
                                }
                7 -> { val (fileWidth, fileHeight) = param as Pair<Int, Int>
                                    // Both sides must be positive: 1920 by 1080 shows 1920*1080,
                                    // while 0 by 1080 shows the unknown text.
                                    if (fileWidth > 0 && fileHeight > 0) {
                                        binding.tvMediaSize.text = "${fileWidth}*${fileHeight}"
                                    } else {
                                        binding.tvMediaSize.text = getString(R.string.all_unknown)
                                    }
                                }
                8 -> { param as Int
                                    playbackViewModel.restoreFiles(
                                        playerParams.value,
                                        listOf(fileItem),
                                        true
                                    )
                                }
                9 -> { param as Int
                                    // Kind 9 deletes the current file, passed as a one-item list.
                                    playbackViewModel.deleteFiles(listOf(fileItem), true)
                                }
                else -> { param as Int
                                    // Kind 10 and any larger kind end up here and navigate back.
                                    pagerViewModel.navigateBack()
                                }
            }
        }
    }
}
