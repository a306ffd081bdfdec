/*
 * Reads and writes temp_media_table through Room, mixing blocking calls with one suspending update
 * and one Flow. Each blocking method first asserts that it is not inside a suspending transaction.
 * It then either wraps an adapter call in begin, commit and end, or runs a query whose statement
 * is released in finally. persist_flag splits the rows: flag 1 rows are observed through
 * TempMediaListCallable, flag 0 rows are fetched once, and getByUri and getByName can return a row
 * of either kind.
 */
package app.messages.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.data.a_2;
import app.util.data.b_2;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import model.MediaItem;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TempMediaDaoImpl implements TempMediaDao {
    /**
     * TempMediaListCallable opens its cursors on the database through this field.
     */
    public final RoomDatabase __db;
    public final TempMediaDeleteAdapter deletionAdapter;
    public final TempMediaUpdateAdapter updateAdapter;
    public final TempMediaInsertionAdapter insertionAdapter;

    public TempMediaDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.insertionAdapter = new TempMediaInsertionAdapter(appDatabase);
        this.deletionAdapter = new TempMediaDeleteAdapter(appDatabase);
        this.updateAdapter = new TempMediaUpdateAdapter(appDatabase);
    }

    @Override // app.messages.dao.TempMediaDao
    public Flow<java.util.List<MediaItem>> observePersistedMedia() {
        // Only rows with persist_flag exactly 1 are selected, newest update first. The callable
        // keeps the statement for every re-run, so it is not released here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM temp_media_table WHERE persist_flag = 1 ORDER BY updated_at DESC", 0);
        // The Flow re-runs whenever a Room write invalidates temp_media_table.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"temp_media_table"}, new TempMediaListCallable(this, statement));
    }

    @Override // app.messages.dao.TempMediaDao
    public void insertAll(MediaItem... mediaItemArr) {
        // This is Room's check that the blocking call is not made from inside a coroutine
        // transaction, and it has to precede beginTransaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All items share one transaction, so if any insert throws, endTransaction rolls back
            // the ones already written.
            this.insertionAdapter.insert(mediaItemArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.messages.dao.TempMediaDao
    public ArrayList<MediaItem> getUnpersistedMedia() {
        // Only persist_flag 0 is selected, so a row holding any value other than 0 or 1 is
        // returned neither here nor by observePersistedMedia.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM temp_media_table WHERE persist_flag = 0 ORDER BY updated_at DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = b_2.k(this.__db, statement);
        try {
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
            // The list is presized to the row count, and no matches give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // persist_flag is passed through as an int, not converted to a boolean, and text
                // columns become null where the stored value is NULL.
                arrayList.add(new MediaItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            query.close();
            // This statement serves this call only, so it is released after the cursor closes.
            statement.release();
        }
    }

    @Override // app.messages.dao.TempMediaDao
    public MediaItem getByUri(String str) {
        MediaItem mediaItem;
        // LIKE treats % and _ in the argument as wildcards, and SQLite compares ASCII letters
        // case-insensitively, so a match can be looser than equality. With no ORDER BY, which of
        // several matches LIMIT 1 picks is not fixed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM temp_media_table WHERE uri_string LIKE ? LIMIT 1", 1);
        statement.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = b_2.k(this.__db, statement);
        try {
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
            // An empty result leaves mediaItem null, which is the method's not-found answer.
            if (query.moveToFirst()) {
                mediaItem = new MediaItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13));
            } else {
                mediaItem = null;
            }
            return mediaItem;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override // app.messages.dao.TempMediaDao
    public MediaItem getByName(String str) {
        MediaItem mediaItem;
        // The LIKE and LIMIT 1 rules are the same as in getByUri: wildcards in the name widen the
        // match, and the pick among several matches is not fixed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM temp_media_table WHERE name LIKE ? LIMIT 1", 1);
        // A null name is bound as SQL NULL, and since `name LIKE NULL` is never true, the method
        // then returns null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = b_2.k(this.__db, statement);
        try {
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
            if (query.moveToFirst()) {
                mediaItem = new MediaItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13));
            } else {
                mediaItem = null;
            }
            return mediaItem;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override // app.messages.dao.TempMediaDao
    public void delete(MediaItem mediaItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The deletion adapter's statement runs in its own transaction, so a thrown exception
            // skips setTransactionSuccessful and is rolled back.
            this.deletionAdapter.handle(mediaItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.messages.dao.TempMediaDao
    public Object update(final MediaItem mediaItem, Continuation<? super Unit> continuation) {
        // This is the only suspending method here. Room runs the callable in its transaction
        // context, and the caller gets Unit or Kotlin's suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TempMediaDaoImpl.this.__db.beginTransaction();
                try {
                    TempMediaDaoImpl.this.updateAdapter.handle(mediaItem);
                    TempMediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TempMediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
