/*
 * Memberless class whose int constructor ignores its argument and calls the private one.
 */
package app.prefs;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    public EmptyMarker(int i) {
        this();
    }
}
