/*
 * Screen action carrying a total size and a flag for whether it came from the detail view, with
 * equality, hashing and text built from both fields.
 */
package app.duplicates;

import com.elnetra.featuremain.ui.ScreenAction;

public final class OpenDuplicateFileCompleteEvent extends ScreenAction {
    public final long totalSize;

    public final boolean isFromDetail;

    public OpenDuplicateFileCompleteEvent(long totalSize, boolean isFromDetail) {
        super();
        this.totalSize = totalSize;
        this.isFromDetail = isFromDetail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // The class is final, so this check only admits exact instances, keeping equals symmetric.
        if (!(o instanceof OpenDuplicateFileCompleteEvent)) return false;

        OpenDuplicateFileCompleteEvent that = (OpenDuplicateFileCompleteEvent) o;

        return (this.totalSize == that.totalSize) && (this.isFromDetail == that.isFromDetail);
    }

    @Override
    public final int hashCode() {
        // Example: totalSize 10 and isFromDetail true give 10 * 31 + 1231 = 1541, since
        // Boolean.hashCode is 1231 for true and 1237 for false.
        int hash = (Long.hashCode(this.totalSize) * 31);

        hash += Boolean.hashCode(this.isFromDetail);

        return hash;
    }

    @Override
    public final String toString() {
        return "OpenDuplicateFileComplete(totalSize=" + this.totalSize + ", isFromDetail=" + this.isFromDetail + ")";
    }
}
