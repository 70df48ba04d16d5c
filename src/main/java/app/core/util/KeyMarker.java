/*
 * Empty annotation. TypeKey uses it as the qualifier for keys that have no real qualifier.
 */
package app.core.util;

public @interface KeyMarker {
}
