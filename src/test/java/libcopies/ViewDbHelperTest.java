/*
 * Opens a scratch SQLite database through the framework open helper and puts two triggers on one
 * table. It then checks that dropFtsSyncTriggers removes only the trigger that carries Room's
 * full-text content-sync name prefix and leaves the other in place.
 */
package libcopies;

import static org.junit.Assert.*;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.data.ViewDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewDbHelperTest {
    @Test
    public void ftsSyncTriggersAreDroppedOthersKept() throws Exception {
        // No database name is set, so the helper opens an in-memory database; the empty callbacks
        // leave all schema setup to the statements below.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase d) { }
                    public void onUpgrade(SupportSQLiteDatabase d, int o, int n) { }
                }).build()).getWritableDatabase();
        db.execSQL("CREATE TABLE t(a)");
        // Named the way Room names the triggers that keep a full-text table in step with its
        // content table.
        db.execSQL("CREATE TRIGGER room_fts_content_sync_t_BEFORE_UPDATE BEFORE UPDATE ON t BEGIN SELECT 1; END");
        // A trigger on the same table without that prefix, which must survive.
        db.execSQL("CREATE TRIGGER keep_me BEFORE DELETE ON t BEGIN SELECT 1; END");
        ViewDbHelper.dropFtsSyncTriggers(db);
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        assertTrue(c.moveToFirst());
        assertEquals("keep_me", c.getString(0));
        // A single remaining trigger named keep_me shows that the sync trigger was dropped and
        // nothing else was.
        assertEquals(1, c.getCount());
        c.close();
        db.close();
    }
}
