/*
 * Returns, on each call, one view-model value of the fragment's host activity, picked by kind.
 */
package app.duplicates

import com.elnetra.featuremain.ui.MainFragment

class ActivityViewModelGetter2(
    private val fragment: MainFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 and 3 give the store, 1 and 4 the creation extras, and any other kind the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
