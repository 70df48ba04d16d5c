/*
 * Returns, by kind, the host activity's view model store, creation extras or factory, the parts
 * needed for an activity-scoped view model. Each call throws if the fragment is detached.
 */
package app.featuremain.ui

import kotlin.jvm.internal.Lambda

class RecoveryOwnerStoreProvider(
    val fragment: RecoveryAlbumFragment,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity()
                .defaultViewModelCreationExtras
            else -> return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
