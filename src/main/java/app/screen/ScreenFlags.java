/*
 * Holds nothing; the int parameter is ignored by its constructor.
 */
package app.screen;

public final class ScreenFlags {
    public ScreenFlags(int i) {
        this();
    }

    private ScreenFlags() {
    }

}
