/*
 * Supplies the host activity's ViewModel store (case 0), creation extras (case 1) or provider
 * factory (any other case) through one no-argument function type.
 */
package app.setting

import kotlin.jvm.internal.Lambda

class ActivityViewModelOwner(
    private val fragment: SettingFragment,
    private val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

}
