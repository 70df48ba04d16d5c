/*
 * Binds album entries to one of three row layouts picked by the item's file type. Photo rows show
 * up to three image previews, video rows up to two video thumbnails, and every other type a single
 * text line with a count. getItemViewType maps each item's fileType to its typeId, createBinding
 * inflates the matching binding for that id, and bindItem dispatches on the binding's class, so
 * these three must stay in agreement. Photo and video items marked as Title show a header with a
 * formatted count instead of previews. Each bound row gets a click handler built from the adapter,
 * the item, its holder and a per-layout constant.
 */
package app.featuremain.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemAlbumPhotoBinding
import app.binding.ItemAlbumVideoBinding
import app.binding.SimpleTextBinding
import app.album.ScrollAnchorAction
import executors.AppExecutors
import app.image.loadImage
import app.image.loadVideoThumbnail
import app.res.StringRes
import listadapter.BaseAsyncListAdapter
import base.BaseViewHolder
import com.elnetra.featuremain.data.AlbumChildViewType
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.setOnClick
import ui.lifecycle.visible

/**
 * isHiddenMode only matters for HiddenFiles title rows, where it switches between the hidden and
 * deleted label formats; list diffing is left to the base async adapter with AlbumDiffCallback.
 */
class AlbumAdapter(
    val isHiddenMode: Boolean,
    appExecutors: AppExecutors
) : BaseAsyncListAdapter<AlbumFile>(appExecutors, AlbumDiffCallback()) {
    @JvmField var selectionListener: ScrollAnchorAction? = null

    /**
     * Reads title, type and the file list once, then fills the views of whichever binding
     * createBinding produced; a binding of any other class is left untouched.
     */
    override fun bindItem(binding: ViewBinding, item: AlbumFile, holder: BaseViewHolder) {
        val title = item.title
        val albumType = item.albumType
        val files = item.items
        when (binding) {
            is ItemAlbumPhotoBinding -> {
                val layoutContent = binding.layoutContent
                val tvAlbumName = binding.tvAlbumName
                // A Title item shows only the name text and hides the preview block; a non-title
                // item does the reverse, so both views are set on every bind and a recycled row
                // never shows both.
                if (item.childViewType == AlbumChildViewType.Title) {
                    tvAlbumName.visible()
                    layoutContent.gone()
                    // The hidden or deleted format gets only the count, e.g. 4 files with
                    // isHiddenMode true gives the hidden photos label filled with 4.
                    if (albumType == AlbumType.HiddenFiles) {
                        if (isHiddenMode) {
                            val format =
                                tvAlbumName.context.getString(StringRes.hidden_photos_format)
                            tvAlbumName.text = String.format(format, files.size)
                        } else {
                            val format =
                                tvAlbumName.context.getString(StringRes.deleted_photos_format)
                            tvAlbumName.text = String.format(format, files.size)
                        }
                    } else if (albumType == AlbumType.All) {
                        val format = tvAlbumName.context.getString(StringRes.all_format)
                        tvAlbumName.text = String.format(format, files.size)
                    } else {
                        // Only named albums pass two arguments, the title and the count, so this
                        // format must accept both in that order.
                        val format = tvAlbumName.context.getString(StringRes.album_name_format)
                        tvAlbumName.text = String.format(format, title, files.size)
                    }
                } else {
                    val ivOne = binding.ivOne
                    val ivTwo = binding.ivTwo
                    val ivThree = binding.ivThree
                    val size = files.size
                    tvAlbumName.gone()
                    layoutContent.visible()
                    // At most the first three files are previewed: 5 files take the else branch
                    // and load paths 0, 1 and 2. Slots with no file are hidden explicitly, so a
                    // reused row does not keep showing images from its earlier item.
                    when (size) {
                        0 -> {
                            ivOne.invisible()
                            ivTwo.invisible()
                            ivThree.invisible()
                        }

                        1 -> {
                            ivOne.visible()
                            ivOne.loadImage(files[0].path)
                            ivTwo.invisible()
                            ivThree.invisible()
                        }

                        2 -> {
                            ivOne.visible()
                            ivOne.loadImage(files[0].path)
                            ivTwo.visible()
                            ivTwo.loadImage(files[1].path)
                            ivThree.invisible()
                        }

                        else -> {
                            ivOne.visible()
                            ivOne.loadImage(files[0].path)
                            ivTwo.visible()
                            ivTwo.loadImage(files[1].path)
                            ivThree.visible()
                            ivThree.loadImage(files[2].path)
                        }
                    }
                }
                // The constant 2 marks a photo row; the video and text rows pass 1 and 0.
                binding.root.setOnClick(
                    ClickHandler(
                        this,
                        item,
                        holder,
                        2
                    )
                )
            }

            is ItemAlbumVideoBinding -> {
                val layoutContent = binding.layoutContent
                val tvAlbumName = binding.tvAlbumName
                if (item.childViewType == AlbumChildViewType.Title) {
                    tvAlbumName.visible()
                    layoutContent.gone()
                    if (albumType == AlbumType.HiddenFiles) {
                        if (isHiddenMode) {
                            val format =
                                tvAlbumName.context.getString(StringRes.hidden_videos_format)
                            tvAlbumName.text = String.format(format, files.size)
                        } else {
                            val format =
                                tvAlbumName.context.getString(StringRes.deleted_videos_format)
                            tvAlbumName.text = String.format(format, files.size)
                        }
                    } else if (albumType == AlbumType.All) {
                        val format = tvAlbumName.context.getString(StringRes.all_format)
                        tvAlbumName.text = String.format(format, files.size)
                    } else {
                        val format = tvAlbumName.context.getString(StringRes.album_name_format)
                        tvAlbumName.text = String.format(format, title, files.size)
                    }
                } else {
                    val ivVideoOne = binding.ivVideoOne
                    val ivVideoTwo = binding.ivVideoTwo
                    val layoutVideoOne = binding.layoutVideoOne
                    val layoutVideoTwo = binding.layoutVideoTwo
                    val size = files.size
                    tvAlbumName.gone()
                    layoutContent.visible()
                    // Only three cases exist: 0 hides both slots, any size other than 1 (so 2 or
                    // more) loads the first two thumbnails, and exactly 1 loads the first and
                    // hides the second.
                    if (size == 0) {
                        layoutVideoOne.invisible()
                        layoutVideoTwo.invisible()
                    } else if (size != 1) {
                        layoutVideoOne.visible()
                        layoutVideoTwo.visible()
                        ivVideoOne.loadVideoThumbnail(files[0].path)
                        ivVideoTwo.loadVideoThumbnail(files[1].path)
                    } else {
                        layoutVideoOne.visible()
                        ivVideoOne.loadVideoThumbnail(files[0].path)
                        layoutVideoTwo.invisible()
                    }
                }
                binding.root.setOnClick(
                    ClickHandler(
                        this,
                        item,
                        holder,
                        1
                    )
                )
            }

            is SimpleTextBinding -> {
                val tvAlbumType = binding.textView
                // Document, Audio, Apk and Zip each have their own format; any other album type
                // falls through to the all_other format, and all of them take only the file count.
                if (albumType == AlbumType.Document) {
                    val format = tvAlbumType.context.getString(StringRes.all_document_format)
                    tvAlbumType.text = String.format(format, files.size)
                } else if (albumType == AlbumType.Audio) {
                    val format = tvAlbumType.context.getString(StringRes.all_audio_format)
                    tvAlbumType.text = String.format(format, files.size)
                } else if (albumType == AlbumType.Apk) {
                    val format = tvAlbumType.context.getString(StringRes.apk_format)
                    tvAlbumType.text = String.format(format, files.size)
                } else if (albumType == AlbumType.Zip) {
                    val format = tvAlbumType.context.getString(StringRes.zip_format)
                    tvAlbumType.text = String.format(format, files.size)
                } else {
                    val format = tvAlbumType.context.getString(StringRes.all_other_format)
                    tvAlbumType.text = String.format(format, files.size)
                }
                binding.root.setOnClick(
                    ClickHandler(
                        this,
                        item,
                        holder,
                        0
                    )
                )
            }
        }
    }

    /**
     * viewType is the fileType typeId returned by getItemViewType; any id other than the photo or
     * video type gets the plain text layout. Bindings are inflated with attachToParent false,
     * leaving attachment to the RecyclerView.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding = when (viewType) {
            PhotoType.typeId -> ItemAlbumPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            VideoType.typeId -> ItemAlbumVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            else -> SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return binding
    }

    /**
     * Ids include the position, so the same item gets a new id when it moves. For OtherType the
     * album type's prefix is combined with the position; for others, the title and position are
     * joined and hashed, e.g. title Camera at position 3 hashes the string Camera3.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        if (item.fileType == OtherType) return (item.albumType.prefix + position).toLong()
        return (item.title + position).hashCode().toLong()
    }

    /**
     * The file type's typeId is what createBinding switches on to choose the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).fileType.typeId
    }

    /**
     * Clears any animation still attached to the row view on detach, so the view does not carry it
     * over when it is reused for another item.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }
}
