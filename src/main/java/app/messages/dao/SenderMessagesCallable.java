/*
 * Runs the per-sender query behind MessageDaoImpl.observeBySender and maps each row to a ChatItem
 * for the Flow. Room may call it again each time msg_table changes, reusing the one statement
 * whose sender was bound when the Flow was built. Each call opens and closes its own cursor, while
 * the statement is released only in finalize, once the callable is collected.
 */
package app.messages.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.util.data.a_2;
import app.util.data.b_2;

import model.ChatItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SenderMessagesCallable implements Callable<List<ChatItem>> {
    public final RoomSQLiteQuery statement;
    /**
     * Each call reaches the database through this reference to open its cursor.
     */
    public final MessageDaoImpl messageDao;

    public SenderMessagesCallable(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.messageDao = messageDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The garbage collector triggers this, so the sender-bound statement lives as long as the
        // callable does.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<ChatItem> call() throws Exception {
        Cursor query = b_2.k(this.messageDao.__db, this.statement);
        try {
            int columnIndexOrThrow = a_2.g(query, "id");
            int columnIndexOrThrow2 = a_2.g(query, "sender");
            int columnIndexOrThrow3 = a_2.g(query, "msg");
            int columnIndexOrThrow4 = a_2.g(query, "row_id");
            int columnIndexOrThrow5 = a_2.g(query, "date_str");
            int columnIndexOrThrow6 = a_2.g(query, "pk");
            int columnIndexOrThrow7 = a_2.g(query, "wa_deleted");
            int columnIndexOrThrow8 = a_2.g(query, "created_at");
            int columnIndexOrThrow9 = a_2.g(query, "updated_at");
            // The list is presized to the row count, and a sender with no rows yields an empty
            // list.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Rows arrive oldest first by created_at, and that order is kept in the list.
            while (query.moveToNext()) {
                // Nullable text columns become null when NULL, and wa_deleted reads as true for
                // any non-zero value.
                arrayList.add(new ChatItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            // The statement is not released here, so the next invalidation can re-run it with the
            // same sender.
            query.close();
        }
    }
}
