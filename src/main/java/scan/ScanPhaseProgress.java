/*
 * A scan phase carrying a completion percent, compared and hashed by that value alone.
 */
package scan;

public final class ScanPhaseProgress extends ScanPhase {
    public final double percent;

    public ScanPhaseProgress(double percent) {
        super(0);
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPhaseProgress)) {
            return false;
        }
        ScanPhaseProgress that = (ScanPhaseProgress) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(percent, that.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(percent);
    }

    @Override
    public String toString() {
        // The text reads InProgressBar, not the class name.
        return "InProgressBar(percent=" + percent + ")";
    }
}
