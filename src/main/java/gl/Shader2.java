/*
 * Compiles one GL shader of the given type from source text and keeps its handle, so each
 * constructed Shader2 holds a compiled shader; a failed compile throws instead.
 */
package gl;

import glcontext.GlContext;
import glcontext.GlContextHolder;

import android.opengl.GLES20;

import androidx.appcompat.app.v0_2;

import app.utility.GlLog;

import glconst.GlConstants;

public final class Shader2 {
    public static final ShaderMarker marker = new ShaderMarker(0);
    public final int handle;

    public Shader2(int type, String source) {
        marker.getClass();
        GlContext glContext = GlContextHolder.current;
        int shader = GLES20.glCreateShader(type);
        GlLog.checkError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GlConstants.COMPILE_STATUS, compileStatus, 0);
        // A status of 0 means the compile failed; glGetShaderiv wrote it into slot 0 of the
        // one-element array.
        if (compileStatus[0] == 0) {
            String message = v0_2.u(type, "Could not compile shader ", ": '")
                    .append((Object) GLES20.glGetShaderInfoLog(shader)).append("' source: ").append(source)
                    .toString();
            // The shader is deleted before the throw because no object will hold this handle to
            // release it later.
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(message);
        }
        this.handle = shader;
    }
}
