package scan;

/**
 * The phase of a scan that was stopped before it published its files.
 */
public final class ScanPhaseStopped extends ScanPhase {
    /**
     * Holds no files; its type alone marks the stop.
     */
    public ScanPhaseStopped() {
        super(0);
    }
}
