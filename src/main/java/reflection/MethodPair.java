/*
 * Holds the getType and getAccessor methods that AccessorCache finds. Either may be null when
 * lookup failed.
 */
package reflection;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method accessorGetter;
    public final Method typeGetter;

    /**
     * The first argument becomes typeGetter and the second accessorGetter, the reverse of field
     * declaration order.
     */
    public MethodPair(Method method, Method method2) {
        this.typeGetter = method;
        this.accessorGetter = method2;
    }
}
