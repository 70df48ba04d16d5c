/*
 * Supplies, by index, the host activity's view model store (0), creation extras (1) or factory
 * (2); any other index returns the fragment itself.
 */
package app.detail

class ActivityOwnerLookup(private val fragment: FileDetailFragment, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
