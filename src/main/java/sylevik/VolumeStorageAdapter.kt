/*
 * Displays one row per storage category from a VolumeItem list. VolumeDiffCallback hands the
 * diffing in the base list adapter its rules. Rows are identified by their type string for diffing
 * and also for stable ids, so a row whose size or count changes is treated as the same item with
 * new contents. clickListener is the hook the fragment sets to open an album for a file and album
 * type.
 */
package sylevik

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import listadapter.BaseAsyncListAdapter
import base.BaseViewHolder
import com.elnetra.featuremain.R
import app.binding.ItemVolumeStorageBinding
import executors.AppExecutors
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import filesize.formatFileSize
import scan.VolumeItem
import androidx.viewbinding.ViewBinding

class VolumeDiffCallback : DiffUtil.ItemCallback<VolumeItem>() {
    /**
     * Same type means same row; any other change is caught by equals in areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: VolumeItem, newItem: VolumeItem): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: VolumeItem, newItem: VolumeItem): Boolean {
        return oldItem == newItem
    }
}

class VolumeStorageAdapter(appExecutors: AppExecutors, private val context: Context) :
    BaseAsyncListAdapter<VolumeItem>(appExecutors, VolumeDiffCallback()) {

    var clickListener: ((FileType, AlbumType) -> Unit)? = null

    /**
     * The type's hash widened to Long; ids stay stable only while each row's type is unique and
     * hashes distinctly from the others.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).type.hashCode().toLong()
    }

    override fun bindItem(binding: ViewBinding, data: VolumeItem, holder: BaseViewHolder) {
        (binding as ItemVolumeStorageBinding).apply {
            root.setOnClick { openAlbum(data) }
            imgItemType.setImageResource(data.iconRes)
            // Only the five known type strings get a title; any other type shows an empty one.
            tvTitle.text = when(data.type){
                "images" -> context.getString(R.string.all_photo)

                "videos" -> context.getString(R.string.all_video)

                "documents" -> context.getString(R.string.all_document)

                "audio" -> context.getString(R.string.all_audio)

                "others" -> context.getString(R.string.all_other)

                else -> ""
            }
            tvTotalFile.apply {
                text = this@VolumeStorageAdapter.context.getString(R.string.capacity_file_count, data.fileCount)
                // isInvisible keeps the view's space, so an "others" row stays aligned with the
                // rest while its file count is hidden.
                isInvisible = data.type == "others"
            }
            tvTotalSize.text = data.size.formatFileSize()
            percentFileOfMemory.apply {
                progress = data.progress
                setIndicatorColor(this@VolumeStorageAdapter.context.getColor(data.colorRes))
            }
            color.backgroundTintList =
                ColorStateList.valueOf(context.getColor(data.colorRes))
            // the item draws its own line only when the list decoration has no divider inset
            val showDivider =
                context.resources.getDimensionPixelSize(R.dimen.volume_storage_decoration_divider) == 0
            // The "others" row never shows this line, even when the decoration is off.
            viewLine.setVisibleIf(showDivider && data.type != "others")
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The row is not attached here, because RecyclerView attaches it itself.
        return ItemVolumeStorageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
