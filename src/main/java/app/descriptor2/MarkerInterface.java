/*
 * An empty interface used purely as a type tag, implemented by SingletonMarker.
 */
package app.descriptor2;

public interface MarkerInterface {
}
