/*
 * Coroutine exception handler registered under the key given to the constructor; an uncaught
 * exception that reaches it is neither logged nor rethrown, so the failing coroutine ends without
 * any visible trace.
 */
package app.duplicates;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    // Errors are deliberately ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
