/*
 * Binds every ChatItem field, in the column order the readers use, to an INSERT OR ABORT statement
 * on msg_table. With OR ABORT, a row that conflicts on a key or unique constraint makes the
 * statement fail with an error and undoes that statement's changes instead of overwriting.
 */
package app.messages.dao;

import androidx.room.EntityInsertionAdapter;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.ChatItem;

public final class MessageInsertAdapter extends EntityInsertionAdapter<ChatItem> {
    public MessageInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an item still carrying id 0 is inserted without
        // that literal value; any other id is written as given.
        return "INSERT OR ABORT INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatItem chatItem) {
        statement.bindLong(1, (long) chatItem.id);
        String str = chatItem.sender;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = chatItem.msg;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        statement.bindLong(4, chatItem.rowId);
        String str3 = chatItem.dateStr;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        String str4 = chatItem.pk;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        // The boolean is stored as 1 or 0, which matches the readers that treat any non-zero value
        // as true.
        statement.bindLong(7, chatItem.waDeleted ? 1 : 0);
        statement.bindLong(8, chatItem.createdAt);
        statement.bindLong(9, chatItem.updatedAt);
    }
}
