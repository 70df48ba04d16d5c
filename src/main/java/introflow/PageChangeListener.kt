package introflow

import androidx.viewpager2.widget.ViewPager2
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3PagerAdapter

/**
 * Page changes of intro v3: the intro pages move on with their own buttons, so the pager can be
 * swiped only while a full-screen native ad page (an entry of 100 and up) is shown, to move on
 * past the ad.
 */
class PageChangeListener(private val activity: IntroV3Activity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val viewPager = activity.binding.viewPager
        val adapter = viewPager.adapter as IntroV3PagerAdapter
        // Ad entries are 100 and up, so 100 enables swiping and 99 disables it. A position past
        // the end of pagePositions throws.
        viewPager.isUserInputEnabled = adapter.pagePositions[position] >= 100
    }
}
