/*
 * Three retention levels, with ordinals RUNTIME 0, BINARY 1 and SOURCE 2.
 */
package annotations;

public enum RetentionKind {
    RUNTIME,
    BINARY,
    SOURCE;

    RetentionKind() {}
}
