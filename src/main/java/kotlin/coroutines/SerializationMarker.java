/*
 * Marker class whose int constructor ignores its argument and delegates to the private one.
 */
package kotlin.coroutines;

public final class SerializationMarker {
    public SerializationMarker(int marker) {
        this();
    }

    private SerializationMarker() {}
}
