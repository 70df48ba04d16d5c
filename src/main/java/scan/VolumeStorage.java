/*
 * Holds a volume's total, used and free space figures and a list, with value-based equals,
 * hashCode and toString over all four.
 */
package scan;

import java.util.ArrayList;

public final class VolumeStorage {
    public final long totalStorageSpace;
    public final long usageStorageSpace;
    public final long freeStorageSpace;
    /**
     * A raw ArrayList stored as passed, not copied, so later changes to the caller's list change
     * equals and hashCode results too.
     */
    public final ArrayList mineTypeSizeList;

    public VolumeStorage(long totalStorageSpace, long usageStorageSpace,
                         long freeStorageSpace, ArrayList mineTypeSizeList) {
        this.totalStorageSpace = totalStorageSpace;
        this.usageStorageSpace = usageStorageSpace;
        this.freeStorageSpace = freeStorageSpace;
        this.mineTypeSizeList = mineTypeSizeList;
    }

    @Override
    public boolean equals(Object other) {
        // The identical object skips all checks and falls through to true.
        if (this != other) {
            if (!(other instanceof VolumeStorage)) {
                return false;
            }

            VolumeStorage that = (VolumeStorage) other;
            // The longs are compared first, so the element-by-element list comparison runs only
            // when the numbers already match.
            if (!(totalStorageSpace == that.totalStorageSpace
                    && usageStorageSpace == that.usageStorageSpace
                    && freeStorageSpace == that.freeStorageSpace
                    && mineTypeSizeList.equals(that.mineTypeSizeList))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((hash(total)*31 + hash(used))*31 + hash(free))*31 + the list's hash, the usual
        // 31-multiplier fold in field order.
        long total = totalStorageSpace;
        int totalStorageSpaceHash = Long.hashCode(total) * 31;

        int usageStorageSpaceHash = (totalStorageSpaceHash + Long.hashCode(usageStorageSpace)) * 31;
        int freeStorageSpaceHash = (usageStorageSpaceHash + Long.hashCode(freeStorageSpace)) * 31;

        int listHash = mineTypeSizeList.hashCode();
        return listHash + freeStorageSpaceHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VolumeStorage(totalStorageSpace=").append(totalStorageSpace)
                .append(", usageStorageSpace=");
        sb.append(usageStorageSpace);

        sb.append(", freeStorageSpace=").append(freeStorageSpace).append(", mineTypeSizeList=");
        sb.append(mineTypeSizeList);
        sb.append(")");

        return sb.toString();
    }
}
