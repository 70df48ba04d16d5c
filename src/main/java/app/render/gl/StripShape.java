/*
 * Fixes getVertexCount at 2 for every subclass; FullScreenQuad divides its buffer length by this
 * value.
 */
package app.render.gl;

public abstract class StripShape extends Drawable2 {

    public final int vertexCount = 2;

    @Override
    public final int getVertexCount() {
        return vertexCount;
    }
}
