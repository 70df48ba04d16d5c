package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class StorageConstants {
    // The argument is ignored.
    public StorageConstants(int i) {
        this();
    }

    private StorageConstants() {}
}
