/*
 * A stateless class whose public constructor ignores its int argument.
 */
package gl;

public final class ShaderMarker {
    public ShaderMarker(int marker) {
        this();
    }

    private ShaderMarker() {}
}
