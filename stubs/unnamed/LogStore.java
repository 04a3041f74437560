package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.HashMap;

/*
 * Stand-in for the transport runtime's SQLite event store (SQLiteEventStore keeps its database,
 * transactions, limits and context lookup private; not exposed): lets EventStoreTask compile;
 * nothing of the app runs it.
 */
/** Events kept in a database until they are uploaded. */
public class LogStore {
    /** The payload encoding of a row that names none. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
    public final SQLiteDatabase database;
    public final SqlConfig config = new SqlConfig();
    /** Events dropped, by reason and log source. */
    public final HashMap<String, Long> dropped = new HashMap<>();

    public LogStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    /** Runs the function on the database in one transaction; its result is given back. */
    public Object inTransaction(TransactionFunction function) {
        this.database.beginTransaction();
        try {
            Object result = function.apply(this.database);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        this.dropped.merge(reason + " " + logSource, count, Long::sum);
    }

    /** The row id of the context with the same backend and priority, or null when none is stored. */
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        try (Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))}, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
