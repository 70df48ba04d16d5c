/*
 * Dispatches the detail screen's callbacks on a fixed index: each instance keeps the fragment and
 * an index, and invoke casts the untyped argument to what that branch expects before acting on the
 * fragment's views, view models and ads. An argument of the wrong type ends in a
 * ClassCastException, and every branch returns Unit. Index 5 builds instances 0 and 1 of this same
 * class as the follow-ups of two ad placements.
 */
package app.detail3

import androidx.lifecycle.viewModelScope
import app.res.StringRes
import kotlinx.coroutines.launch
import ui.lifecycle.gone
import ui.lifecycle.visible
import kotlin.NoWhenBranchMatchedException
import ads.ActionResource
import ads.BannerResource
import activity.LayoutInfoResource as SuccessResource
import activity.BaseHolder as UiResource

/**
 * Callbacks of the file detail screen, selected by index.
 */
class DetailCallback(
    private val fragment: FileDetailFragment,
    private val index: Int
) : Function1<Any, Any> {
    override fun invoke(data: Any): Any {
        with(fragment) {
            when (index) {
                0 -> {
                    data as Int
                    itemFile
                    // The Int argument is only type-checked; the current file is added to the scan
                    // view model's selection with the flag true.
                    fileScanViewModel.value.multiSelect(listOf(itemFile), true)
                }
                1 -> {
                    data as Int
                    viewModel.render()
                }
                // Shows the play controls together with the player controller
                2 -> {
                    data as Boolean
                    // The Boolean argument is ignored; the controller's own state decides, so the
                    // play/pause and time views hide whenever it is not fully visible.
                    if (binding.playerView.isControllerFullyVisible()) {
                        controllerBinding.imgPlayPause.visible()
                        controllerBinding.llControllerTime.visible()
                    } else {
                        controllerBinding.imgPlayPause.gone()
                        controllerBinding.llControllerTime.gone()
                    }
                }
                3 -> {
                    data as Boolean
                    // The background is faded in, then the zoom-in that DetailLambda index 3
                    // stored in fadeInAnimator is started; before that set-up the animator is null
                    // and only the fade runs.
                    binding.viewBackground.animate().alpha(1f).setDuration(animationDuration)
                    fadeInAnimator?.start()
                }
                4 -> {
                    val uiResource = data as UiResource
                    // DefaultImpl is ignored, SuccessResource carries the deleted files, and any
                    // other resource type throws.
                    if (uiResource !is UiResource.DefaultImpl) {
                        if (uiResource !is SuccessResource) {
                            throw NoWhenBranchMatchedException()
                        }
                        val itemFiles = uiResource.data as List<*>
                        viewModel.viewModelScope.launch(block = DeletedItemsTask(fragment, itemFiles))
                        // render does not wait for the launched DeletedItemsTask to complete.
                        viewModel.render()
                    }
                }
                5 -> {
                    val uiResource = data as ActionResource
                    // Each placement name is paired with the follow-up for it: delete with
                    // callback 0, which selects the file, and back with callback 1, which
                    // re-renders.
                    handleAdAction(uiResource, "action_delete_in_detail", DetailCallback(fragment, 0))
                    handleAdAction(uiResource, "action_back_in_view_detail", DetailCallback(fragment, 1))
                }
                6 -> {
                    val uiResource = data as BannerResource
                    showBannerNative(binding.layoutBannerNativeBottom, uiResource, "anchored_view_detail_bottom")
                    showBannerNative(binding.layoutBannerNativeInline, uiResource, "anchored_view_detail_inline")
                }
                // Resolution as width*height
                else -> {
                    val pair = data as Pair<*, *>
                    val second = pair.second
                    val first = pair.first
                    // Both sizes must be positive, e.g. (1920, 1080) shows "1920*1080" while (0,
                    // 1080) shows the unknown string; because && short-circuits, second is cast
                    // only when first is positive.
                    if ((first as Number).toInt() > 0 && (second as Number).toInt() > 0) {
                        binding.tvResolution.text = "$first*$second"
                    } else {
                        binding.tvResolution.text = getString(StringRes.all_unknown)
                    }
                }
            }
        }
        return Unit
    }
}
