/*
 * A stateless MarkerInterface with one shared INSTANCE, created behind a private constructor.
 */
package app.descriptor2;

public final class SingletonMarker implements MarkerInterface {
   public static final SingletonMarker INSTANCE = new SingletonMarker();

   private SingletonMarker() {
   }
}
