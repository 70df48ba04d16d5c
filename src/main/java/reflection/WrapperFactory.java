/*
 * Picks a wrapper for a named value from the value's runtime type. wrap tests, in order, for enum,
 * annotation, reference-type array and Class. The first match wins, and anything else becomes a
 * ValueWrapper. The int constructor exists so Wrapper can build the shared FACTORY instance while
 * the no-argument constructor stays private.
 */
package reflection;

import java.lang.annotation.Annotation;
import java.util.List;

public final class WrapperFactory {
    private WrapperFactory() {
    }

    // Used by Wrapper to create its shared instance.
    public WrapperFactory(int marker) {
        this();
    }

    /**
     * A null obj throws NullPointerException at getClass before any type test runs.
     */
    public static Wrapper wrap(names.Name name, Object obj) {
        Class<?> cls = obj.getClass();
        // Not used further; reading it initializes ReflectionData.
        List list = ReflectionData.list;
        // isAssignableFrom on the class also covers enum constants with bodies, whose runtime
        // class is a subclass of the enum.
        if (Enum.class.isAssignableFrom(cls)) {
            return new EnumWrapper(name, (Enum) obj);
        }
        if (obj instanceof Annotation) {
            return new AnnotationWrapper(name, (Annotation) obj);
        }
        // Matches arrays of reference types, such as String[] or int[][]. A primitive array like
        // int[] is not an Object[], so it falls through to ValueWrapper.
        if (obj instanceof Object[]) {
            return new ArrayWrapper(name, (Object[]) obj);
        }
        if (obj instanceof Class) {
            return new ClassWrapper(name, (Class) obj);
        }
        return new ValueWrapper(name, obj);
    }
}
