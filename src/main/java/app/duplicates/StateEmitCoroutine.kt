/*
 * Sets one FeatureMainViewModel flag: caseIndex 0 suspends to emit into firstMutable, and any
 * other index assigns iapFlag.value directly.
 */
package app.duplicates

class StateEmitCoroutine(
    private val viewState: com.elnetra.featuremain.ui.FeatureMainViewModel,
    private val caseIndex: Int,
    private val flag: Boolean
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> viewState.firstMutable.emit(flag)
            else -> viewState.iapFlag.value = flag
        }
    }
}
