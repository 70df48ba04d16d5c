/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.navigation;

public final class ConstantsHolderM {

    public ConstantsHolderM(int marker) {
        this();
    }

    private ConstantsHolderM() {

    }
}
