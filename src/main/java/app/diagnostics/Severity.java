/*
 * Three levels whose ordinal order is WARNING, ERROR, then HIDDEN.
 */
package app.diagnostics;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

}
