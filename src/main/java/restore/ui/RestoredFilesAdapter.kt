/*
 * Shows restored photo, video and other-file rows through the async differ, picking each row's
 * layout from the item's file type id. Selection lives in each ItemFile's selected flag. Binding,
 * attaching and updateSelection all copy that flag onto the checkbox image and, for photo and
 * video rows, onto the selected overlay. Row and checkbox taps are handed to ActionRunner and
 * ClickDispatcher together with the adapter and the item.
 */
package restore.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.album.ClickDispatcher
import app.binding.ItemRecoveryOtherFileBinding
import app.binding.ItemRecoveryPhotoBinding
import app.binding.ItemRecoveryVideoBinding
import app.dispatch4.AppActionRunner as ActionRunner
import app.res.LayoutRes
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.data.VideoType
import executors.AppExecutors
import listadapter.BaseAsyncListAdapter
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.FileMatcher
import media.ImageLoader
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf

class RestoredFilesAdapter(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<ItemFile>,
) : BaseAsyncListAdapter<ItemFile>(appExecutors, diffCallback) {
    companion object {
        @JvmStatic
        fun setItemSelected(
            fileItem: ItemFile,
            cardView: View?,
            imageView: AppCompatImageView,
            isSelected: Boolean,
        ) {
            // The flag is written to the item first so the view and later rebinds read the same
            // value, and a null cardView, as on other-file rows, updates only the checkbox.
            fileItem.selected = isSelected
            cardView?.setVisibleIf(isSelected)
            imageView.isSelected = fileItem.selected
        }
    }

    /**
     * Both handlers are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickHandler: FileListLambda
    lateinit var longClickHandler: FileListLambda

    /**
     * Sets the width in pixels of photo and video cells, and it must be set before rows are
     * created because at 0 those cells get zero size.
     */
    var itemSize = 0

    override fun bindItem(
        binding: ViewBinding,
        item: ItemFile,
        holder: BaseViewHolder,
    ) {
        // The item is cast to the subclass matching the binding, which relies on fileType.typeId
        // agreeing with the item's class and otherwise throws ClassCastException.
        if (binding is ItemRecoveryPhotoBinding) {
            val fileItem = item as PhotoFile
            setItemSelected(
                fileItem = fileItem,
                cardView = binding.bgSelected,
                imageView = binding.imgCbPhoto,
                isSelected = fileItem.selected,
            )
            binding.tvSize.text = FileMatcher.formatSize(fileItem.size)
            ImageLoader.loadPhoto(binding.ivPhoto, fileItem.path)
            binding.root.setOnClick { ActionRunner(6, this@RestoredFilesAdapter, fileItem)() }
            binding.imgCbPhoto.setOnClickListener(ClickDispatcher(this@RestoredFilesAdapter, fileItem, binding, 8))
        } else if (binding is ItemRecoveryVideoBinding) {
            val fileItem = item as VideoFile
            setItemSelected(
                fileItem = fileItem,
                cardView = binding.bgSelected,
                imageView = binding.imgCbVideo,
                isSelected = fileItem.selected,
            )
            binding.tvDuration.text = FileMatcher.formatSize(fileItem.size)
            ImageLoader.loadVideo(binding.ivVideo, fileItem.path)
            binding.root.setOnClick { ActionRunner(5, this@RestoredFilesAdapter, fileItem)() }
            binding.imgCbVideo.setOnClickListener(ClickDispatcher(this@RestoredFilesAdapter, fileItem, binding, 7))
        } else if (binding is ItemRecoveryOtherFileBinding) {
            val fileItem = item as OtherFile
            setItemSelected(
                fileItem = fileItem,
                cardView = null,
                imageView = binding.imgCbOther,
                isSelected = fileItem.selected,
            )
            // Other files show a title and a format icon loaded through Glide, with both source
            // and result cached on disk.
            binding.tvName.text = fileItem.title
            binding.tvSize.text = FileMatcher.formatSize(fileItem.size)
            ((Glide.with(binding.root.context).load(fileItem.format.iconRes).diskCacheStrategy(
                DiskCacheStrategy.ALL,
            )).centerCrop()).into(binding.ivLogo)
            binding.root.setOnClick { ActionRunner(7, this@RestoredFilesAdapter, fileItem)() }
            binding.imgCbOther.setOnClickListener(ClickDispatcher(this@RestoredFilesAdapter, fileItem, binding, 9))
        }
    }

    /**
     * Stable ids come from each item's stableId, so RecyclerView can keep holders across list
     * changes when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = differ.currentList[position].stableId

    /**
     * The view type is the file type id, which createBinding matches against PhotoType.typeId and
     * VideoType.typeId.
     */
    override fun getItemViewType(position: Int): Int = differ.currentList[position].fileType.typeId

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PhotoType.typeId -> {
                val view =
                    inflater
                        .inflate(LayoutRes.item_recovery_photo, parent, false)
                val binding =
                    ItemRecoveryPhotoBinding
                        .bind(view)
                // Photo cells are square, itemSize by itemSize.
                view.layoutParams =
                    LinearLayoutCompat.LayoutParams(itemSize, itemSize)
                binding
            }

            VideoType.typeId -> {
                val view =
                    inflater
                        .inflate(LayoutRes.item_recovery_video, parent, false)
                val binding =
                    ItemRecoveryVideoBinding
                        .bind(view)
                // Video cells keep the full width and use two thirds of it as height, so itemSize
                // 300 gives 300 by 200.
                view.layoutParams =
                    LinearLayoutCompat.LayoutParams(itemSize, (itemSize * 0.6666667f).toInt())
                binding
            }

            else -> {
                val view =
                    inflater
                        .inflate(
                            LayoutRes.item_recovery_other_file,
                            parent,
                            false,
                        )
                ItemRecoveryOtherFileBinding
                    .bind(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Refreshing selection on attach keeps rows that scroll back into view in step with flags
        // changed while they were off screen.
        super.onViewAttachedToWindow(holder)
        updateSelection(holder = holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // When the holder's view is already detached from its parent, both the Glide clear and the
        // super call are skipped.
        if (holder.itemView.parent == null) return
        val binding = holder.binding
        if (binding is ItemRecoveryPhotoBinding) {
            // Clearing the request stops a pending image load from landing in a view that will
            // show another file.
            Glide
                .with(binding.root.context)
                .clear(binding.ivPhoto)
        } else if (binding is ItemRecoveryVideoBinding) {
            Glide
                .with(binding.root.context)
                .clear(binding.ivVideo)
        }
        super.onViewRecycled(holder)
    }

    fun updateSelection(holder: BaseViewHolder) {
        // Any exception, such as getItem at NO_POSITION for a holder that is not laid out, is
        // swallowed and leaves the row as it was.
        try {
            val binding = holder.binding
            if (binding is ItemRecoveryPhotoBinding) {
                // The item is looked up by layout position, so the row shows the flag of whichever
                // item sits at that position in the current list.
                binding.imgCbPhoto.isSelected =
                    (getItem(holder.layoutPosition)).selected
                binding.bgSelected.setVisibleIf((getItem(holder.layoutPosition)).selected)
            } else if (binding is ItemRecoveryVideoBinding) {
                binding.imgCbVideo.isSelected =
                    (getItem(holder.layoutPosition)).selected
                binding.bgSelected.setVisibleIf((getItem(holder.layoutPosition)).selected)
            } else if (binding is ItemRecoveryOtherFileBinding) {
                // Other-file rows have no overlay, so only the checkbox state changes.
                binding.imgCbOther.isSelected =
                    (getItem(holder.layoutPosition)).selected
            }
        } catch (_: Exception) {
        }
    }
}
