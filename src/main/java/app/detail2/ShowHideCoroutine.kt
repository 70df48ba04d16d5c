/*
 * Emits true on the view model's playState for kind 0, or on controlState for any other kind,
 * which reaches the fragment's DetailUiEventHandler collectors.
 */
package app.detail2

class ShowHideCoroutine(private val fileDetailViewModel: FileDetailViewModel, private val kind: Int) {


    suspend operator fun invoke() {
        when (kind) {
            0 -> fileDetailViewModel.playState.emit(true)
            else -> fileDetailViewModel.controlState.emit(true)
        }
    }
}
