package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for Glide's thumbnail query (not exposed: package-private): lets Dispatcher's thumbnail case compile; nothing of the app runs it. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
