/*
 * Abstract ConstantValue subclass that only forwards its value to the parent constructor.
 */
package app.expr;

public abstract class ScalarValueBase extends ConstantValue {
    public ScalarValueBase(Object value) {
        super(value);
    }
}
