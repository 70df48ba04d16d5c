/*
 * A one-argument reference to ValueParameterBase.declaresDefaultValue. invoke casts the argument
 * to ValueParameterBase and then to ValueParameterDescriptor, so both casts must succeed, and it
 * returns the Boolean boxed as Any?.
 */
package coroutines.functions

import descriptorimpl.ValueParameterDescriptor
import descriptors.ValueParameterBase
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

object DefaultValueDeclaredFunction :
    FunctionReferenceImpl(
        1,
        ValueParameterBase::class.java,
        "declaresDefaultValue",
        "declaresDefaultValue()Z",
        0
    ),
    OneArgFunction {

    override fun invoke(value: Any?): Any? =
        ((value as ValueParameterBase) as ValueParameterDescriptor).declaresDefaultValue()
}
