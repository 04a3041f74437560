package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider through one held client, and releases it (MultiTypeHolder kind 24, ContextHolder). */
public interface ProviderQueryWrapper {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
