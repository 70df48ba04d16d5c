package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class AdConstants {
    // The argument is ignored.
    public AdConstants(int i) {
        this();
    }

    private AdConstants() {}
}
