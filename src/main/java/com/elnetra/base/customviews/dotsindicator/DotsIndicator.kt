package com.elnetra.base.customviews.dotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.elnetra.base.R

/**
 * A row of page dots, the selected one drawn in the accent color. Attached to a pager with
 * [setViewPager] it shows one dot per page and follows the pager; a page that draws its own
 * indicator (app:dotsCount dots) marks itself with [selectPage].
 */
class DotsIndicator : LinearLayout {

    private var dotsCount = DEFAULT_DOTS_COUNT
    private var selectedPage = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        dotsCount = typedArray.getInt(R.styleable.DotsIndicator_dotsCount, DEFAULT_DOTS_COUNT)
        typedArray.recycle()
        refreshDots()
    }

    /**
     * One dot per page of [viewPager] (its adapter must be set first); the selected dot follows
     * the pager's current page.
     */
    fun setViewPager(viewPager: ViewPager2) {
        // Without an adapter no dots show. The count is read only here, so pages added later get
        // no dots.
        dotsCount = viewPager.adapter?.itemCount ?: 0
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        // Marks the current page now, because the callback fires only on later page changes.
        selectPage(viewPager.currentItem)
    }

    /** Draws the dot of [selectedPage] (0-based) as the selected one. */
    fun selectPage(selectedPage: Int) {
        // Any value is kept. A value outside 0 until the dot count leaves no dot selected.
        this.selectedPage = selectedPage
        refreshDots()
    }

    private fun refreshDots() {
        // Existing dots are reused: only extras are removed from the end and missing ones added.
        // For example, 3 dots then a 5-page pager adds two.
        while (childCount > dotsCount) {
            removeViewAt(childCount - 1)
        }
        val size = resources.getDimensionPixelSize(R.dimen.intro_dot_size)
        while (childCount < dotsCount) {
            addView(View(context), LayoutParams(size, size).apply { marginEnd = size })
        }
        for (index in 0 until childCount) {
            val color = if (index == selectedPage) R.color.intro_dot_selected else R.color.intro_dot
            // Every dot gets a new drawable on each refresh, so colors always follow selectedPage.
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, color))
            }
        }
    }

    private companion object {
        /**
         * Used when the layout gives no app:dotsCount.
         */
        const val DEFAULT_DOTS_COUNT = 3
    }
}
