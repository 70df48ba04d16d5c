/*
 * Shows a list of Language entries as RecyclerView rows, with diffing done by the base async list
 * adapter through LanguageDiffCallback. createBinding inflates each row once and applies the
 * options fixed at construction: flag visibility, secondary line visibility and background style.
 * Recycled rows therefore keep those options without applying them again. bindItem then fills a
 * row from one Language: text direction, names, selection state, the finger animation and a click
 * dispatcher. onBindViewHolder catches two string payloads that change only selection or animation
 * state in place, and passes every other case to the base class.
 */
package com.elnetra.featurefirst.language

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import base.BaseAsyncListAdapter
import base.BaseViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featurefirst.R
import app.album.ClickDispatcher
import databinding.ItemSupportedLanguageBinding
import executors.AppExecutors
import ui.lifecycle.gone
import ui.lifecycle.setVisibleIf
import ui.lifecycle.visible
import app.language.LanguageAction
import app.language.LanguageDiffCallback
import style.ItemLanguageBackgroundStyle
import java.util.Locale

class LanguageAdapter(
    private val activity: LanguageActivity,
    appExecutors: AppExecutors,
    private val itemLanguageBackgroundStyle: ItemLanguageBackgroundStyle,
    private val isFlagVisible: Boolean,
    private val isSecondaryVisible: Boolean
) : BaseAsyncListAdapter<Language>(
    appExecutors = appExecutors,
    diffCallback = LanguageDiffCallback()
) {

    var languageAction: LanguageAction? = null
    /**
     * The id comes from the hash of the language code, so a row keeps the same id when the list is
     * reordered or replaced by items with equal codes.
     */
    override fun getItemId(position: Int): Long {
        val language = currentList[position] as Language
        return language.code.hashCode().toLong()
    }

    override fun bindItem(viewBinding: ViewBinding, item: Any, holder: BaseViewHolder) {
        val binding = viewBinding as ItemSupportedLanguageBinding
        val language = item as Language
        // Only a getRtl() result equal to Rtl.INSTANCE switches the row to right-to-left; every
        // other value lays it out left-to-right.
        binding.root.layoutDirection = if (language.getRtl() == Language.RtlFlag.Rtl.INSTANCE) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        binding.ivFingerAnim.setVisibleIf(language.enabled)
        binding.ivFlag.setImageResource(language.flagResId)
        // One value, language.flag, sets the selected state of the radio, both texts and the
        // container, so these four views always show the same state for a row.
        binding.radioButton.isSelected = language.flag
        binding.tvPrimary.isSelected = language.flag
        binding.tvSecondary.isSelected = language.flag
        binding.layoutContainer.isSelected = language.flag
        binding.tvPrimary.text = language.nativeName
        // The secondary text is the Java locale display name, written in the device's default
        // locale. A hyphenated code such as en-US splits into language and region, giving
        // Locale("en", "US"), whose display name in an English locale is English (United States).
        // Only the first two tokens are used. A code without a hyphen, such as de, goes to
        // Locale("de") alone.
        val tokens = language.code.split("-")
        binding.tvSecondary.text = if (tokens.size >1) {
            Locale(tokens[0], tokens[1]).displayName
        } else {
            Locale(language.code).displayName
        }
        // A new dispatcher is set on every bind and replaces the one from the row's previous item,
        // so a click carries the language the row currently shows.
        binding.root.setOnClickListener(
            ClickDispatcher(
                item = binding,
                host = language,
                extra = this,
                5
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as BaseViewHolder
        val binding = holder.binding as ItemSupportedLanguageBinding
        // Only the first payload is checked. An empty list gives null and takes the full bind
        // through the base class, as does any payload other than the two constants.
        when (payloads.getOrNull(0)) {
            // Clears the selected look on the same four views that bindItem sets and hides the
            // finger animation, without rebinding the texts or the flag.
            PAYLOAD_UPDATE_FILE_NAME -> {
                binding.radioButton.isSelected = false
                binding.tvPrimary.isSelected = false
                binding.tvSecondary.isSelected = false
                binding.layoutContainer.isSelected = false
                binding.ivFingerAnim.gone()
            }

            PAYLOAD_HIDE_FINGER_ANIM -> {
                binding.ivFingerAnim.gone()
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The root must be a FrameLayout, because the binding constructor below casts it. Each
        // required child is looked up, and a missing one fails at once with its resource name.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_supported_language_v2, parent, false)

        val ivFingerAnim: LottieAnimationView =
            ViewBindings.findChildViewById(root, R.id.iv_finger_anim) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_finger_anim)))
        val ivFlag = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_flag) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_flag)))
        val layoutContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layout_container) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layout_container)))
        val radioButton = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.radio_button) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.radio_button)))
        val tvPrimary = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_primary) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_primary)))
        val tvSecondary = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_secondary) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_secondary)))

        val binding =
            ItemSupportedLanguageBinding(
                root as FrameLayout,
                ivFingerAnim,
                ivFlag,
                layoutContainer,
                radioButton,
                tvPrimary,
                tvSecondary
            )

        // Visibility of the secondary line follows isSecondaryVisible. The primary text is sized
        // in pixels from a dimension resource read with getDimensionPixelSize.
        if (isSecondaryVisible) {
            binding.tvSecondary.visible()
            binding.tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelSize(
                R.dimen._18dp).toFloat())
        } else {
            binding.tvSecondary.gone()
            binding.tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelSize(
                R.dimen._18dp).toFloat())
        }
        if (isFlagVisible) {
            binding.ivFlag.visible()
        } else {
            binding.ivFlag.gone()
        }

        // The background, both text colours and the radio image are chosen together for each
        // style, so a row never mixes resources from two styles.
        when (itemLanguageBackgroundStyle) {
            ItemLanguageBackgroundStyle.Filled -> {
                binding.layoutContainer.setBackgroundResource(R.drawable.bg_item_language)
                binding.tvPrimary.setTextColor(ContextCompat.getColor(activity, R.color.text_color_change_language_item))
                binding.tvSecondary.setTextColor(ContextCompat.getColor(activity, R.color.text_color_change_language_secondary_item))
                binding.radioButton.setImageResource(R.drawable.ic_radio_button_language_selector)
            }
            ItemLanguageBackgroundStyle.Stroke -> {
                binding.layoutContainer.setBackgroundResource(R.drawable.bg_item_language_stroke)
                binding.tvPrimary.setTextColor(ContextCompat.getColor(activity, R.color.text_color_change_language_item_stroke))
                binding.tvSecondary.setTextColor(ContextCompat.getColor(activity, R.color.text_color_change_language_secondary_item_stroke))
                binding.radioButton.setImageResource(R.drawable.ic_radio_button_language_stroke_selector)
            }
        }

        return binding
    }

    /**
     * Markers compared by equality against the first payload in onBindViewHolder. Passing either
     * one as the change payload updates the row without a full rebind.
     */
    companion object {
        const val PAYLOAD_UPDATE_FILE_NAME = "PAYLOAD_UPDATE_FILE_NAME"
        const val PAYLOAD_HIDE_FINGER_ANIM = "PAYLOAD_HIDE_FINGER_ANIM"
    }
}
