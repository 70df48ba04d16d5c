/*
 * Emits one value into a FeatureMainViewModel flow chosen by caseIndex, suspending until the emit
 * completes.
 */
package app.duplicates

class FlagEmitCoroutine(
    private val viewState: com.elnetra.featuremain.ui.FeatureMainViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Case 0 emits the Int 2 and cases 1 to 3 emit true; any other index, negative ones
        // included, falls to secondMutable.
        when (caseIndex) {
            0 -> viewState.fifthMutable.emit(2)
            1 -> viewState.sixthMutable.emit(true)
            2 -> viewState.seventhMutable.emit(true)
            3 -> viewState.thirdMutable.emit(true)
            else -> viewState.secondMutable.emit(true)
        }
    }
}
