/*
 * Kotlin Function0 that prepares the GlTexture's currently bound target. It calls glTexImage2D
 * only when width, height, format, internalFormat and type are all non-null, then always sets
 * filtering and wrapping, checks for GL errors and returns Unit. It must run while the texture is
 * bound, which GlTexture's constructor ensures.
 */
package gl.texture;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TextureUploader extends Lambda implements Function0 {
    public final Integer internalFormat;
    public final GlTexture texture;

    public TextureUploader(GlTexture glTexture) {
        super(0);
        this.texture = glTexture;
        // The only constructor sets internalFormat to null, so the allocation branch is skipped.
        this.internalFormat = null;
    }

    @Override // Function0
    public final Object invoke() {
        GlTexture glTexture = this.texture;
        Integer num = glTexture.width;
        if (num != null) {
            int intValue = num.intValue();
            Integer num2 = glTexture.height;
            if (num2 != null) {
                int intValue2 = num2.intValue();
                Integer num3 = glTexture.format;
                if (num3 != null) {
                    int intValue3 = num3.intValue();
                    Integer num4 = this.internalFormat;
                    if (num4 != null) {
                        int intValue4 = num4.intValue();
                        Integer num5 = glTexture.type;
                        if (num5 != null) {
                            // Level 0, border 0 and a null pixel pointer allocate uninitialized
                            // storage; for example, width 640 and height 480 would reserve a
                            // 640×480 image.
                            GLES20.glTexImage2D(glTexture.target, 0, intValue4, intValue, intValue2, 0, intValue3, num5.intValue(), null);
                        }
                    }
                }
            }
        }
        int i = glTexture.target;
        // Nearest minification, linear magnification, clamp to edge on both axes.
        GLES20.glTexParameterf(i, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(i, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // This single error check covers all four parameter calls above.
        Egloo.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }
}
