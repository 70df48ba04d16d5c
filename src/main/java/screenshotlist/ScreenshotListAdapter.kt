/*
 * Keeps the screenshot grid's rows in a ScreenshotListContent that AlbumSpanSizeLookup reads by
 * position. Each bound row shows the file's size, its photo and its selection. The check mark
 * flips ItemFile.selected on the object itself, so the screen sees the change by reading the view
 * model's source list.
 */
package screenshotlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRecoveryPhotoBinding
import app.res.LayoutRes
import app.util.FileMatcher
import com.elnetra.featuremain.data.ItemFile
import media.ImageLoader
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf

/** The items a list screen shows now; AlbumSpanSizeLookup reads them by position. */
class ScreenshotListContent {
    /**
     * Never changed in place; submitList replaces the whole list.
     */
    @JvmField
    var items: List<ItemFile> = emptyList()
}

/** The screenshot remover's grid: a tap opens the detail, the check mark toggles the selection. */
class ScreenshotListAdapter(
    private val onItemClick: (ItemFile, Int) -> Unit,
    private val onSelectionChanged: () -> Unit,
) : RecyclerView.Adapter<ScreenshotListAdapter.Holder>() {

    class Holder(val binding: ItemRecoveryPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmField
    val content = ScreenshotListContent()

    /**
     * Replaces every item at once.
     */
    fun submitList(items: List<ItemFile>) {
        content.items = items
        /**
         * Nothing is diffed, so every row is rebound, including the rows whose item did not
         * change.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = content.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemRecoveryPhotoBinding.bind(
                LayoutInflater.from(parent.context).inflate(LayoutRes.item_recovery_photo, parent, false)
            )
        )

    /**
     * Called again when a recycled row is reused, so every view state must be set from the new
     * item.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = content.items[position]
        val binding = holder.binding
        showSelected(binding, item)
        binding.tvSize.text = FileMatcher.formatSize(item.size)
        ImageLoader.loadPhoto(binding.ivPhoto, item.path)
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows move.
        binding.root.setOnClick { onItemClick(item, holder.bindingAdapterPosition) }
        // The flag lives on the shared ItemFile, so only this row is repainted and the screen
        // recounts the selection.
        binding.imgCbPhoto.setOnClick {
            item.selected = !item.selected
            showSelected(binding, item)
            onSelectionChanged()
        }
    }

    /**
     * The overlay and the check mark both follow item.selected, so a recycled row never keeps the
     * last item's state.
     */
    private fun showSelected(binding: ItemRecoveryPhotoBinding, item: ItemFile) {
        binding.bgSelected.setVisibleIf(item.selected)
        binding.imgCbPhoto.isSelected = item.selected
    }
}
