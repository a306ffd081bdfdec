/*
 * Room update adapter for temp_media_table: all 13 columns are rewritten from the MediaItem,
 * matched on its id.
 */
package app.messages.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import model.MediaItem;

public final class TempMediaUpdateAdapter extends EntityDeletionOrUpdateAdapter<MediaItem> {
    public TempMediaUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT: a constraint failure undoes this statement and raises an error instead of
        // ignoring the row or replacing it.
        return "UPDATE OR ABORT `temp_media_table` SET `id` = ?,`name` = ?,`path` = ?,`last_modified` = ?,`length` = ?,`duration` = ?,`mime_type` = ?,`type` = ?,`pk` = ?,`uri_string` = ?,`created_at` = ?,`updated_at` = ?,`persist_flag` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MediaItem item) {
        MessageBinds.bind(statement, item);
        // Index 14 is the WHERE id, after MessageBinds fills 1 to 13; an id with no row updates
        // nothing.
        statement.bindLong(14, item.id);
    }
}
