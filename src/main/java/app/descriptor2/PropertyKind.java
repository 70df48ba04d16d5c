/*
 * Three constants naming the property, backing-field and delegate-field kinds.
 */
package app.descriptor2;

public enum PropertyKind {
    PROPERTY, BACKING_FIELD, DELEGATE_FIELD
}
