/*
 * Pairs a name with a Class value. WrapperFactory.wrap builds it for Class objects.
 */
package reflection;

public final class ClassWrapper extends Wrapper implements element.ClassObjectValue {
    public final Class type;

    public ClassWrapper(names.Name name, Class cls) {
        super(name);
        this.type = cls;
    }
}
