package app.detail

import kotlin.Lazy as j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner as q1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as a_2

class ViewModelExtrasLambda(
	val viewModelLazy : j_2<*>,
) : Lambda<Any?> ( 0 ), a_2<Any?> {

	/**
	 * An owner that is not a HasDefaultViewModelProviderFactory gets v1.a_2.b_2.c instead.
	 */
	override fun invoke() = ( viewModelLazy.value as q1_2 ).let { owner ->
		( owner as? HasDefaultViewModelProviderFactory )?.defaultViewModelCreationExtras
			?: androidx.lifecycle.viewmodel.CreationExtras.Empty
	}
}
