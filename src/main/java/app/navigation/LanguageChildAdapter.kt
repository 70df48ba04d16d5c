package app.navigation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.album.ClickDispatcher
import app.language.ItemLanguageChildBinding
import com.elnetra.featurefirst.language.Language

/**
 * The regional variants of one expanded group of the grouped language picker. A tap goes through
 * app.album.ClickDispatcher (kind 6): clickListener is told first, then the earlier pick is cleared
 * and the tapped variant is flagged.
 */
class LanguageChildAdapter : ListAdapter<Language, LanguageChildAdapter.ChildViewHolder>(LanguageChildDiff) {

    /**
     * Told first on every tap, before the earlier pick is cleared and the new one flagged.
     */
    var clickListener: (() -> Unit)? = null

    class ChildViewHolder(val binding: ItemLanguageChildBinding) : RecyclerView.ViewHolder(binding.root)

    /** Unflags every variant of the group; the rows are drawn again unselected. */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        /**
         * The flag is changed on the listed objects themselves, so a diff would find no change and
         * the rows are redrawn in full instead.
         */
        currentList.forEach { it.flag = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(ItemLanguageChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val language = getItem(position)
        val binding = holder.binding
        binding.ivFlag.setImageResource(language.flagResId)
        binding.tvName.text = language.nativeName
        binding.layoutItem.isSelected = language.flag
        binding.ivCheck.isSelected = language.flag
        // A new dispatcher on every bind keeps the tap tied to the language this row shows now.
        binding.root.setOnClickListener(ClickDispatcher(language, this, binding, 6))
    }

    private object LanguageChildDiff : DiffUtil.ItemCallback<Language>() {
        /**
         * Identity, not equality: an item is the same only if it is the very same object.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean = oldItem === newItem

        /**
         * Only the flag counts as content; a change of name or icon alone does not redraw the row.
         */
        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean = oldItem.flag == newItem.flag
    }
}
