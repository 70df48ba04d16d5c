/*
 * Context element type whose shared key is the InterceptorKey singleton.
 */
package kotlin.coroutines;

public interface InterceptorElement extends CoroutineContextElement {
    InterceptorKey KEY = InterceptorKey.INSTANCE;
}
