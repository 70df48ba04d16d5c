/*
 * Creates one OpenGL texture name during construction and binds or unbinds it on a fixed texture
 * unit and target. The constructor generates the id and checks for a GL error. It then binds the
 * texture, runs a DuplicateViewModel action built around this handle, and unbinds, so whatever the
 * action issues applies to this texture. bind and unbind each make their GLES20 calls and then
 * check for GL errors.
 */
package gl.texture;

import app.album.DuplicateViewModel;

import ai.AppOpenManager;
import ai.ExecutionContext;
import ai.Unit;

import android.opengl.GLES20;

import gd.GlLog;

import jd.GlConstants;

/**
 * Wrapper cho OpenGL texture object.
 */
public final class TextureHandle {

    public final int textureId;
    public final int textureUnit; // GlConstants.GL_TEXTURE0
    public final int target;      // GlConstants.TEXTURE_EXTERNAL

    public TextureHandle() {
        this(0);
    }

    public TextureHandle(int ignored) {
        this.textureUnit = GlConstants.GL_TEXTURE0;
        this.target = GlConstants.TEXTURE_EXTERNAL;

        int[] textures = new int[1];
        final ExecutionContext context = AppOpenManager.defaultContext;
        // GLES20 calls need a current GL context on the calling thread; the one generated name is
        // written to textures[0].
        GLES20.glGenTextures(1, textures, 0);
        Unit unit = Unit.INSTANCE;
        GlLog.checkGlError("glGenTextures");
        this.textureId = textures[0];

        DuplicateViewModel action = new DuplicateViewModel(19, this);
        bind();
        action.invoke(); // gọi lambda
        unbind();
    }

    public void bind() {
        final ExecutionContext context = AppOpenManager.defaultContext;
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        GlLog.checkGlError("bind");
    }

    public void unbind() {
        final ExecutionContext context = AppOpenManager.defaultContext;
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(GlConstants.GL_TEXTURE0);
        GlLog.checkGlError("unbind");
    }
}
