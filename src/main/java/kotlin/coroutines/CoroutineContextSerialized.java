/*
 * Holds context elements for Java serialization and, on reading, swaps itself for a context
 * rebuilt from them.
 */
package kotlin.coroutines;

import java.io.Serializable;

/**
 * Serialized form of a context; restores it by combining the stored elements.
 */
public final class CoroutineContextSerialized implements Serializable {
    /**
     * Stored as passed in; the constructor does not copy the array.
     */
    public final ExecutionContext[] elements;

    static {
        new SerializationMarker(0);
    }

    public CoroutineContextSerialized(ExecutionContext[] elements) {
        this.elements = elements;
    }

    /**
     * Java serialization calls this after reading; it combines left to right from EmptyContext, so
     * an empty array yields EmptyContext.INSTANCE and [a, b] yields empty.combine(a).combine(b).
     */
    private final Object readResolve() {
        ExecutionContext result = EmptyContext.INSTANCE;
        ExecutionContext[] stored = this.elements;
        for (ExecutionContext element : stored) {
            result = result.combine(element);
        }
        return result;
    }
}
