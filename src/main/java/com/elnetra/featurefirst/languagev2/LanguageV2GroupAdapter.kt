/*
 * Draws the grouped picker with two kinds of row, chosen by entry type. It keeps a single pick
 * across the whole list by changing the entries themselves: each click clears the other entries'
 * picks through clearPicks, sets the new flag or selection, then redraws every row. The adapter
 * holds no selection state of its own, so what is shown is whatever flag, isSelected and
 * isExpanded the list's objects carry.
 */
package com.elnetra.featurefirst.languagev2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageCallback
import app.navigation.LanguageChildAdapter
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageGroupModel
import databinding.ItemSupportedLanguageBinding
import executors.AppExecutors
import ui.lifecycle.gone
import ui.lifecycle.setVisibleIf

/**
 * The grouped language picker's list: single languages and language groups (LanguageGroupModel).
 * One entry is picked at a time: tapping a language flags it, tapping a group selects it and opens
 * or closes its regional variants, and tapping a variant selects its group and flags the variant.
 * childSelectListener hears of every picked language or variant, groupToggleListener of every
 * tapped group.
 */
class LanguageV2GroupAdapter(appExecutors: AppExecutors) :
    ListAdapter<LanguageCallback, RecyclerView.ViewHolder>(LanguageEntryDiff) {

    var childSelectListener: (() -> Unit)? = null

    var groupToggleListener: (() -> Unit)? = null

    class LanguageViewHolder(val binding: ItemSupportedLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    class GroupViewHolder(val binding: ItemLanguageGroupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long = getItem(position).tag.hashCode().toLong()

    /**
     * Only LanguageGroupModel gets the group layout. onBindViewHolder relies on this and casts
     * every other entry to Language.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is LanguageGroupModel) TYPE_GROUP else TYPE_LANGUAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_GROUP) {
            GroupViewHolder(ItemLanguageGroupBinding.inflate(inflater, parent, false))
        } else {
            LanguageViewHolder(ItemSupportedLanguageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is GroupViewHolder) {
            bindGroup(holder.binding, item as LanguageGroupModel)
        } else {
            bindLanguage((holder as LanguageViewHolder).binding, item as Language)
        }
    }

    private fun bindLanguage(binding: ItemSupportedLanguageBinding, language: Language) {
        binding.ivFingerAnim.gone()
        binding.tvSecondary.gone()
        binding.ivFlag.setImageResource(language.flagResId)
        binding.tvPrimary.text = language.nativeName
        binding.layoutContainer.setBackgroundResource(com.elnetra.featurefirst.R.drawable.bg_item_language)
        binding.radioButton.setImageResource(com.elnetra.featurefirst.R.drawable.ic_radio_button_language_selector)
        // Both views follow the entry's flag, so the selector drawables show the pick after each
        // redraw.
        binding.layoutContainer.isSelected = language.flag
        binding.radioButton.isSelected = language.flag
        binding.root.setOnClickListener {
            // Passing null keeps nothing, so after this the tapped language is the only pick in
            // the list, with every group's variants cleared too.
            clearPicks(null)
            language.flag = true
            refresh()
            childSelectListener?.invoke()
        }
    }

    private fun bindGroup(binding: ItemLanguageGroupBinding, group: LanguageGroupModel) {
        binding.ivFlag.setImageResource(group.flagGroupResId)
        binding.tvName.text = group.displayName
        binding.layoutItem.isSelected = group.isSelected
        binding.ivExpand.rotation = if (group.isExpanded) 90f else 0f
        binding.rvChild.setVisibleIf(group.isExpanded)
        // The layout manager is set once per recycled row. The child adapter below is replaced on
        // every bind instead.
        if (binding.rvChild.layoutManager == null) {
            binding.rvChild.layoutManager = LinearLayoutManager(binding.root.context)
        }
        // A fresh adapter per bind makes clickListener capture the group bound now, not a group
        // this recycled row showed earlier.
        binding.rvChild.adapter = LanguageChildAdapter().apply {
            // Runs before the tapped variant is flagged: the picks of the other entries go.
            clickListener = {
                clearPicks(group)
                group.isSelected = true
                refresh()
                childSelectListener?.invoke()
            }
            submitList(group.childLanguages)
        }
        binding.layoutItem.setOnClickListener {
            // The tapped group keeps its own variant pick while all other entries are cleared.
            // Tapping an open group closes it but leaves it selected.
            clearPicks(group)
            group.isSelected = true
            group.isExpanded = !group.isExpanded
            refresh()
            groupToggleListener?.invoke()
        }
    }

    /** Unpicks every entry and every variant, except those of [keep]. */
    private fun clearPicks(keep: LanguageGroupModel?) {
        // keep is matched by reference, because the list holds the same objects the click handlers
        // change.
        currentList.forEach { entry ->
            if (entry !== keep) {
                // run() clears the entry's own pick. A group's variants are cleared separately on
                // the next lines.
                entry.run()
                if (entry is LanguageGroupModel) {
                    entry.childLanguages.forEach { it.run() }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        // Every row is rebound, because one click can change the row that lost the pick, the
        // picked row and a group's expansion all at once.
        notifyDataSetChanged()
    }

    private object LanguageEntryDiff : DiffUtil.ItemCallback<LanguageCallback>() {
        /**
         * Combined with areContentsTheSame returning false, a resubmitted list rebinds every entry
         * that is still in it.
         */
        override fun areItemsTheSame(oldItem: LanguageCallback, newItem: LanguageCallback): Boolean = oldItem === newItem

        // Entries change in place when picked, so an entry is always drawn again.
        override fun areContentsTheSame(oldItem: LanguageCallback, newItem: LanguageCallback): Boolean = false
    }

    companion object {
        private const val TYPE_LANGUAGE = 0
        private const val TYPE_GROUP = 1
    }
}
