/*
 * A stateless class; its public constructor ignores the int it is given.
 */
package gl;

public final class ProgramMarker {
    public ProgramMarker(int marker) {
        this();
    }

    private ProgramMarker() {}
}
