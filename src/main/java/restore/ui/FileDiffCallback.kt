/*
 * Compares restored files for DiffUtil: any two items count as the same item, and their contents
 * match when their paths are equal.
 */
package restore.ui

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featuremain.data.ItemFile

class FileDiffCallback : DiffUtil.ItemCallback<ItemFile>() {
    override fun areItemsTheSame(
        oldItem: ItemFile,
        newItem: ItemFile,
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: ItemFile,
        newItem: ItemFile,
    ): Boolean {
        return oldItem.path == newItem.path
    }

}
