package kotlin.coroutines;

import functions.BinaryFunction;

/**
 * A set of context elements, each with its own key.
 */
public interface ExecutionContext {
    /**
     * Returns the union; for a shared key the entry from other is expected to replace the existing
     * one.
     */
    ExecutionContext combine(ExecutionContext other);

    CoroutineContextElement get(ContextKey key);

    ExecutionContext without(ContextKey key);

    Object fold(Object initial, BinaryFunction operation);
}
