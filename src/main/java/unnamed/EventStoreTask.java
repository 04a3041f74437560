/*
 * A single task type whose three operands serve several interfaces: a transport critical section
 * (execute), a database transaction function (apply), a future resolver (attachCompleter) and two
 * redirect forwarders. execute() runs inside the runtime's guard, stores the event through an
 * apply kind 4 task inside a transaction, and then schedules upload work. In apply, kind 4 writes
 * one event with its context row, payload chunks and metadata. The default kind reads event rows
 * back into PersistedEvents. The reader depends on the writer's chunk layout: chunks numbered from
 * 1, each at most maxBlobSize bytes, joined in sequence_num order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.util.Base64;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EventStoreTask implements SynchronizationGuard.CriticalSection, ResultListener, ResponseListener, CallbackToFutureAdapter.Resolver, TransactionFunction {

    /**
     * Only apply() switches on this value. The other interface methods cast the operands to their
     * own fixed types.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventStoreTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object execute() {
        TransportRuntime transportRuntime = (TransportRuntime) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        LogStore logStore = transportRuntime.eventStore;
        logStore.getClass();
        Priority priority = transportContext.getPriority();
        // The runtime's log tag is private (Logging): its public debug call checks the level
        // and writes the message.
        Logging.d("SQLiteEventStore", "Storing event with priority=%s", priority);
        ((Long) logStore.inTransaction(new EventStoreTask(logStore, event, transportContext, 4))).getClass();
        // Scheduling happens even when the store dropped the event as over capacity and returned
        // -1.
        transportRuntime.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public Object apply(Object object) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default: {
                LogStore logStore = (LogStore) first;
                ArrayList arrayList = (ArrayList) second;
                TransportContext transportContext = (TransportContext) third;
                Cursor cursor = (Cursor) object;
                // Column layout expected from the cursor: 0 id, 1 transport name, 2 event time, 3
                // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    // The builder starts with an empty metadata map.
                    EventInternal.Builder eventBuilder = EventInternal.builder();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        BindingLog.reportNull("Null transportName");
                        // A null transport name is reported and stops reading. Rows already
                        // converted stay in the list.
                        break;
                    }
                    eventBuilder.setTransportName(transportName);
                    eventBuilder.setEventMillis(cursor.getLong(2));
                    eventBuilder.setUptimeMillis(cursor.getLong(3));
                    String encodingName = cursor.getString(4);
                    // A null encoding column falls back to the store's default encoding.
                    Encoding encoding = encodingName == null ? LogStore.DEFAULT_ENCODING : Encoding.of(encodingName);
                    if (inline) {
                        byte[] payloadBytes = cursor.getBlob(5);
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payloadBytes));
                    } else {
                        // Payloads that are not stored inline are split into ordered chunks
                        byte[] payloadBytes;
                        // Ordering by sequence_num rebuilds the payload in the order the writer
                        // split it.
                        Cursor chunkCursor = logStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalSize = 0;
                            while (chunkCursor.moveToNext()) {
                                byte[] chunkBytes = chunkCursor.getBlob(0);
                                chunks.add(chunkBytes);
                                totalSize += chunkBytes.length;
                            }
                            // First pass sums the sizes, second pass copies the bytes. For
                            // example, chunks of 3 and 2 bytes give a 5-byte array, with the
                            // second chunk at offset 3.
                            payloadBytes = new byte[totalSize];
                            int offset = 0;
                            for (int n3 = 0; n3 < chunks.size(); n3++) {
                                byte[] chunk = (byte[]) chunks.get(n3);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading it throws.
                            chunkCursor.close();
                        }
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payloadBytes));
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setCode(cursor.getInt(6));
                    }
                    EventInternal event = eventBuilder.build();
                    arrayList.add(PersistedEvent.create(eventId, transportContext, event));
                }
                return null;
            }
            case 4: {
                LogStore logStore = (LogStore) first;
                EventInternal event = (EventInternal) second;
                EncodedPayload payload = event.getEncodedPayload();
                String transportName = event.getTransportName();
                TransportContext transportContext = (TransportContext) third;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                // Database size is page_count times page_size. For example, 100 pages of 4096
                // bytes is 409600 bytes. At or above maxStorageSizeInBytes the event is counted as
                // dropped for CACHE_FULL, nothing is inserted, and -1 is returned.
                long size = logStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * logStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                SqlConfig config = logStore.config;
                if (size >= config.maxStorageSizeInBytes) {
                    logStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportName);
                    return -1L;
                }
                // An existing context row is reused. Otherwise a new row is inserted with
                // next_request_ms 0 and the extras encoded with Base64 flag 0 (DEFAULT).
                Long contextId = LogStore.getTransportContextId(sQLiteDatabase, transportContext);
                long contextRowId;
                if (contextId != null) {
                    contextRowId = contextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.getBackendName());
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contextValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = transportContext.getExtras();
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextRowId = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                }
                int maxBlobSize = config.maxBlobSizeInBytes;
                byte[] bytes = payload.getBytes();
                // Payloads up to maxBlobSize bytes go inline. Larger ones store an empty payload
                // column and are written as chunks after the event row exists, because each chunk
                // needs its event id.
                boolean inline = bytes.length <= maxBlobSize;
                ContentValues values = new ContentValues();
                values.put("context_id", Long.valueOf(contextRowId));
                values.put("transport_name", transportName);
                values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                values.put("payload_encoding", payload.getEncoding().getName());
                values.put("code", event.getCode());
                values.put("num_attempts", Integer.valueOf(0));
                values.put("inline", Boolean.valueOf(inline));
                byte[] blob = inline ? bytes : new byte[0];
                values.put("payload", blob);
                long eventId = sQLiteDatabase.insert("events", null, values);
                if (!inline) {
                    // For example, 10 bytes with a maximum of 4 give ceil(2.5) = 3 chunks covering
                    // [0,4), [4,8) and [8,10), with sequence numbers 1 to 3.
                    int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                    int sequenceNum = 1;
                    while (sequenceNum <= chunkCount) {
                        blob = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxBlobSize, Math.min(sequenceNum * maxBlobSize, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", blob);
                        sQLiteDatabase.insert("event_payloads", null, chunkValues);
                        ++sequenceNum;
                    }
                }
                // Each metadata entry becomes its own row keyed by the new event id.
                for (Iterator iterator = Collections.unmodifiableMap(event.getMetadata()).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                // Returns the new events row id, which execute() only null-checks.
                return eventId;
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CoroutineContext taskContext = (CoroutineContext) this.first;
        CoroutineStart coroutineStart = (CoroutineStart) this.second;
        Function2 block = (Function2) this.third;
        Job job = (Job) taskContext.get(Job.Key);
        UiTaskRunnable cancelListener = new UiTaskRunnable(1, job);
        completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE);
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(taskContext), null, coroutineStart, new CompletionBlock(block, completer, null, 3), 1);
    }

    @Override
    public Object run() {
        CallbackForwarder forwarder = (CallbackForwarder) this.first;
        UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
        String string = (String) this.third;
        UrlResponseWrapper responseInfo = UrlResponseWrapper.wrap(urlResponseInfo);
        forwarder.callback.onRedirectReceived(forwarder.request, responseInfo, string);
        return null;
    }

    @Override
    public void runRedirect() throws Exception {
        RedirectHandler redirectHandler = (RedirectHandler) this.first;
        org.chromium.net.UrlResponseInfo redirectInfo = (org.chromium.net.UrlResponseInfo) this.second;
        String string = (String) this.third;
        redirectHandler.callback.onRedirectReceived(redirectHandler.request, redirectInfo, string);
    }
}
