package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class MediaConstants {
    // The argument is ignored.
    public MediaConstants(int i) {
        this();
    }

    private MediaConstants() {}
}
