/*
 * Shared bind code for the Room adapters of msg_table and temp_media_table. ChatItem fills indices
 * 1 to 9 and MediaItem fills 1 to 13, so the update statements bind their WHERE id at 10 and 14.
 * The order must match each statement's column list.
 */
package app.messages.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.ChatItem;
import model.MediaItem;

/** Binds an entity's columns in table order, from index 1. */
final class MessageBinds {
    private MessageBinds() {
    }

    static void bind(SupportSQLiteStatement s, ChatItem item) {
        s.bindLong(1, item.id);
        text(s, 2, item.sender);
        text(s, 3, item.msg);
        s.bindLong(4, item.rowId);
        text(s, 5, item.dateStr);
        text(s, 6, item.pk);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        s.bindLong(7, item.waDeleted ? 1 : 0);
        s.bindLong(8, item.createdAt);
        s.bindLong(9, item.updatedAt);
    }

    static void bind(SupportSQLiteStatement s, MediaItem item) {
        s.bindLong(1, item.id);
        text(s, 2, item.name);
        text(s, 3, item.path);
        s.bindLong(4, item.lastModified);
        s.bindLong(5, item.length);
        s.bindLong(6, item.duration);
        text(s, 7, item.mimeType);
        text(s, 8, item.type);
        text(s, 9, item.pk);
        text(s, 10, item.uriString);
        s.bindLong(11, item.createdAt);
        s.bindLong(12, item.updatedAt);
        s.bindLong(13, item.persistFlag);
    }

    private static void text(SupportSQLiteStatement s, int index, String value) {
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (value == null) s.bindNull(index); else s.bindString(index, value);
    }
}
