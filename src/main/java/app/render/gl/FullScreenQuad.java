/*
 * Fills a float buffer with four corners that span clip space from -1 to 1, then draws them with
 * one glDrawArrays call, logging before and after the call.
 */
package app.render.gl;

import android.opengl.GLES20;

import app.render.constants.GlConstants;
import app.tasks.ImageLoader;
import app.utility.GlLog;

import java.nio.FloatBuffer;

/**
 * A full screen quad.
 */
public class FullScreenQuad extends StripShape {

    /**
     * Holds x then y for each of the four corners, eight floats in all.
     */
    public static final float[] QUAD_VERTICES;

    public final FloatBuffer vertexBuffer;

    static {
        new Companion(0);
        QUAD_VERTICES = new float[]{
                /* bottom left */   -1.0F, -1.0F,
                /* bottom right */   1.0F, -1.0F,
                /* top left */      -1.0F,  1.0F,
                /* top right */      1.0F,  1.0F
        };
    }

    public FullScreenQuad() {

        this.vertexBuffer = ImageLoader.allocateFloatBuffer(QUAD_VERTICES.length);
        vertexBuffer.put(QUAD_VERTICES);
        // After put, the position sits at the end; clear resets it to 0 and sets the limit to the
        // capacity, so GL reads from the first float.
        vertexBuffer.clear();
    }

    /**
     * Draw the shape.
     */
    @Override
    public final void draw() {
        GlLog.log("glDrawArrays start");
        // The vertex count is the buffer limit divided by getVertexCount, which returns the 2
        // floats per vertex: a buffer of exactly 8 floats gives 8 / 2 = 4 vertices.
        GLES20.glDrawArrays(GlConstants.DRAW_MODE, 0, getVertexBuffer().limit() / getVertexCount());
        GlLog.log("glDrawArrays end");
    }

    @Override
    public final FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
