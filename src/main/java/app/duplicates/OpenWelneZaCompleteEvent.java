/*
 * Screen action carrying a total size and a flag for whether it came from the detail view, with
 * equality, hashing and text built from both fields.
 */
package app.duplicates;

import com.elnetra.featuremain.ui.ScreenAction;

public final class OpenWelneZaCompleteEvent extends ScreenAction {
    public final long totalSize;

    public final boolean isFromDetail;

    public OpenWelneZaCompleteEvent(long totalSize, boolean isFromDetail) {
        super();
        this.totalSize = totalSize;
        this.isFromDetail = isFromDetail;
    }



    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // The class is final, so only exact instances can compare equal.
        if (!(o instanceof OpenWelneZaCompleteEvent)) return false;

        OpenWelneZaCompleteEvent that = (OpenWelneZaCompleteEvent) o;

        return (this.totalSize == that.totalSize) && (this.isFromDetail == that.isFromDetail);
    }

    @Override
    public final int hashCode() {
        // Example: totalSize 2 and isFromDetail false give 2 * 31 + 1237 = 1299, since
        // Boolean.hashCode is 1237 for false.
        int hash = (Long.hashCode(this.totalSize) * 31);

        hash += Boolean.hashCode(this.isFromDetail);

        return hash;
    }

    @Override
    public final String toString() {
        return "OpenWelneZaComplete(totalSize=" + this.totalSize + ", isFromDetail=" + this.isFromDetail + ")";
    }
}
