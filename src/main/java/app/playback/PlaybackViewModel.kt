package app.playback

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Playback state of the file detail page. */
class PlaybackViewModel @Inject constructor() : ViewModel() {

    /** Whether the video is being cast; starts false. */
    val castStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val castEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()
}
