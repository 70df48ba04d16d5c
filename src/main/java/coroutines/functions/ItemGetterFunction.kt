/*
 * Casts the argument to MemberDescriptor and returns its isVararg() result boxed as Any?. Any
 * other argument type throws ClassCastException.
 */
package coroutines.functions

import descriptors.MemberDescriptor
import functions.OneArgFunction

object ItemGetterFunction : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        val member = value as MemberDescriptor
        val mode = FunctionSupport.mode
        return member.isVararg()
    }
}
