package unnamed;

import android.net.Uri;

/** A content provider's authority, whose paths name the theme keys it keeps. */
public final class ColorConfigRecord {
    public final String authority;

    public ColorConfigRecord(String authority) {
        this.authority = authority;
    }

    public Uri getUri(String key) {
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(key).build();
    }
}
