package solrovia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import restore.ui.RestoredFileFragment

/**
 * The restored-files pages: photos, videos and other files, in the order of the pager's target
 * screens (RestoredPhoto 0, RestoredVideo 1, RestoredOther 2).
 */
class SolroViaAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the branches below and the three target screen indices.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        // Photos are at 0 and videos at 1. Any other position gives the other-files page.
        0 -> RestoredFileFragment.newInstance(PhotoType)
        1 -> RestoredFileFragment.newInstance(VideoType)
        else -> RestoredFileFragment.newInstance(OtherType)
    }
}
