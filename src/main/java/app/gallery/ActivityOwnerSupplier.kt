/*
 * Returns the host activity's view-model store, default creation extras or default factory for
 * caseIndex 0, 1 or 2; any other index returns the fragment itself.
 */
package app.gallery

class ActivityOwnerSupplier(val fragment: FileDetailFragment, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
