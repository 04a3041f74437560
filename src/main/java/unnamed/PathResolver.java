package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Finds the file behind a picked image's Uri. */
public final class PathResolver {
    private PathResolver() {
    }

    /**
     * The file path of a file Uri, or the media store's file ("_data") of a content Uri; null when
     * the Uri names no file.
     */
    public static String resolvePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
