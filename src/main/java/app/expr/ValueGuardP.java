/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.expr;

public final class ValueGuardP {
    public ValueGuardP(int i) {
        this();
    }

    private ValueGuardP() {}
}
