/*
 * getColumnIndexOrThrow returns the column's index and throws IllegalArgumentException when the
 * cursor lacks that column.
 */
package app.util.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the DAOs call (the copy in RoomCursorHelper is the same code). */
public final class a_2 {
    private a_2() {
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
