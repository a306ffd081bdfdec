/*
 * Runs the persisted-media query prepared by TempMediaDaoImpl.observePersistedMedia and maps each
 * row to a MediaItem for the Flow. Room calls it once when the Flow is collected and again each
 * time temp_media_table is invalidated, reusing the same statement. Each call opens and closes its
 * own cursor, while the statement is released only by finalize, once the callable itself is
 * collected.
 */
package app.messages.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.util.data.a_2;
import app.util.data.b_2;

import model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TempMediaListCallable implements Callable<List<MediaItem>> {
    /**
     * Each call opens its cursor on the database reached through this reference.
     */
    public final TempMediaDaoImpl tempMediaDao;
    /**
     * The callable owns this statement for its whole life, and nothing but finalize releases it.
     */
    public final RoomSQLiteQuery statement;

    public TempMediaListCallable(TempMediaDaoImpl tempMediaDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.tempMediaDao = tempMediaDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<MediaItem> call() throws Exception {
        Cursor query = b_2.k(this.tempMediaDao.__db, this.statement);
        try {
            // Each call resolves the thirteen positions again and uses them as cursor column
            // indexes, and they must line up with the MediaItem constructor order below.
            int columnIndexOrThrow = a_2.g(query, "id");
            int columnIndexOrThrow2 = a_2.g(query, "name");
            int columnIndexOrThrow3 = a_2.g(query, "path");
            int columnIndexOrThrow4 = a_2.g(query, "last_modified");
            int columnIndexOrThrow5 = a_2.g(query, "length");
            int columnIndexOrThrow6 = a_2.g(query, "duration");
            int columnIndexOrThrow7 = a_2.g(query, "mime_type");
            int columnIndexOrThrow8 = a_2.g(query, "type");
            int columnIndexOrThrow9 = a_2.g(query, "pk");
            int columnIndexOrThrow10 = a_2.g(query, "uri_string");
            int columnIndexOrThrow11 = a_2.g(query, "created_at");
            int columnIndexOrThrow12 = a_2.g(query, "updated_at");
            int columnIndexOrThrow13 = a_2.g(query, "persist_flag");
            // The list is presized to the row count, and when no row has persist_flag 1 the Flow
            // emits an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // name, path, mime_type, type, pk and uri_string are checked with isNull, the
                // numeric columns are read directly, and persist_flag stays an int.
                arrayList.add(new MediaItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // The statement stays bound and unreleased for the next emission.
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // This runs only when the garbage collector reclaims the callable, and it is the point
        // where the statement goes back to Room's pool.
        this.statement.release();
    }
}
