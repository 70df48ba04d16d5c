package app.constants2;

/**
 * Only an instance-less holder; the int constructor exists to reach the private one.
 */
public final class AnalyticsConstants {
    // The argument is ignored.
    public AnalyticsConstants(int i) {
        this();
    }

    private AnalyticsConstants() {}
}
