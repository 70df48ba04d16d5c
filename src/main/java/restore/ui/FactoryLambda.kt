/*
 * Both kind values take the same path. The lazy owner is resolved and checked for
 * HasDefaultViewModelProviderFactory, and if it is not one, the given RestoredBaseFragment's
 * default factory is returned instead.
 */
package restore.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model factory, preferring the one of the lazily resolved owner.
class FactoryLambda(
    private val owner: RestoredBaseFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val obj = ownerLazy.value
                val owner = obj as? HasDefaultViewModelProviderFactory
                val result = owner?.defaultViewModelProviderFactory
                // A non-null factory from the owner wins, and the fragment's factory is used only
                // when the cast fails or yields null.
                return if (result != null) result else this.owner.defaultViewModelProviderFactory
            }
            else -> {
                val obj = ownerLazy.value
                val owner = obj as? HasDefaultViewModelProviderFactory
                val result = owner?.defaultViewModelProviderFactory
                return if (result != null) result else this.owner.defaultViewModelProviderFactory
            }
        }
    }

}
