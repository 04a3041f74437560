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

/**
 * One class serves several callback interfaces; kind picks which branch of apply runs, and first,
 * second and third are read with a different meaning by each method, so callers must pass them in
 * the order the matching method casts them.
 */
public final class EventStoreTask implements SynchronizationGuard.CriticalSection, ResultListener, ResponseListener, CallbackToFutureAdapter.Resolver, TransactionFunction {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventStoreTask(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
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
        transportRuntime.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public Object apply(Object object) {
        int n2 = this.kind;
        Object object2 = this.third;
        Object object3 = this.second;
        Object object4 = this.first;
        switch (n2) {
            default: {
                LogStore logStore = (LogStore) object4;
                ArrayList arrayList = (ArrayList) object3;
                TransportContext transportContext = (TransportContext) object2;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long l = cursor.getLong(0);
                    // Column 7 tells whether the payload sits in the events row itself or in
                    // event_payloads chunks.
                    boolean bl = cursor.getInt(7) != 0;
                    // The builder starts with an empty metadata map.
                    EventInternal.Builder eventBuilder = EventInternal.builder();
                    String string = cursor.getString(1);
                    // A row with no transport name stops the whole read, so later rows in the
                    // cursor are not loaded either.
                    if (string == null) {
                        BindingLog.reportNull("Null transportName");
                        break;
                    }
                    eventBuilder.setTransportName(string);
                    eventBuilder.setEventMillis(cursor.getLong(2));
                    eventBuilder.setUptimeMillis(cursor.getLong(3));
                    String string2 = cursor.getString(4);
                    Encoding transportName = string2 == null ? LogStore.DEFAULT_ENCODING : Encoding.of(string2);
                    if (bl) {
                        byte[] arrby = cursor.getBlob(5);
                        eventBuilder.setEncodedPayload(new EncodedPayload(transportName, arrby));
                    } else {
                        // Payloads that are not stored inline are split into ordered chunks
                        byte[] arrby;
                        // Chunks are ordered by sequence_num so they join back in the order they
                        // were written, starting at 1.
                        Cursor cursor3 = logStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(l)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int n4 = 0;
                            while (cursor3.moveToNext()) {
                                byte[] arrby2 = cursor3.getBlob(0);
                                chunks.add(arrby2);
                                n4 += arrby2.length;
                            }
                            // The total size is summed first so the payload is copied into one
                            // array with no resizing; e.g. chunks of 100 and 40 bytes give 140.
                            arrby = new byte[n4];
                            int n5 = 0;
                            for (int n3 = 0; n3 < chunks.size(); n3++) {
                                byte[] chunk = (byte[]) chunks.get(n3);
                                System.arraycopy(chunk, 0, arrby, n5, chunk.length);
                                n5 += chunk.length;
                            }
                        } finally {
                            cursor3.close();
                        }
                        eventBuilder.setEncodedPayload(new EncodedPayload(transportName, arrby));
                    }
                    // Code is optional; a null column leaves the builder's code unset rather than
                    // zero.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setCode(cursor.getInt(6));
                    }
                    EventInternal event = eventBuilder.build();
                    arrayList.add(PersistedEvent.create(l, transportContext, event));
                }
                return null;
            }
            case 4: {
                LogStore logStore = (LogStore) object4;
                EventInternal event = (EventInternal) object3;
                EncodedPayload payload = event.getEncodedPayload();
                String transportName = event.getTransportName();
                TransportContext transportContext = (TransportContext) object2;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                // Database size is page count times page size, e.g. 250 pages of 4096 bytes is
                // 1,024,000 bytes.
                long size = logStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * logStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                SqlConfig config = logStore.config;
                // At or over the limit, the event is counted as dropped for CACHE_FULL and nothing
                // is written.
                if (size >= config.maxStorageSizeInBytes) {
                    logStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportName);
                    return -1L;
                }
                // Reuses an existing context row when one matches; otherwise a new one is inserted
                // with next_request_ms 0.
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
                        // Extras are stored as Base64 text with default flags.
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextRowId = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                }
                int n = config.maxBlobSizeInBytes;
                byte[] bytes = payload.getBytes();
                // Payloads up to the blob limit are stored inline; larger ones leave an empty
                // inline payload and go to event_payloads.
                boolean bl = bytes.length <= n;
                ContentValues values = new ContentValues();
                values.put("context_id", Long.valueOf(contextRowId));
                values.put("transport_name", transportName);
                values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                values.put("payload_encoding", payload.getEncoding().getName());
                values.put("code", event.getCode());
                values.put("num_attempts", Integer.valueOf(0));
                values.put("inline", Boolean.valueOf(bl));
                byte[] arrby = bl ? bytes : new byte[0];
                values.put("payload", arrby);
                long l = sQLiteDatabase.insert("events", null, values);
                if (!bl) {
                    // Chunk count rounds up, e.g. 2500 bytes with a 1000-byte limit gives 3 chunks
                    // of 1000, 1000 and 500.
                    int n7 = (int) Math.ceil((double) bytes.length / n);
                    int n8 = 1;
                    while (n8 <= n7) {
                        // The last chunk is cut at the payload end so it may be shorter than the
                        // limit.
                        arrby = Arrays.copyOfRange(bytes, (n8 - 1) * n, Math.min(n8 * n, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(l));
                        chunkValues.put("sequence_num", Integer.valueOf(n8));
                        chunkValues.put("bytes", arrby);
                        sQLiteDatabase.insert("event_payloads", null, chunkValues);
                        ++n8;
                    }
                }
                // Each metadata entry becomes its own event_metadata row keyed by the new event
                // id.
                for (Iterator iterator = Collections.unmodifiableMap(event.getMetadata()).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(l));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                return l;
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
