package home

import androidx.lifecycle.ViewModel
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.flow.MutableStateFlow

/** The screenshot remover's selection, kept for the whole main activity. */
class ScreenshotRemoverViewModel : ViewModel() {

    /** The screenshots picked for removal. */
    val selectedFiles = MutableStateFlow<List<ItemFile>>(emptyList())

    /** Drops the whole selection, so the remover opens with nothing picked from before. */
    fun clearAllSelectionFile() {
        // StateFlow skips equal values, so clearing an already empty selection notifies no
        // collector.
        selectedFiles.value = emptyList()
    }
}
