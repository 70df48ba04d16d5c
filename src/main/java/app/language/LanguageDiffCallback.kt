/*
 * Compares Language items for list diffing. Every pair counts as the same item, so an item only
 * registers as changed when its native name differs.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featurefirst.language.Language

class LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(
        oldItem: Language,
        newItem: Language
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: Language,
        newItem: Language
    ): Boolean {
        return oldItem.getNativeName() == newItem.getNativeName()
    }

}
