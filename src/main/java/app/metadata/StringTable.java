/*
 * Resolves integer indexes to strings and qualified names, and reports whether an index is a local
 * name.
 */
package app.metadata;

public interface StringTable {
    String getString(int index);
    boolean isLocalName(int index);
    String getQualifiedName(int index);
}
