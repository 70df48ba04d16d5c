package duplicates

import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity-scoped view model store, creation extras and factory for
 * [DuplicatesFragment]; any other [caseIndex] yields the fragment itself.
 */
class ActivityViewModelSource(
    private val fragment: DuplicatesFragment,
    private val caseIndex: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Cases 0 to 2 and 3 to 5 return the same trio (store, extras, factory), so both view model
     * lookups resolve in the activity scope and share instances with it.
     */
    override fun invoke(): Any = with(fragment) {
        when (caseIndex) {
            0 -> requireActivity().viewModelStore
            1 -> requireActivity().defaultViewModelCreationExtras
            2 -> requireActivity().defaultViewModelProviderFactory
            3 -> requireActivity().viewModelStore
            4 -> requireActivity().defaultViewModelCreationExtras
            5 -> requireActivity().defaultViewModelProviderFactory
            else -> this
        }
    }
}
