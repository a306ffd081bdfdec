/*
 * Room insert adapter that writes a MediaItem's 13 columns into temp_media_table, replacing any
 * row whose key clashes.
 */
package app.messages.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tools.auto.recover.deleted.messages.features.rdm.data.AppDatabase;

import model.MediaItem;

public final class TempMediaInsertionAdapter extends EntityInsertionAdapter<MediaItem> {
    public TempMediaInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `temp_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`pk`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MediaItem item) {
        MessageBinds.bind(statement, item);
    }
}
