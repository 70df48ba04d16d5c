package com.elnetra.featurefirst.introv3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter for the Intro V3 ViewPager.
 * Uses IntroV3Page1Fragment, IntroV3Page2Fragment, and IntroV3Page3Fragment for the main intro pages.
 * Uses IntroV3NativeFullAdFragment for ad slots.
 */
class IntroV3PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adPagePositions: List<Int>,
    val pagePositions: ArrayList<Int>
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    /**
     * A position maps through pagePositions; for example, an entry of 102 gives 2, an ad slot when
     * 2 is in adPagePositions.
     */
    override fun createFragment(position: Int): Fragment {
        // position is the actual position in pagePositions array
        val pageNumber = pagePositions[position]

        // Ad slots are stored as page number + 100
        val actualPageNumber = pageNumber - 100

        // Check if this is an ad slot
        if (adPagePositions.contains(actualPageNumber)) {
            // Return a native ad fragment for ad slots
            return IntroV3NativeFullAdFragment().apply {
                this.pagePosition = position
                this.introductionPosition = actualPageNumber
            }
        }

        // Page numbers 1 and 2 pick their own fragments; any other non-ad value, including
        // out-of-range ones, falls back to page 3.
        return when (pageNumber - 1) { // Convert to 0-based
            0 -> IntroV3Page1Fragment()
            1 -> IntroV3Page2Fragment()
            else -> IntroV3Page3Fragment()
        }
    }

    /**
     * The count includes ad slots, since both kinds of entry live in pagePositions.
     */
    override fun getItemCount(): Int = pagePositions.size
}
