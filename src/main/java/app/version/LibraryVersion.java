/*
 * An immutable name-and-version pair used as a LibraryVersionBase. Equality accepts any
 * LibraryVersionBase and compares its name() and version().
 */
package app.version;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;

public final class LibraryVersion extends LibraryVersionBase {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is null-checked, and it throws at construction with the message "Null
        // version".
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final String name() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LibraryVersionBase) {
            LibraryVersionBase other = (LibraryVersionBase) obj;
            return this.libraryName.equals(other.name()) && this.version.equals(other.version());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with 1000003, multiplies the result by 1000003, then XORs in the
        // version hash. Equal name and version always give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return a_2.o(sb, this.version, "}");
    }
}
