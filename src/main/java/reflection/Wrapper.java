/*
 * Base for name-value wrappers. Each subclass adds one final field for its kind of value.
 */
package reflection;

public abstract class Wrapper implements element.ArgumentValue {
    /**
     * The shared factory instance. wrap itself is static, so calls do not go through this field.
     */
    public static final WrapperFactory FACTORY = new WrapperFactory(0);
    public final names.Name name;

    public Wrapper(names.Name context) {
        this.name = context;
    }
}
