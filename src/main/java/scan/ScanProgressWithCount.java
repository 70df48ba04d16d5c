/*
 * A scan status carrying a percent and a count of files scanned so far; two are equal only when
 * both values match.
 */
package scan;

public final class ScanProgressWithCount extends ScanStatus {
    public final double percent;
    public final long currentNumberOfFileScan;

    public ScanProgressWithCount(double percent, long currentNumberOfFileScan) {
        super(0);
        this.percent = percent;
        this.currentNumberOfFileScan = currentNumberOfFileScan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanProgressWithCount)) return false;
        ScanProgressWithCount that = (ScanProgressWithCount) other;
        // Double.compare, not ==, so NaN percents compare equal and 0.0 differs from -0.0.
        if (Double.compare(percent, that.percent) != 0) return false;
        return currentNumberOfFileScan == that.currentNumberOfFileScan;
    }

    @Override
    public int hashCode() {
        // Example: equal percents with counts 5 and 6 give hashes one apart, since the count is
        // added last without a multiplier.
        return (Double.hashCode(percent) * 31) + Long.hashCode(currentNumberOfFileScan);
    }

    @Override
    public String toString() {
        return new StringBuilder("InProgressBar(percent=").append(percent).append(", currentNumberOfFileScan=").append(currentNumberOfFileScan)
                .append(")").toString();
    }
}
