/*
 * Two named choices, common supertype or intersection type, with no fields or behavior.
 */
package app.expr;

public enum TypeMergeStrategy {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE;

    TypeMergeStrategy() {}
}
