/*
 * Implements the Room database for the message and media tables by hand. createOpenHelper gives
 * Room an open helper whose delegate creates or drops both tables and records the identity hash.
 * On open, the delegate attaches the database and starts invalidation tracking. The tracker
 * watches the same two tables, so observers of their queries refresh after writes. Message and
 * media DAOs are created lazily, one for each database instance, while the contact and settings
 * DAOs are empty anonymous implementations.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.messages.dao.MessageDao;
import app.messages.dao.MessageDaoImpl;
import app.messages.dao.TempMediaDao;
import app.messages.dao.TempMediaDaoImpl;
import dao.ContactDao;
import dao.SettingsDao;

/** What Room's annotation processor would generate for AppDatabase (found by Room.databaseBuilder). */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Column order and nullability must match what the DAOs map; the NOT NULL columns hold
     * primitive values.
     */
    static final String MSG_TABLE = "CREATE TABLE IF NOT EXISTS `msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT, `msg` TEXT, `row_id` INTEGER NOT NULL, `date_str` TEXT, `pk` TEXT, `wa_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)";
    static final String MEDIA_TABLE = "CREATE TABLE IF NOT EXISTS `temp_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT, `type` TEXT, `pk` TEXT, `uri_string` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)";
    /**
     * Written to room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the identity hash and the legacy hash, which Room compares on later opens.
     */
    static final String HASH = "b2f6c0f3e1d14a5c9a1e7d2b8c4f6a01";

    private volatile MessageDao messageDao;
    private volatile TempMediaDao tempMediaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; a database file at another version goes through the migration handling
        // from the configuration.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(MSG_TABLE);
                db.execSQL(MEDIA_TABLE);
                // Room's bookkeeping table, which must exist for the identity hash check to find
                // the stored hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `msg_table`");
                db.execSQL("DROP TABLE IF EXISTS `temp_media_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room's base class keeps the opened database here, and the tracker starts on the
                // same connection, so change tracking begins with the first open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        // The configuration's factory builds the real helper, so the file name and driver come
        // from the Room builder.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables listed here produce change notifications.
        return new InvalidationTracker(this, "msg_table", "temp_media_table");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `msg_table`");
            db.execSQL("DELETE FROM `temp_media_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Placed in finally so it runs even after a failed delete; the full checkpoint moves
            // the write-ahead log into the database file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
        }
    }

    @Override
    public MessageDao messageDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the second check inside the lock stops two threads from each creating one.
        if (messageDao == null) {
            synchronized (this) {
                if (messageDao == null) messageDao = new MessageDaoImpl(this);
            }
        }
        return messageDao;
    }

    @Override
    public TempMediaDao tempMediaDao() {
        if (tempMediaDao == null) {
            synchronized (this) {
                if (tempMediaDao == null) tempMediaDao = new TempMediaDaoImpl(this);
            }
        }
        return tempMediaDao;
    }

    @Override
    public ContactDao contactDao() {
        // Returns a new, stateless object on every call.
        return new ContactDao() { };
    }

    @Override
    public SettingsDao settingsDao() {
        return new SettingsDao() { };
    }
}
