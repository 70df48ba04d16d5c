/*
 * Holds a static volatile instance slot, visible across threads, and an untyped hash set of
 * components.
 */
package app.version;

import java.util.HashSet;

public class LibraryRegistry {

    public static volatile LibraryRegistry instance;

    public final HashSet components = new HashSet();
}
