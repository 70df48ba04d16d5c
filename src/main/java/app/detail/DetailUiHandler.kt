/*
 * Handles untyped callbacks for the detail screen, with the kind given at construction choosing
 * the branch and the argument cast to the type that branch expects. Kind 5 registers new handlers
 * of kinds 0 and 1 as named actions, and kind 3 starts the show animator built by DetailAction
 * kind 5.
 */
package app.detail

import activity.BaseHolder
import activity.LayoutInfoResource
import ads.ActionResource
import ads.BannerResource
import android.widget.Toast
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction
import res.R
import scan.FileListEvent

class DetailUiHandler(val owner: FileDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> owner.run {
                fileViewModel.value.scanFiles(itemFile.toMediaItem(), true)
            }

            1 -> owner.run {
                featureMainViewModel.value.sendEvent(ScreenAction.RateApp(false))
                controlViewModel.value.hideDialog()
            }

            2 -> owner.run {
                // The play/pause button and time row are shown only while the video is playing.
                if (binding.videoView.isPlaying) {
                    visible(controllerBinding.imgPlayPause)
                    visible(controllerBinding.llControllerTime)
                } else {
                    gone(controllerBinding.imgPlayPause)
                    gone(controllerBinding.llControllerTime)
                }
            }

            3 -> owner.run {
                // Fades in the background and starts the stored zoom-in; for photos the background
                // was left at alpha 0 when the animator was built.
                binding.viewBackground.animate().alpha(1.0f).duration = animationDuration
                showAnimator?.start()
            }

            4 -> owner.run {
                // A non-BaseHolder argument throws ClassCastException; DefaultImpl and any other
                // subtypes do nothing.
                when (val resource = it as BaseHolder) {
                    is BaseHolder.DefaultImpl -> {

                    }

                    is LayoutInfoResource -> {
                        val state = fileViewModel.value.photosStateFlow.value
                        // Selection and deleted status are updated only when the state is a
                        // FileListEvent, but the toast and closeDetail run either way.
                        if (state is FileListEvent) {
                            val selectionItems = state.files.filter { it.selected }
                            controlViewModel.value.setHasSelection(selectionItems.isNotEmpty())
                            @Suppress("UNCHECKED_CAST")
                            val deletedFiles = resource.data as List<ItemFile>
                            fileViewModel.value.setListItemDeletedStatus(deletedFiles)
                        }
                        Toast.makeText(requireContext(), getString(R.string.file_is_deleted_done), Toast.LENGTH_SHORT).show()
                        closeDetail()
                    }
                }
            }

            5 -> owner.run {
                val resource = it as ActionResource
                // Each named action gets its own new handler, kind 0 for delete and kind 1 for
                // back.
                registerAction(resource, "action_delete_in_detail", DetailUiHandler(this, 0))
                registerAction(resource, "action_back_in_view_detail", DetailUiHandler(this, 1))
            }

            6 -> owner.run {
                val resource = it as BannerResource
                // The same banner resource is loaded into two slots with different placement keys.
                loadAd(binding.layoutBannerNativeBottom, resource, "anchored_view_detail_bottom")
                loadAd(binding.layoutBannerNativeInline, resource, "anchored_view_detail_screenshot_inline")
            }

            else -> owner.run {
                val pair = it as Pair<*, *>
                val width = pair.first as Number
                val height = pair.second as Number
                // Example: (1920, 1080) shows "1920*1080". The text uses each Number's own
                // toString, so (1920.0, 1080.0) would show "1920.0*1080.0". A value of 0 or below
                // shows the unknown string.
                binding.tvResolution.text = if (width.toInt() > 0 && height.toInt() > 0) "$width*$height" else getString(R.string.all_unknown)
            }
        }
    }
}
