package app.dialog

import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's view model store, creation extras or factory
class ActivityStoreProvider(private val dialog: FilterDateDialog, private val action: Int) : () -> Any, Lambda<Any>(0) {

    /**
     * Action 0 yields the store, 1 the creation extras, and any other value the default factory.
     */
    override fun invoke(): Any {

        return when(action){
            0->{dialog.requireActivity().viewModelStore}
            1->{dialog.requireActivity().defaultViewModelCreationExtras}
            else->{dialog.requireActivity().defaultViewModelProviderFactory}
        }

    }
}
