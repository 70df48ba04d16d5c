/*
 * Supplies a ViewModelProvider.Factory on demand. invoke reads viewModelLazy, casts the value to
 * ViewModelStoreOwner and returns that owner's default factory, or the fragment's own default
 * factory when the owner offers none.
 */
package app.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class DefaultFactoryLambda(
	val fragment : FileDetailFragment,
	val viewModelLazy : Lazy<*>,
	val index : Int,
) : Lambda<Any?> ( 0 ), Function0<Any?> {

	/**
	 * Reading viewModelLazy.value forces the lazy, so the owner is created on the first call if it
	 * does not exist yet. index picks a branch, and any value other than 0 or 1 goes to else.
	 */
	override fun invoke() = when ( index ) {
		// The cast throws if the value is not a ViewModelStoreOwner. An owner without a default
		// factory falls back rather than failing.
		0 -> ( viewModelLazy.value as ViewModelStoreOwner ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
		1 -> ( viewModelLazy.value as ViewModelStoreOwner ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
		else -> ( viewModelLazy.value as ViewModelStoreOwner ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
	}
}
