/*
 * Casts its argument to ChildState and returns FunctionSupport.convert's result. Any other
 * argument type throws ClassCastException.
 */
package coroutines.functions

import descriptors.ChildState
import functions.OneArgFunction

class ChildStateFunction : OneArgFunction {

    override fun invoke(value: Any?): Any? = FunctionSupport.convert(value as ChildState)
}
