/*
 * Finds the public no-argument methods getType and getAccessor by reflection and caches them in
 * one static MethodPair. After the first call, every caller gets that pair whatever object it
 * passes in.
 */
package reflection;

public final class AccessorCache {
    public static final AccessorCache INSTANCE = new AccessorCache();
    /**
     * Stays null until the first getAccessors call, then holds either the found methods or a pair
     * of nulls.
     */
    public static MethodPair cachedAccessors;

    private AccessorCache() {
    }

    // The methods are looked up on the first object passed in and reused afterwards.
    public static MethodPair getAccessors(Object obj) {
        MethodPair methodPair = cachedAccessors;
        if (methodPair != null) {
            return methodPair;
        }
        Class<?> cls = obj.getClass();
        try {
            // getMethod sees only public methods, including inherited ones. If either name is
            // missing, neither method is kept.
            methodPair = new MethodPair(cls.getMethod("getType", new Class[0]), cls.getMethod("getAccessor", new Class[0]));
        } catch (NoSuchMethodException e) {
            methodPair = new MethodPair(null, null);
        }
        // A pair of nulls is cached too, so a class lacking the methods is never probed again.
        // Callers must check each Method for null.
        cachedAccessors = methodPair;
        return methodPair;
    }
}
