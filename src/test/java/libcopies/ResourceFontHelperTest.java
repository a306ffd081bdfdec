package libcopies;

import static org.junit.Assert.*;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.cd2;
import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.we2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.font.ResourceFontHelper;

@RunWith(RobolectricTestRunner.class)
public class ResourceFontHelperTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    @Test
    public void dialogFontFromThemeAttribute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        // an attribute that names no font resource gives no typeface
        assertNull(ResourceFontHelper.resolveFont(dialog, android.R.attr.fontFamily));
        try {
            ResourceFontHelper.resolveFont(dialog, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("font: You must specify a resource ID or literal value", e.getMessage());
        }
    }

    @Test
    public void slotAppendAndParameterParsing() throws Exception {
        Object slot = ResourceFontHelper.appendToList(null, "a");
        assertEquals("a", slot);
        slot = ResourceFontHelper.appendToList(slot, "b");
        assertEquals(List.of("a", "b"), slot);
        assertSame(slot, ResourceFontHelper.appendToList(slot, "c"));
        assertEquals(3, ((ArrayList<?>) slot).size());

        cd2 params = (cd2) ResourceFontHelper.primary.e(new we2(new ji2(URL, new byte[] {0}, "TINK")));
        assertSame(bd2.TINK, params.variant);
        assertFalse(((cd2) ResourceFontHelper.primary.e(new we2(new ji2(URL, new byte[] {0}, "RAW")))).hasIdRequirement());
        assertThrows(IllegalArgumentException.class, () -> ResourceFontHelper.primary.e(new we2(new ji2("type.googleapis.com/other", new byte[] {0}, "TINK"))));
        assertThrows(GeneralSecurityException.class, () -> ResourceFontHelper.primary.e(new we2(new ji2(URL, new byte[] {1}, "TINK"))));
        assertThrows(GeneralSecurityException.class, () -> ResourceFontHelper.primary.e(new we2(new ji2(URL, new byte[0], "TINK"))));
    }
}
