/*
 * Room update adapter for ChatItem rows of msg_table, matched on id.
 */
package app.messages.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import model.ChatItem;

public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatItem> {
    public MessageUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and raise an error.
        return "UPDATE OR ABORT `msg_table` SET `id` = ?,`sender` = ?,`msg` = ?,`row_id` = ?,`date_str` = ?,`pk` = ?,`wa_deleted` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChatItem item) {
        MessageBinds.bind(statement, item);
        // Parameter 10 is the WHERE id, after the nine SET columns from MessageBinds; the id
        // column is also rewritten with its own value.
        statement.bindLong(10, item.id);
    }
}
