/*
 * Pairs a name with an enum constant, as chosen by WrapperFactory.wrap.
 */
package reflection;

public final class EnumWrapper extends Wrapper implements element.EnumValue {
    public final Enum constant;

    public EnumWrapper(names.Name name, Enum value) {
        super(name);
        this.constant = value;
    }
}
