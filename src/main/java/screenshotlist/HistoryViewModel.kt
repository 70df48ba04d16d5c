package screenshotlist

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Hilt view model bound in the view model map (key screenshotlist.HistoryViewModel); nothing in the
 * tree reads members of it, so it holds no state.
 */
class HistoryViewModel @Inject constructor() : ViewModel()
