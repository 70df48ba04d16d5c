/*
 * Value type that pairs two 64-bit hashes, dHash and pHash, with a lastModified value. Equality
 * compares all three fields, and hashCode combines the same fields, so equal fingerprints produce
 * equal hash codes.
 */
package duplicates;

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
        // Computes (h(dHash)*31 + h(pHash))*31 + h(lastModified), a base-31 fold taken in field
        // order, where h is Long.hashCode.
        return Long.hashCode(this.lastModified) + (Long.hashCode(this.dHash) * 31 + Long.hashCode(this.pHash)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageFingerprint(dHash=").append(this.dHash).append(", pHash=").append(this.pHash)
                .append(", lastModified=").append(this.lastModified).append(")").toString();
    }
}
