/*
 * Returns, based on the kind code, the host activity's view-model store, default creation extras
 * or default provider factory, or the fragment itself for any other code.
 */
package app.detail2

/**
 * Supplies the activity's view-model store, creation extras or factory, or the fragment itself.
 */
class ActivityViewModelSupplier(private val fragment: ScreenshotFileDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Codes 3–5 return the same objects as 0–2. requireActivity throws if the fragment is not
        // attached when invoke runs.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
