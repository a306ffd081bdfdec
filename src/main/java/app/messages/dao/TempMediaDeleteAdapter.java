/*
 * Room delete adapter for temp_media_table: each MediaItem given to it deletes the row with its
 * id, whatever its other fields hold.
 */
package app.messages.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import model.MediaItem;

public final class TempMediaDeleteAdapter extends EntityDeletionOrUpdateAdapter<MediaItem> {
    public TempMediaDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `temp_media_table` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MediaItem item) {
        // An id that matches no row deletes nothing and raises no error.
        statement.bindLong(1, item.id);
    }
}
