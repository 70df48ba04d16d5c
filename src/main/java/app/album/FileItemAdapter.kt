/*
 * Binds a mixed list of photos, videos and other files, choosing each row's layout from the item's
 * file type id. The base class's differ holds the list that all position lookups read.
 * getItemViewType and createBinding must agree on the type ids, and bindItem picks its branch from
 * the binding class that createBinding built. itemWidth is read only when a cell is created and
 * selectable only when it is bound, so set both before submitting a list; later changes reach only
 * new or rebound rows.
 */
package app.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import app.binding.ItemRecoveryOtherFileBinding
import app.binding.ItemRecoveryPhotoBinding
import app.binding.ItemRecoveryVideoBinding
import app.res.LayoutRes
import app.util.FileMatcher
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.data.VideoType
import executors.AppExecutors
import listadapter.BaseAsyncListAdapter
import media.ImageLoader
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf

/**
 * The file list of the storage album detail screen: photo and video cells of [itemWidth], other
 * files as rows. A click hands the item and its position to [scrollAction].
 */
class FileItemAdapter(appExecutors: AppExecutors) :
    BaseAsyncListAdapter<ItemFile>(appExecutors, ItemFileDiffCallback()) {

    /** Whether the selection check boxes are shown. */
    var selectable = true

    /** Width of a photo or video cell, in pixels. */
    var itemWidth = 0

    /**
     * Must be assigned before any row can be clicked, because every row's click listener reads it.
     */
    lateinit var scrollAction: (Any?, Any?) -> Any?

    val currentList: List<ItemFile>
        get() = differ.currentList

    override fun bindItem(binding: ViewBinding, item: ItemFile, holder: BaseViewHolder) {
        when (binding) {
            is ItemRecoveryPhotoBinding -> {
                // The cast assumes every item of PhotoType.typeId is a PhotoFile; any other class
                // here throws ClassCastException.
                val fileItem = item as PhotoFile
                // The overlay needs both selection mode and a selected file, so with selectable
                // false a selected file shows neither overlay nor check box.
                binding.bgSelected.setVisibleIf(selectable && fileItem.selected)
                binding.imgCbPhoto.setVisibleIf(selectable)
                binding.imgCbPhoto.isSelected = fileItem.selected
                binding.tvSize.text = FileMatcher.formatSize(fileItem.size)
                ImageLoader.loadPhoto(binding.ivPhoto, fileItem.path)
            }
            is ItemRecoveryVideoBinding -> {
                val fileItem = item as VideoFile
                binding.bgSelected.setVisibleIf(selectable && fileItem.selected)
                binding.imgCbVideo.setVisibleIf(selectable)
                binding.imgCbVideo.isSelected = fileItem.selected
                binding.tvDuration.text = FileMatcher.formatSize(fileItem.size)
                ImageLoader.loadVideo(binding.ivVideo, fileItem.path)
            }
            is ItemRecoveryOtherFileBinding -> {
                val fileItem = item as OtherFile
                binding.imgCbOther.setVisibleIf(selectable)
                binding.imgCbOther.isSelected = fileItem.selected
                binding.tvName.text = fileItem.title
                binding.tvSize.text = FileMatcher.formatSize(fileItem.size)
                // Disk caching ALL keeps the decoded format icon, which many rows share.
                Glide.with(binding.root.context).load(fileItem.format.iconRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(binding.ivLogo)
            }
        }
        // The position is read when the click happens, not at bind time, so it follows later
        // inserts; it is NO_POSITION (-1) while the holder is being removed.
        binding.root.setOnClick { scrollAction(item, holder.bindingAdapterPosition) }
    }

    override fun getItemId(position: Int): Long = differ.currentList[position].stableId

    /**
     * Any type id other than the photo and video ids falls through to the other-file row in
     * createBinding.
     */
    override fun getItemViewType(position: Int): Int = differ.currentList[position].fileType.typeId

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PhotoType.typeId -> {
                val view = inflater.inflate(LayoutRes.item_recovery_photo, parent, false)
                // A square cell of itemWidth; with the default of 0 the cell has no size.
                view.layoutParams = LinearLayoutCompat.LayoutParams(itemWidth, itemWidth)
                ItemRecoveryPhotoBinding.bind(view)
            }
            VideoType.typeId -> {
                val view = inflater.inflate(LayoutRes.item_recovery_video, parent, false)
                // Video cells are two thirds as tall as they are wide: itemWidth 300 gives 200 and
                // 100 gives 66, since toInt truncates.
                view.layoutParams = LinearLayoutCompat.LayoutParams(itemWidth, (itemWidth * 0.6666667f).toInt())
                ItemRecoveryVideoBinding.bind(view)
            }
            else -> ItemRecoveryOtherFileBinding.bind(
                inflater.inflate(LayoutRes.item_recovery_other_file, parent, false)
            )
        }
    }
}
