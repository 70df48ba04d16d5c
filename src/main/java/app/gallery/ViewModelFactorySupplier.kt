/*
 * Returns the default view-model factory of the lazily resolved owner. If the owner does not
 * implement HasDefaultViewModelProviderFactory, it falls back to the fragment's own default
 * factory. All three caseIndex branches run identical code, so the index never changes the result.
 */
package app.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(val fragment: FileDetailFragment, val lazyOwner: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Reading lazyOwner.value resolves the owner on the first call, and later calls
                // reuse that same instance.
                val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
