/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.expr;

public final class ValueGuardS {
    public ValueGuardS(int i) {
        this();
    }

    private ValueGuardS() {}
}
