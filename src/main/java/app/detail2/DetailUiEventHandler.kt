/*
 * Single-argument callback whose code picks how a fragment event is handled. The argument is cast
 * to the type that code expects, and a mismatch throws. The codes show controller widgets, start
 * the enter animation, apply a deletion result, register ad placements, attach banners, show
 * resolution, delete the current file and navigate back. Code 3 registers instances with codes 6
 * and 7 as ad-placement callbacks.
 */
package app.detail2

import activity.BaseHolder
import activity.LayoutInfoResource
import app.duplicates.OpenWelneZaCompleteEvent
import app.res.StringRes
import com.elnetra.featuremain.data.ItemFile
import ads.ActionResource
import ads.BannerResource
import activity.navigateBack
import scan.FileListEvent
import ui.lifecycle.gone
import ui.lifecycle.visible

class DetailUiEventHandler(val fragment: ScreenshotFileDetailFragment, val action: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> {
                // The Boolean is only cast, never used; visibility follows the player view's
                // state.
                p1 as Boolean
                if (fragment.viewBinding.playerView.e()) {
                    fragment.controllerBinding3.imgPlayPause.visible()
                    fragment.controllerBinding3.llControllerTime.visible()
                } else {
                    fragment.controllerBinding3.imgPlayPause.gone()
                    fragment.controllerBinding3.llControllerTime.gone()
                }
                Unit
            }

            1 -> {
                p1 as Boolean
                fragment.viewBinding.viewBackground.animate().alpha(1.0f).setDuration(fragment.animDuration)
                // Starts the animator built by DetailActionHandler code 6. Nothing starts if that
                // setup has not run.
                fragment.enterAnimator?.start()
                Unit
            }

            2 -> {
                val action = p1 as BaseHolder
                when (action) {
                    is BaseHolder.DefaultImpl -> Unit
                    is LayoutInfoResource -> {
                        // The toggle is set from the selection count in the current scan state,
                        // read before the deleted files are removed.
                        val state = fragment.fileScanViewModel.value.scanState.h()
                        if (state is FileListEvent) {
                            val count = state.items.count { it.selected }
                            fragment.viewModelFlow.value.setFirstToggle(count > 0)
                            fragment.fileScanViewModel.value.removeDeletedFiles(
                                action.data as List<ItemFile>
                            )
                        }
                        // lastPath here holds the modifiedTime that code 6 stored before deleting.
                        fragment.sendEvent(OpenWelneZaCompleteEvent(fragment.lastPath, true))
                    }
                }
                Unit
            }

            3 -> {
                val data = p1 as ActionResource
                fragment.registerTo(data, "action_delete_in_detail", DetailUiEventHandler(fragment, 6))
                fragment.registerTo(data, "action_back_in_view_detail", DetailUiEventHandler(fragment, 7))
                Unit
            }

            4 -> {
                val result = p1 as BannerResource
                fragment.attach(
                    fragment.viewBinding.layoutBannerNativeBottom,
                    result,
                    "anchored_view_detail_bottom"
                )
                fragment.attach(
                    fragment.viewBinding.layoutBannerNativeInline,
                    result,
                    "anchored_view_detail_screenshot_inline"
                )
                Unit
            }

            5 -> {
                val size = p1 as Pair<Number, Number>
                // Example: (1920, 1080) shows "1920*1080". If either side is zero or negative, the
                // unknown text is shown.
                if (size.first.toInt() > 0 && size.second.toInt() > 0) {
                    fragment.viewBinding.tvResolution.text =
                        size.first.toString().plus("*").plus(size.second.toString())
                } else {
                    fragment.viewBinding.tvResolution.text = fragment.getString(StringRes.all_unknown)
                }
                Unit
            }

            6 -> {
                p1 as Int
                // Saved before deletion so code 2 can report it in the completion event.
                fragment.lastPath = fragment.itemFile4.modifiedTime
                fragment.fileScanViewModel.value.deleteFiles(listOf(fragment.itemFile4), true)
                Unit
            }

            else -> {
                p1 as Int
                fragment.viewModelFlow.value.navigateBack()
                Unit
            }
        }

    }
}
