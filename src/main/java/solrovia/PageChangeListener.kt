package solrovia

import androidx.viewpager2.widget.ViewPager2
import app.ui.hilt.RestoredHostViewModel
import scan.FileListEvent

/**
 * Clears the selection when another page is shown, so the delete button only ever acts on files
 * the user sees selected.
 */
class PageChangeListener(private val fragment: SolroViaFragment) : ViewPager2.OnPageChangeCallback() {

    /**
     * Only a FileListEvent state carries files to unselect. In any other state, only the view
     * model's selection is cleared.
     */
    override fun onPageSelected(position: Int) {
        (fragment.scanningViewModel.photosStateFlow.value as? FileListEvent)?.files?.forEach {
            it.selected = false
        }
        (fragment.viewModel as RestoredHostViewModel).clearSelection()
    }
}
