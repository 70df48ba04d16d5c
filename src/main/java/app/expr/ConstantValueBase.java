/*
 * Abstract ConstantValue subclass that only forwards its value to the parent constructor.
 */
package app.expr;

public abstract class ConstantValueBase extends ConstantValue {
    public ConstantValueBase(Object value) {
        super(value);
    }
}
