/*
 * Implements the message DAO over Room, with three suspending writes, one suspending single-row
 * read and two Flow-returning list reads of msg_table. Each write opens its own transaction inside
 * a Callable that CoroutinesRoom.execute runs in Room's transaction context. If the adapter call
 * throws, setTransactionSuccessful is skipped and endTransaction rolls the change back. The list
 * reads hand a bound statement to SenderMessagesCallable or MessageListCallable, and Room re-runs
 * that callable whenever msg_table is invalidated. The single-row read builds its ChatItem inline
 * and releases its statement after its one run.
 */
package app.messages.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.data.a_2;
import app.util.data.b_2;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import model.ChatItem;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

public final class MessageDaoImpl implements MessageDao {
    /**
     * SenderMessagesCallable and MessageListCallable open their cursors on the database through
     * this field.
     */
    public final RoomDatabase __db;
    /**
     * insertAll uses this adapter, so a conflicting row is overwritten instead of failing the
     * insert.
     */
    public final MessageInsertOrReplaceAdapter __insertionAdapterOfChatItem_1;
    public final MessageDeleteAdapter __deletionAdapterOfChatItem;
    public final MessageUpdateAdapter __updateAdapterOfChatItem;

    public MessageDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        new MessageInsertAdapter(appDatabase);
        this.__insertionAdapterOfChatItem_1 = new MessageInsertOrReplaceAdapter(appDatabase);
        this.__deletionAdapterOfChatItem = new MessageDeleteAdapter(appDatabase);
        this.__updateAdapterOfChatItem = new MessageUpdateAdapter(appDatabase);
    }

    @Override // app.messages.dao.MessageDao
    public Object insertAll(final ChatItem[] chatItemArr, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in its transaction context. As with any
        // suspend function called from Java, the returned Object is either Unit or Kotlin's
        // suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessageDaoImpl.this.__db.beginTransaction();
                try {
                    // The whole array goes through one transaction, so if any element throws, the
                    // rows already written for earlier elements are rolled back too.
                    MessageDaoImpl.this.__insertionAdapterOfChatItem_1.insert(chatItemArr);
                    MessageDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // This runs on success and on failure alike, and it commits only if
                    // setTransactionSuccessful was reached first.
                    MessageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.messages.dao.MessageDao
    public Object delete(final ChatItem chatItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessageDaoImpl.this.__db.beginTransaction();
                try {
                    // The delete matches on id alone, so the other fields of chatItem play no
                    // part, and an id that matches no row deletes nothing.
                    MessageDaoImpl.this.__deletionAdapterOfChatItem.handle(chatItem);
                    MessageDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.messages.dao.MessageDao
    public Object update(final ChatItem chatItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MessageDaoImpl.this.__db.beginTransaction();
                try {
                    MessageDaoImpl.this.__updateAdapterOfChatItem.handle(chatItem);
                    MessageDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.messages.dao.MessageDao
    public Flow<java.util.List<ChatItem>> observeBySender(String str) {
        // The oldest message comes first. The statement is bound once here and kept by the
        // callable for every re-run of the Flow, so this method does not release it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM msg_table WHERE sender = ? ORDER BY created_at ASC", 1);
        statement.bindString(1, str);
        // false means no wrapping transaction. The Flow emits once when collected and again each
        // time msg_table is invalidated by a Room write.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"msg_table"}, new SenderMessagesCallable(this, statement));
    }

    @Override // app.messages.dao.MessageDao
    public Flow<java.util.List<ChatItem>> getAll() {
        // The most recently updated row comes first. There are no parameters, so the statement is
        // acquired with zero bind slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM msg_table ORDER BY updated_at DESC", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"msg_table"}, new MessageListCallable(this, statement));
    }

    @Override // app.messages.dao.MessageDao
    public Object findBySenderAndRowId(String str, long j, Continuation<? super ChatItem> continuation) {
        // Of all rows with this sender and row_id, only the one with the largest created_at is
        // returned; for example, rows created at 100 and 200 yield the 200 one.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM msg_table WHERE sender = ? AND row_id = ? ORDER BY created_at DESC LIMIT 1", 2);
        // A null sender is bound as SQL NULL, and since `sender = NULL` is never true, such a call
        // finds no row and resolves to null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        statement.bindLong(2, j);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ChatItem>() {
            @Override
            public ChatItem call() throws Exception {
                ChatItem chatItem;
                Cursor query = b_2.k(MessageDaoImpl.this.__db, statement);
                try {
                    // These positions are used below as cursor column indexes, in the same column
                    // order the insert adapters bind.
                    int columnIndexOrThrow = a_2.g(query, "id");
                    int columnIndexOrThrow2 = a_2.g(query, "sender");
                    int columnIndexOrThrow3 = a_2.g(query, "msg");
                    int columnIndexOrThrow4 = a_2.g(query, "row_id");
                    int columnIndexOrThrow5 = a_2.g(query, "date_str");
                    int columnIndexOrThrow6 = a_2.g(query, "pk");
                    int columnIndexOrThrow7 = a_2.g(query, "wa_deleted");
                    int columnIndexOrThrow8 = a_2.g(query, "created_at");
                    int columnIndexOrThrow9 = a_2.g(query, "updated_at");
                    // moveToFirst is false on an empty result, which is how a missing row becomes
                    // a null result rather than an exception.
                    if (query.moveToFirst()) {
                        // Nullable text columns are checked with isNull first. wa_deleted is
                        // stored as an integer, and any non-zero value reads as true.
                        chatItem = new ChatItem(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9));
                    } else {
                        chatItem = null;
                    }
                    return chatItem;
                } finally {
                    query.close();
                    // This statement serves one run only, so it goes back to Room's pool right
                    // after the cursor closes and must not be used afterwards.
                    statement.release();
                }
            }
        }, continuation);
    }
}
