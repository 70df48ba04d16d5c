/*
 * Stateless class; the public constructor ignores its int argument.
 */
package app.screen;

public final class ScreenAnchors {
    public ScreenAnchors(int i) {
        this();
    }

    private ScreenAnchors() {
    }

}
