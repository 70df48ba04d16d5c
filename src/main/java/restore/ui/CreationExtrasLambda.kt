/*
 * Reads the lazily resolved owner and returns its default creation extras, or CreationExtras.Empty
 * when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package restore.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        val obj = ownerLazy.value
        val owner = obj as? HasDefaultViewModelProviderFactory
        val result = owner?.defaultViewModelCreationExtras
        return if (result != null) result else CreationExtras.Empty
    }

}
