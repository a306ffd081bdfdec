/*
 * Binds a ChatItem's id as the single placeholder of a delete on msg_table, so
 * MessageDaoImpl.delete removes rows by id only.
 */
package app.messages.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.ChatItem;

public final class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChatItem> {
    public MessageDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `msg_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatItem chatItem) {
        // The int id is widened to long for binding.
        statement.bindLong(1, (long) chatItem.id);
    }
}
