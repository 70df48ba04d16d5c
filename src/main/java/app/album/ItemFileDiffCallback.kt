/*
 * Tells RecyclerView's DiffUtil that two ItemFile entries are the same item when path and selected
 * both match, and unchanged when checked matches.
 */
package app.album

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featuremain.data.ItemFile

class ItemFileDiffCallback : DiffUtil.ItemCallback<ItemFile>() {
    override fun areContentsTheSame(oldItem: ItemFile, newItem: ItemFile): Boolean {
        return oldItem.checked == newItem.checked
    }

    override fun areItemsTheSame(oldItem: ItemFile, newItem: ItemFile): Boolean {
        return oldItem.path == newItem.path && oldItem.selected == newItem.selected
    }
}
