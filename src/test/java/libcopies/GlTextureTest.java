package libcopies;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gl.texture.GlTexture;

@RunWith(RobolectricTestRunner.class)
public class GlTextureTest {
    @Test
    public void createsBindsAndUnbindsAnExternalTexture() {
        GlTexture a = new GlTexture(0);
        GlTexture b = new GlTexture(0);
        assertEquals(0x84C0, a.activeUnit); // GL_TEXTURE0
        assertEquals(0x8D65, a.target); // GL_TEXTURE_EXTERNAL_OES
        assertTrue(a.textureId > 0);
        assertNotEquals(a.textureId, b.textureId);
        a.bind();
        a.unbind();
    }
}
