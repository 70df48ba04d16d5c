/*
 * Returns, by kind, the host activity's view model store (0), its default creation extras (1) or,
 * for any other kind, its default factory.
 */
package app.home

class FragmentViewModelLambda(
    val fragment: RestoreCompleteFragment,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
