/*
 * Looks up an attribute or uniform location by name in a program and keeps it; a name the program
 * does not report makes construction throw.
 */
package gl;

import glcontext.GlContext;
import glcontext.GlContextHolder;

import android.opengl.GLES20;
import android.util.Log;

import app.utility.GlLog;

import kotlin.NoWhenBranchMatchedException;

import support.StringHelpers;

public final class ShaderLocation {
    public static final ProgramMarker companion = new ProgramMarker(0);
    public final int location;
    public final int validLocation;

    public ShaderLocation(int program, int shaderType, String name) {
        int location;
        // 0 looks up an attribute, 1 a uniform
        int kind = StringHelpers.ordinalOf(shaderType);
        if (kind == 0) {
            GlContext glContext = GlContextHolder.current;
            location = GLES20.glGetAttribLocation(program, name);
        } else {
            if (kind != 1) {
                // Any other kind from StringHelpers.ordinalOf has no branch, so construction ends
                // here.
                throw new NoWhenBranchMatchedException();
            }
            GlContext glContext = GlContextHolder.current;
            location = GLES20.glGetUniformLocation(program, name);
        }
        this.location = location;
        float[] buffer = GlLog.matrix;
        // GL reports a name that is not an active attribute or uniform as -1, so any negative
        // value fails; the message is logged under tag Egloo before the throw.
        if (this.location < 0) {
            String message = "Unable to locate " + name + " in program";
            Log.e("Egloo", message);
            throw new RuntimeException(message);
        }
        this.validLocation = this.location;
    }
}
