package app.detail

import kotlin.Lazy as j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner as q1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as a_2

class DefaultFactoryLambda(
	val fragment : FileDetailFragment,
	val viewModelLazy : j_2<*>,
	val index : Int,
) : Lambda<Any?> ( 0 ), a_2<Any?> {

	/**
	 * Every index resolves the same way: the owner's own default factory if it offers one,
	 * otherwise the fragment's.
	 */
	override fun invoke() = when ( index ) {
		// The cast throws if the value is not a q1_2. An owner without a default factory falls
		// back rather than failing.
		0 -> ( viewModelLazy.value as q1_2 ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
		1 -> ( viewModelLazy.value as q1_2 ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
		else -> ( viewModelLazy.value as q1_2 ).let { owner ->
			val factory : ViewModelProvider.Factory? = (( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory )
			if ( factory != null ) factory else fragment.defaultViewModelProviderFactory
		}
	}
}
