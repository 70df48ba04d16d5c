/*
 * Pairs a name with any value that WrapperFactory.wrap did not match as an enum, annotation,
 * object array or class.
 */
package reflection;

public final class ValueWrapper extends Wrapper implements element.LiteralValue {
    public final Object value;

    public ValueWrapper(names.Name name, Object obj) {
        super(name);
        this.value = obj;
    }
}
