package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class NetworkConstants {
    // The argument is ignored.
    public NetworkConstants(int i) {
        this();
    }

    private NetworkConstants() {}
}
