/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.enums2;

public final class EnumListGuard {
    public EnumListGuard(int i) {
        this();
    }

    private EnumListGuard() {}
}
