package app.messages.dao;

import androidx.room.EntityInsertionAdapter;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import e2.g_2;

import model.ChatItem;

/**
 * Plain insert. A row that breaks a key or uniqueness constraint aborts the statement and raises
 * an error rather than touching existing data.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter<ChatItem> {
    public MessageInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    /**
     * nullif(?, 0) writes an id of 0 as NULL, so 0 itself is never stored as an id. Any other id
     * is written as given.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`pk`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(g_2 statement, ChatItem chatItem) {
        statement.A((long) chatItem.id, 1);
        String str = chatItem.sender;
        if (str == null) {
            statement.f0(2);
        } else {
            statement.r(2, str);
        }
        String str2 = chatItem.msg;
        if (str2 == null) {
            statement.f0(3);
        } else {
            statement.r(3, str2);
        }
        statement.A(chatItem.rowId, 4);
        String str3 = chatItem.dateStr;
        if (str3 == null) {
            statement.f0(5);
        } else {
            statement.r(5, str3);
        }
        String str4 = chatItem.pk;
        if (str4 == null) {
            statement.f0(6);
        } else {
            statement.r(6, str4);
        }
        // Booleans are stored as 1 or 0.
        statement.A(chatItem.waDeleted ? 1 : 0, 7);
        statement.A(chatItem.createdAt, 8);
        statement.A(chatItem.updatedAt, 9);
    }
}
