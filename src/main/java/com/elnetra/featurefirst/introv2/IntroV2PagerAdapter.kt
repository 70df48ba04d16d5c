package com.elnetra.featurefirst.introv2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/*****
 * Used to create an adapter page for ViewPager2
 *
 * @param fm FragmentManager
 * @param lifecycle LifeCycle
 * @param adPagePositions List of positions of which ads will be represented
 * @param pagePositions List of positions of which pages will be represented
 */
class IntroV2PagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val adPagePositions: List<Int>,
    val pagePositions: ArrayList<Int>,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return pagePositions.size
    }

    /**
     * position is the pager index; pagePositions maps it to an intro page number (1 to 3) or to an
     * ad page stored as ad position plus 100.
     */
    override fun createFragment(position: Int): Fragment {
        val introPagePosition = pagePositions[position]
        // Ad pages are stored as their ad position + 100
        val adsFullPosition = introPagePosition - 100

        when {
            // Example: stored value 102 gives 2; if 2 is an ad position, a full-screen native ad
            // page is shown, told both its pager index and ad position.
            adsFullPosition in adPagePositions -> {
                return IntroV2NativeFullAdFragment.newInstance().apply {
                    pagePosition = position
                    introductionPosition = adsFullPosition
                }
            }

            else -> {
                // Any value that is neither an ad page nor 1 or 2 falls through to page 3.
                return when (introPagePosition) {
                    1 -> IntroPage1Fragment()
                    2 -> IntroPage2Fragment()
                    else -> IntroV2Page3Fragment()
                }
            }
        }
    }
}
