/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.constants;

public final class ConstantsHolderE {

    private ConstantsHolderE() {
    }

    public ConstantsHolderE(int i) {
        this();
    }
}
