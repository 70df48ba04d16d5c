package media

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Hilt view model bound in the view model map (key media.MediaDetailViewModel); nothing in the
 * tree reads members of it, so it holds no state.
 */
class MediaDetailViewModel @Inject constructor() : ViewModel()
