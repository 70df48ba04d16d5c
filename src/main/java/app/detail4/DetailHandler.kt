/*
 * Runs one of several fragment callbacks, chosen by the kind fixed at construction, as a single
 * function object that can be handed to flow collectors, event observers and ad-action
 * registration. FileDetailFragment.observeState creates kinds 2 to 7, and kind 5 creates kinds 0
 * and 1 as ad-action callbacks. Each branch casts the incoming value to the type its source emits,
 * so every kind must be paired with its matching source. Branches read and write the fragment's
 * shared fields, for example freedSize, which kind 0 writes and kind 4 reads.
 */
package app.detail4

import ads.ActionResource
import ads.BannerResource
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemFile
import ui.lifecycle.gone
import ui.lifecycle.visible
import scan.FileListEvent
import app.duplicates.OpenDuplicateFileCompleteEvent
import activity.BaseHolder as UiResource
import activity.LayoutInfoResource as UiResourceSuccess
import activity.navigateBack

/** Callbacks of [FileDetailFragment] for its flows and ad actions, selected by [kind]. */
class DetailHandler(val fragment: FileDetailFragment, val kind: Int) : (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    when (kind) {
      0 -> {
        // Record the size before deleting so the completion event sent by kind 4 can report the
        // space freed.
        fragment.freedSize = fragment.itemFile.size
        fragment.fileViewModel.deleteFiles(listOf(fragment.itemFile), true)
      }

      1 -> {
        fragment.controllerViewModel.navigateBack()
      }

      2 -> {
        // The play/pause icon and the time row are toggled together, so they are always both shown
        // or both hidden.
        if (
          fragment.binding.videoPlayView.e()
        ) {
          fragment.controllerBinding.imgPlayPause.visible()
          fragment.controllerBinding.llControllerTime.visible()
        } else {
          fragment.controllerBinding.imgPlayPause.gone()
          fragment.controllerBinding.llControllerTime.gone()
        }
      }

      3 -> {
        // The background always fades in, but showAnimator may be null, in which case only the
        // fade runs.
        fragment.binding.expandedBackground.animate().alpha(1f).setDuration(fragment.animDuration)
        fragment.showAnimator?.start()
      }

      4 -> {
        val resource = p0 as UiResource

        // A DefaultImpl resource is ignored; only a success resource updates the list and sends
        // the completion event.
        when (resource) {
          is UiResource.DefaultImpl -> {}
          is UiResourceSuccess -> {
            val state = fragment.fileViewModel.videosStateFlow.value

            // The selection count is taken from the video list state before the deleted files are
            // removed from it.
            if (state is FileListEvent) {
              val selectedFiles = state.files.filter { it.isSelected }
              val size = selectedFiles.size

              // The toggle is on while any file stays selected, for example 2 selected gives true
              // and 0 gives false.
              fragment.controllerViewModel.setFirstToggle(size > 0)

              @Suppress("UNCHECKED_CAST")
              val deletedFiles = resource.data as List<ItemFile>
              fragment.fileViewModel.removeDeletedFiles(deletedFiles)
            }

            // Sent whether or not the list was in FileListEvent state, carrying the freedSize
            // stored by kind 0, or 0 if kind 0 has not run in this fragment.
            fragment.sendEvent(OpenDuplicateFileCompleteEvent(fragment.freedSize, true))
          }
        }
      }

      5 -> {
        val e = p0 as ActionResource

        // These keys match interstitials preloaded in onDataReady, so the delete runs kind 0 and
        // the back action runs kind 1.
        fragment.registerAction(e, "action_delete_in_detail", DetailHandler(fragment, 0))
        fragment.registerAction(e, "action_back_in_view_detail", DetailHandler(fragment, 1))
      }

      6 -> {
        val l = p0 as BannerResource

        val bannerNativeBottom = fragment.binding.layoutBannerNativeBottom
        // Both banner slots are bound from the same resource, each under its own placement key.
        fragment.bindBannerNative(bannerNativeBottom, l, "anchored_view_detail_bottom")
        val bannerNativeInline = fragment.binding.layoutBannerNativeInline
        fragment.bindBannerNative(
          bannerNativeInline,
          l,
          "anchored_view_detail_duplicate_inline",
        )
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        val e0 = p0 as Pair<Int, Int>
        val first = e0.first
        val second = e0.second

        // Both values must be positive: (1920, 1080) shows "1920*1080", while (0, 1080) shows the
        // unknown text.
        if ((first > 0) && (second > 0)) {
          fragment.binding.tvResolution.text = "$first*$second"
        } else {
          fragment.binding.tvResolution.text = fragment.getString(R.string.all_unknown)
        }
      }
    }
  }
}
