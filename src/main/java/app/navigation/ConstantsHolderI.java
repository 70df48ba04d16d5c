/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.navigation;

public final class ConstantsHolderI {
    public ConstantsHolderI(int marker) {
        this();
    }

    private ConstantsHolderI() {
    }
}
