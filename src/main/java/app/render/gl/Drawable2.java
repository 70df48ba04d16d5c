/*
 * Abstract GL drawable that subclasses complete by supplying a vertex buffer, a vertex count and a
 * draw routine; each instance also holds a mode value and a coordinate array built from
 * GlLog.DEFAULT_COORDS.
 */
package app.render.gl;

import app.coroutines.StringListUtils;
import app.utility.GlLog;
import app.utility.GlObject;

import java.nio.FloatBuffer;

public abstract class Drawable2 extends GlObject {

    public int mode;

    public final float[] coords = StringListUtils.createFloatArray(GlLog.DEFAULT_COORDS);

    // ------------------------------
    // Abstract Functions
    // ------------------------------
    abstract public FloatBuffer getVertexBuffer();

    abstract public int getVertexCount();

    abstract public void draw();


}
