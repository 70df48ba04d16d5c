/*
 * Casts viewModelLazy's value to ViewModelStoreOwner, which throws if it is not one, and returns
 * the owner's default creation extras, or CreationExtras.Empty when it has none.
 */
package app.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ViewModelExtrasLambda(
	val viewModelLazy : Lazy<*>,
) : Lambda<Any?> ( 0 ), Function0<Any?> {

	override fun invoke() = ( viewModelLazy.value as ViewModelStoreOwner ).let { owner ->
		( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelCreationExtras
			?: androidx.lifecycle.viewmodel.CreationExtras.Empty
	}
}
