/*
 * Supplies the creation extras of the lazily resolved owner when it offers defaults, otherwise
 * CreationExtras.Empty; the first call resolves the Lazy.
 */
package app.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NavBackStackExtrasSupplier(val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
