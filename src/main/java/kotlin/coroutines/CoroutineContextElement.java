package kotlin.coroutines;

/**
 * A single entry of an {@link ExecutionContext}, identified by its key.
 */
public interface CoroutineContextElement extends ExecutionContext {
    /**
     * Each element is also a context containing only itself.
     */
    ContextKey getKey();
}
