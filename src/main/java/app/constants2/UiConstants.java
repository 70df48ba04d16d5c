package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class UiConstants {
    // The argument is ignored.
    public UiConstants(int i) {
        this();
    }

    private UiConstants() {}
}
