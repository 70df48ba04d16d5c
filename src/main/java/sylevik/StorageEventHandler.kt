/*
 * Turns emissions from the storage fragment's flows into screen updates, dispatching on a kind
 * number fixed at construction so that one class serves several collectors. A storage summary
 * rebuilds the bar segments, the list and two labels. Ad resources are forwarded to the fragment's
 * ad handlers under this screen's place names. The handler made for the back action resource
 * navigates the view model back, and every branch returns Unit.
 */
package sylevik

import ads.ActionResource
import ads.BannerResource
import activity.navigateBack
import scan.VolumeItem
import com.elnetra.featuremain.R
import filesize.formatFileSize
import scan.VolumeStorage
import textutil.StringReplace

// kind 0: storage summary, 1: action ad resource, 2: banner ad resource, otherwise: after the back action
class StorageEventHandler(
    private val fragment: AnalyzeStorageFragment,
    private val kind: Int
) :
    (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                (it as VolumeStorage?)?.also { volume ->
                    val totalSpace = volume.totalStorageSpace
                    val usageSpace = volume.usageStorageSpace
                    @Suppress("UNCHECKED_CAST") val list = volume.mineTypeSizeList as ArrayList<VolumeItem>
                    fragment.binding.storageCapacity.apply {
                        // Clearing first keeps segments from piling up on repeated emissions; new
                        // ones are added in list order.
                        removeAllViews()
                        list.forEach { item ->
                            addSegment(item.percentage, item.colorRes)
                        }
                    }
                    fragment.adapter.setData(list)
                    fragment.binding.tvPercentMemoryUsed.text =
                        ((usageSpace.toFloat() / totalSpace.toFloat()) * 100).toInt().toString() + "%"
                    // Both sizes go through StringReplace with ",00" and an empty replacement
                    // before they fill the two capacity_used placeholders.
                    fragment.binding.tvStorageUsedLabel.text = fragment.getString(
                        R.string.capacity_used,
                        StringReplace.replace(
                            usageSpace.formatFileSize(),
                            ",00",
                            ""
                        ),
                        StringReplace.replace(
                            totalSpace.formatFileSize(),
                            ",00",
                            ""
                        )
                    )
                }
            }
            1 -> {
                (it as ActionResource).also { actionRevenue ->
                    fragment.handleActionResource(
                        actionRevenue,
                        "action_back_in_storage",
                        StorageEventHandler(fragment, 3)
                    )
                }
            }
            2 -> {
                (it as BannerResource).also { revenue ->
                    fragment.handleBannerResource(
                        fragment.binding.layoutBannerNative,
                        revenue,
                        "anchored_analyze_storage_bottom"
                    )
                }
            }
            else -> {
                // The argument must be an Int, otherwise the cast throws before navigating.
                it as Int
                fragment.viewModel.navigateBack()
            }
        }
        return Unit
    }

}
