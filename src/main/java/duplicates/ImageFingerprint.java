package duplicates;

import paths.PathUtils;

import app.sort.HashHelpers;

/**
 * Image fingerprint; two values are equal only if both hashes and the modification time all match.
 */
public final class ImageFingerprint {
    public final long dHash;
    public final long lastModified;
    public final long pHash;

    public ImageFingerprint(long dHash, long pHash, long lastModified) {
        this.dHash = dHash;
        this.pHash = pHash;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFingerprint)) {
            return false;
        }
        ImageFingerprint imageFingerprint = (ImageFingerprint) obj;
        return this.dHash == imageFingerprint.dHash && this.pHash == imageFingerprint.pHash && this.lastModified == imageFingerprint.lastModified;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields used by equals, keeping equal objects with equal hash codes.
        return Long.hashCode(this.lastModified) + HashHelpers.combine(Long.hashCode(this.dHash) * 31, 31, this.pHash);
    }

    @Override
    public final String toString() {
        return PathUtils.prefixed(this.dHash, "ImageFingerprint(dHash=", ", pHash=").append(this.pHash)
                .append(", lastModified=").append(this.lastModified).append(")").toString();
    }
}
