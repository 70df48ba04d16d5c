package scan;

import app.sort.HashHelpers;

import strings.PathUtils;

import java.util.ArrayList;

/**
 * Storage totals plus a per-type size list. The list is stored as given, so later changes to it
 * also change equals and hashCode.
 */
public final class VolumeStorage {
    public final long totalStorageSpace;
    public final long usageStorageSpace;
    public final long freeStorageSpace;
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
        // Identical references skip the field checks. List equality uses ArrayList.equals, which
        // compares elements in order.
        if (this != other) {
            if (!(other instanceof VolumeStorage)) {
                return false;
            }

            VolumeStorage that = (VolumeStorage) other;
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
        long total = totalStorageSpace;
        int totalStorageSpaceHash = Long.hashCode(total) * 31;

        int usageStorageSpaceHash = HashHelpers.mixLong(totalStorageSpaceHash, 31, usageStorageSpace);
        int freeStorageSpaceHash = HashHelpers.mixLong(usageStorageSpaceHash, 31, freeStorageSpace);

        int listHash = mineTypeSizeList.hashCode();
        // The list hash is added directly to the combined hash of the three fields.
        return listHash + freeStorageSpaceHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = PathUtils.startWith(totalStorageSpace,
                "VolumeStorage(totalStorageSpace=", ", usageStorageSpace=");
        sb.append(usageStorageSpace);

        com.google.android.gms.ads.nonagon.signalgeneration.a_2.z(sb, ", freeStorageSpace=", freeStorageSpace, ", mineTypeSizeList=");
        sb.append(mineTypeSizeList);
        sb.append(")");

        return sb.toString();
    }
}
