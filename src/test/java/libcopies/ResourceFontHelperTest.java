package libcopies;

import static org.junit.Assert.*;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.ads.*;

import java.security.GeneralSecurityException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.font.ResourceFontHelper;

@RunWith(RobolectricTestRunner.class)
public class ResourceFontHelperTest {
    @Test
    public void fontSlotsAndParameters() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        assertNull(ResourceFontHelper.resolveFont(dialog, android.R.attr.fontFamily));
        assertThrows(IllegalArgumentException.class, () -> ResourceFontHelper.resolveFont(dialog, null));
        assertEquals(List.of("a", "b"), ResourceFontHelper.appendToList(ResourceFontHelper.appendToList(null, "a"), "b"));
        String url = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
        assertSame(bd2.TINK, ((cd2) ResourceFontHelper.primary.e(new we2(new ji2(url, new byte[] {0}, "TINK")))).variant);
        assertThrows(GeneralSecurityException.class, () -> ResourceFontHelper.primary.e(new we2(new ji2(url, new byte[] {1}, "TINK"))));
    }
}
