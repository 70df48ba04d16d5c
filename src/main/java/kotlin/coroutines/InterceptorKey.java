/*
 * Singleton context key; the private constructor keeps INSTANCE the only instance.
 */
package kotlin.coroutines;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {}
}
