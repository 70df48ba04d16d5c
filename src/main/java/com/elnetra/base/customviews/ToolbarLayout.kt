/*
 * Card-based toolbar that inflates a title, left and right icons, and a right-side text, then
 * configures them from ToolbarLayout XML attributes. Clicks are routed to three optional
 * callbacks. Assigning a callback also makes its view visible. The setters adjust title,
 * background, visibility, enabled state and selection after inflation.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import databinding.ToolbarLayoutBinding
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf
import ui.lifecycle.visible
import app.drawables.ColorRes
import app.drawables.DimenRes
import app.res.IntegerRes
import com.elnetra.base.R.styleable as Styleable

class ToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    
    /**
     * Inflated into this card on first access; init touches it, so inflation happens during
     * construction.
     */
    val binding: ToolbarLayoutBinding by lazy {
        ToolbarLayoutBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * These lazy views are plain aliases of the binding's views, kept for outside callers.
     */
    val tvTitle: MaterialTextView by lazy { binding.tvTitle }
    val tvRight: MaterialTextView by lazy { binding.tvRight }
    val ivLeft: AppCompatImageView by lazy { binding.ivLeft }
    
    val ivRight: AppCompatImageView by lazy { binding.ivRight }
    /**
     * The setter shows the view even when null is assigned. The view's click listener from init is
     * the one that calls this callback.
     */
    var onIconLeftClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.ivLeft.visible()
        }
    var onIconRightClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.ivRight.visible()
        }
    var onTextRightClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.tvRight.visible()
        }
    
    /**
     * Attributes are read only when inflated from XML with attrs. Click wiring below runs in every
     * case.
     */
    init {
        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, Styleable.ToolbarLayout, 0, 0)
            // Both text colours default to the same text1 colour unless the attributes override
            // them.
            var textColor = context.getColor(ColorRes.text1)
            var textColorSecondary = context.getColor(ColorRes.text1)

            // Background is applied as a tint on the root and defaults to transparent.
            ta.getColor(
                Styleable.ToolbarLayout_backgroundColor,
                context.getColor(ColorRes.transparent)
            ).let {
                binding.root.backgroundTintList = ColorStateList.valueOf(it)
            }

            binding.tvTitle.text = ta.getString(Styleable.ToolbarLayout_textTitle)

            textColor = ta.getColor(Styleable.ToolbarLayout_titleColor, textColor)
            binding.tvTitle.setTextColor(textColor)

            var icLeftDrawable = ta.getDrawable(Styleable.ToolbarLayout_icLeft)
            binding.ivLeft.setImageDrawable(icLeftDrawable)
            // A tint of 0 is treated as unset, so a fully transparent colour cannot be requested
            // as a tint.
            val tintColor = ta.getColor(Styleable.ToolbarLayout_icLeftTintColor, 0)
            if (tintColor != 0) {
                binding.ivLeft.setColorFilter(tintColor)
            }
            // With RTL support on (the default), the icon's horizontal scale is read from the
            // is_ltr integer resource. With it off, the scale stays 1, unflipped.
            val supportRtl = ta.getBoolean(Styleable.ToolbarLayout_icLeftSupportRtl, true)
            if (supportRtl) {
                binding.ivLeft.scaleX = ta.resources.getInteger(IntegerRes.is_ltr).toFloat()
            } else {
                binding.ivLeft.scaleX = 1f
            }

            val icRightDrawable = ta.getDrawable(Styleable.ToolbarLayout_icRight)
            binding.ivRight.setImageDrawable(icRightDrawable)
            val tintRightColor = ta.getColor(Styleable.ToolbarLayout_icRightTintColor, 0)
            if (tintRightColor != 0) {
                binding.ivRight.setColorFilter(tintRightColor)
            }
            val supportRightRtl = ta.getBoolean(Styleable.ToolbarLayout_icRightSupportRtl, true)
            if (supportRightRtl) {
                binding.ivRight.scaleX = ta.resources.getInteger(IntegerRes.is_ltr).toFloat()
            } else {
                binding.ivRight.scaleX = 1f
            }

            // A missing attribute becomes an empty string. The view is shown only for non-empty
            // text, otherwise its layout visibility is left unchanged.
            val textRight: String = ta.getString(Styleable.ToolbarLayout_textRight).orEmpty()
            if (textRight.isNotEmpty()) {
                binding.tvRight.visible()
                binding.tvRight.text = textRight
            }
            textColorSecondary = ta.getColor(Styleable.ToolbarLayout_textRightColor, textColorSecondary)
            binding.tvRight.setTextColor(textColorSecondary)

            // hasShadow gives a 1dp elevation; otherwise elevation is forced to 0, overriding any
            // card default.
            if (ta.getBoolean(Styleable.ToolbarLayout_hasShadow, false)) {
                cardElevation = ta.resources.getDimension(DimenRes._1dp)
            } else {
                cardElevation = 0f
            }

            ta.recycle()
        }
        binding.ivLeft.setOnClick {
            onIconLeftClicked?.invoke()
        }
        // A title tap also fires the left-icon callback, acting as part of the back or left
        // target.
        binding.tvTitle.setOnClick {
            onIconLeftClicked?.invoke()
        }
        binding.ivRight.setOnClickListener {
            onIconRightClicked?.invoke()
        }
        binding.tvRight.setOnClick {
            onTextRightClicked?.invoke()
        }
        // Click to avoid other views under this.
        binding.root.setOnClickListener { }
    }
    
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
    
    fun setHeaderBackgroundColor(colorResId: Int) {
        binding.root.backgroundTintList = ColorStateList.valueOf(context.getColor(colorResId))
    }
    
    /**
     * Hiding clears the title's listener, and showing again does not restore it. After that, only
     * the icon itself fires onIconLeftClicked.
     */
    fun setLeftIconVisibility(isVisible: Boolean) {
        binding.ivLeft.setVisibleIf(isVisible)
        if (!isVisible) {
            binding.tvTitle.setOnClickListener(null)
        }
    }
    
    /**
     * Hiding removes the listener set in init, and it is never reinstalled. Later assigning
     * onTextRightClicked shows the text but taps no longer invoke it.
     */
    fun setRightTextVisibility(isVisible: Boolean) {
        binding.tvRight.setVisibleIf(isVisible)
        if (!isVisible) {
            binding.tvRight.setOnClickListener(null)
        }
    }
    
    /**
     * Both colour arguments are colour resource ids, resolved through context.getColor, not colour
     * ints.
     */
    fun setRightTextEnabled(isEnabled: Boolean, disabledTextColor: Int, enabledTextColor: Int) {
        binding.tvRight.isEnabled = isEnabled
        if (isEnabled) {
            binding.tvRight.setTextColor(context.getColor(enabledTextColor))
        } else {
            binding.tvRight.setTextColor(context.getColor(disabledTextColor))
        }
    }
    
    /**
     * Sets the view's selected state, which a state-list drawable on the icon can react to.
     */
    fun setRightIconSelected(isSelected: Boolean) {
        binding.ivRight.isSelected = isSelected
    }
}
