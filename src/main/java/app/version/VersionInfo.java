/*
 * Builds a space-separated name/version string from a set of libraries once, at construction, and
 * keeps a LibraryRegistry reference alongside it.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String versionString;
    public final LibraryRegistry libraryInfo;

    public VersionInfo(Set libraryVersions, LibraryRegistry libraryInfo) {
        java.lang.String versionString = joinVersions(libraryVersions);

        this.versionString = versionString;
        this.libraryInfo = libraryInfo;
    }

    /**
     * Each entry becomes name/version, and entries are joined by single spaces. For example, a 1.0
     * and b 2.1 give "a/1.0 b/2.1". Order follows the set's iterator, and an empty set yields an
     * empty string.
     */
    public static String joinVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersionBase lib = (LibraryVersionBase) iterator.next();
            sb.append(lib.name());
            sb.append('/');
            sb.append(lib.version());
            // Checking hasNext after appending an entry prevents a trailing space.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();

    }
}
