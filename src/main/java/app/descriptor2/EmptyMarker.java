/*
 * A stateless Marker; the private constructor keeps INSTANCE as the only object.
 */
package app.descriptor2;

public final class EmptyMarker implements Marker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();

   private EmptyMarker() {
   }
}
