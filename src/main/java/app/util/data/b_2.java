/*
 * Runs the query with maybeCopy false, so the live cursor is returned uncopied, and with no
 * cancellation signal.
 */
package app.util.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query under the name the DAOs call (ViewDbHelper.queryCursor copies it). */
public final class b_2 {
    private b_2() {
    }

    public static Cursor k(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
