/*
 * No fields; the int constructor only delegates to the private one.
 */
package app.screen;

public final class ScreenConstants {
    public ScreenConstants(int i) {
        this();
    }

    private ScreenConstants() {
    }

}
