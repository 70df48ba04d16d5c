/*
 * Holds a Context and always throws a RuntimeException when invoked.
 */
package app.topics2

import android.content.Context

class ContextListener(val context: Context) : (Context) -> Any {
    override fun invoke(it: Context): Any = throw RuntimeException("Stub!")
}
