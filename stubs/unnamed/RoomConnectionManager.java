package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for Room's connection manager (androidx.room's internal BaseRoomConnectionManager, not
 * exposed): lets MultiHolder's database opener compile; nothing of the app runs it.
 */
public final class RoomConnectionManager {
    /** Called on every open after the first configuration. */
    public interface OpenCallback {
        void onOpen(SQLiteConnection connection);
    }

    public final DatabaseConfiguration configuration;
    public final OpenCallback openCallback;
    public boolean configured;
    public boolean initializing;

    public RoomConnectionManager(DatabaseConfiguration configuration, OpenCallback openCallback) {
        this.configuration = configuration;
        this.openCallback = openCallback;
    }

    /** First open: sets the journal mode and pragmas, then marks the manager configured. */
    public static void configureDatabase(RoomConnectionManager manager, SQLiteConnection connection) {
        boolean wal = manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        SQLite.execSQL(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        SQLite.execSQL(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        configurePragmas(connection);
        manager.configured = true;
        manager.openCallback.onOpen(connection);
    }

    /** Pragmas every connection gets. */
    public static void configurePragmas(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
    }
}
