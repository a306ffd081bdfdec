/*
 * Creates an external OES texture on unit 0 and configures it at construction. The constructor
 * generates one texture name, binds it, runs TextureUploader for allocation and parameters, and
 * then unbinds. A current GL context is needed on the calling thread.
 */
package gl.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

public final class GlTexture {
    public final int activeUnit;
    public final int target;
    /**
     * Width, height, format and type are always null, so TextureUploader never allocates storage
     * and only sets parameters.
     */
    public final Integer width = null;
    public final Integer height = null;
    public final Integer format = null;
    public final Integer type = null;
    public final int textureId;

    public GlTexture(int value) {
        // GL_TEXTURE0
        this.activeUnit = GLES20.GL_TEXTURE0;
        // GL_TEXTURE_EXTERNAL_OES
        this.target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        int[] iArr = new int[1];
        int[] textures = {iArr[0]};
        GLES20.glGenTextures(1, textures, 0);
        iArr[0] = textures[0];
        Egloo.checkGlError("glGenTextures");
        this.textureId = iArr[0];
        TextureUploader uploader = new TextureUploader(this);
        bind();
        uploader.invoke();
        unbind();
    }

    public final void bind() {
        GLES20.glActiveTexture(this.activeUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        Egloo.checkGlError("bind");
    }

    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        Egloo.checkGlError("unbind");
    }
}
