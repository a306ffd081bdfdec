/*
 * Checks ResourceFontHelper against a real MaterialDialog on a Robolectric activity. A font
 * attribute that the theme leaves unset resolves to null, and a null attribute is rejected.
 * appendToList starts a new list from null and then appends to it, keeping insertion order.
 */
package libcopies;

import static org.junit.Assert.*;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.font.ResourceFontHelper;

@RunWith(RobolectricTestRunner.class)
public class ResourceFontHelperTest {
    @Test
    public void fontAttributeAndSlotList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        assertNull(ResourceFontHelper.resolveFont(dialog, android.R.attr.fontFamily));
        assertThrows(IllegalArgumentException.class, () -> ResourceFontHelper.resolveFont(dialog, null));
        assertEquals(List.of("a", "b"), ResourceFontHelper.appendToList(ResourceFontHelper.appendToList(null, "a"), "b"));
    }
}
