package app.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import app.binding.ItemDuplicateHeaderBinding
import app.binding.ItemRecoveryPhotoBinding
import app.res.LayoutRes
import app.res.R
import app.util.FileMatcher
import function.OneArgFunction
import base.BaseViewHolder
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import executors.AppExecutors
import listadapter.BaseAsyncListAdapter
import media.ImageLoader
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf

/**
 * The grid of the duplicate files screen: each group of similar photos starts with an AlbumHeader
 * row (full width) followed by its photo cells of [itemSize]. A photo's check box toggles it; the
 * header's check box selects or clears its whole group, and a header is checked when every photo
 * of its group is.
 */
class RecoveryFileAlbumDetailAdapter(appExecutors: AppExecutors) :
    BaseAsyncListAdapter<ItemFile>(appExecutors, ItemFileDiffCallback()) {

    /** Width and height of a photo cell, in pixels. */
    var itemSize = 0

    /** Called after a photo cell was tapped. */
    var onItemClick: () -> Unit = {}

    /** Called after a photo's check box changed its selection. */
    var onItemSelected: () -> Unit = {}

    /** Called after a header's check box changed the selection of its group. */
    var onGroupSelected: () -> Unit = {}

    /** Album detail: the cell width, in pixels (the same value as [itemSize]). */
    var itemWidth: Int
        get() = itemSize
        set(value) {
            // itemSize is read only when a photo cell is inflated, so a new value reaches only
            // cells created afterwards; cells already bound keep their old size.
            itemSize = value
        }

    /**
     * Album detail: called with the file whose check box changed its selection (the album's item
     * handler, AlbumDetailCallback 3, which keeps the group header and select-all in step).
     */
    var bubbleDate: OneArgFunction? = null

    /**
     * Album detail: called with the header whose check box changed the selection of its group (the
     * album's header toggle, AlbumDetailCallback 4, which applies it to the group's files).
     */
    var onSelectionChanged: OneArgFunction? = null

    /** The cell tapped last, for [onItemClick] (the album detail opens it). */
    var clickedItem: ItemFile? = null

    val currentList: List<ItemFile>
        get() = differ.currentList

    override fun bindItem(binding: ViewBinding, item: ItemFile, holder: BaseViewHolder) {
        if (binding is ItemDuplicateHeaderBinding) {
            binding.tvGroupName.text = item.title
            binding.imgCbGroup.isSelected = item.selected
            binding.imgCbGroup.setOnClick {
                // The position is looked up at click time, because the row may have moved since it
                // was bound. indexOf matches by equals, so the first equal item wins.
                val position = differ.currentList.indexOf(item)
                val selected = !item.selected
                item.selected = selected
                // The album detail's header toggle selects its group itself.
                onSelectionChanged?.let {
                    // item.selected is already flipped when the handler runs. Only this box is
                    // redrawn here, and refreshing the group's rows is left to the handler.
                    binding.imgCbGroup.isSelected = selected
                    it.invoke(item)
                    return@setOnClick
                }
                // The group follows the header. The range covers the header and its photos: a
                // header at 4 with 3 photos refreshes rows 4 to 7.
                groupOf(position).forEach { it.selected = selected }
                notifyItemRangeChanged(position, groupOf(position).size + 1)
                onGroupSelected()
            }
        } else if (binding is ItemRecoveryPhotoBinding) {
            binding.bgSelected.setVisibleIf(item.selected)
            binding.imgCbPhoto.isSelected = item.selected
            binding.tvSize.text = FileMatcher.formatSize(item.size)
            ImageLoader.loadPhoto(binding.ivPhoto, item.path)
            binding.root.setOnClick {
                clickedItem = item
                onItemClick()
            }
            binding.imgCbPhoto.setOnClick {
                item.selected = !item.selected
                // The position is taken after the toggle, so the rebind draws the new selection.
                val position = differ.currentList.indexOf(item)
                notifyItemChanged(position)
                // The album detail's item handler brings the header and select-all in step.
                bubbleDate?.let {
                    it.invoke(item)
                    return@setOnClick
                }
                // This scans up from the cell. It returns -1 for a photo before any header, and
                // then no header changes.
                val headerPosition = headerPositionOf(position)
                if (headerPosition != -1) {
                    val header = differ.currentList[headerPosition]
                    val allSelected = groupOf(headerPosition).all { it.selected }
                    // The header is rebound only when its checked state actually changes.
                    if (header.selected != allSelected) {
                        header.selected = allSelected
                        notifyItemChanged(headerPosition)
                    }
                }
                onItemSelected()
            }
        }
    }

    /** The photos that follow the header at [headerPosition], up to the next header. */
    private fun groupOf(headerPosition: Int): List<ItemFile> =
        differ.currentList.drop(headerPosition + 1).takeWhile { it !is AlbumHeader }

    /** Position of the header of the group holding [position], or -1 before the first header. */
    private fun headerPositionOf(position: Int): Int =
        (position downTo 0).firstOrNull { differ.currentList[it] is AlbumHeader } ?: -1

    override fun getItemId(position: Int): Long = differ.currentList[position].stableId

    override fun getItemViewType(position: Int): Int =
        if (differ.currentList[position] is AlbumHeader) VIEW_TYPE_HEADER else VIEW_TYPE_PHOTO

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            ItemDuplicateHeaderBinding.bind(inflater.inflate(R.layout.item_duplicate_header, parent, false))
        } else {
            val view = inflater.inflate(LayoutRes.item_recovery_photo, parent, false)
            // Cells are square at itemSize. While itemSize is still 0, a cell is created with zero
            // width and height.
            view.layoutParams = LinearLayoutCompat.LayoutParams(itemSize, itemSize)
            ItemRecoveryPhotoBinding.bind(view)
        }
    }

    private companion object {
        /**
         * These must match getItemViewType: 1 for header rows, 0 for every other row.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_PHOTO = 0
    }
}
