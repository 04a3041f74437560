package unnamed;

import android.net.Uri;

/** Where the icon theme's settings are kept: the theme settings provider's authority and keys. */
public final class IconBackConfig {
    public final String authority;
    /** The package whose provider holds the settings; null while none is set. */
    public String packageName;
    /** The context the provider is called with. */
    public android.content.Context context;

    public IconBackConfig(String authority) {
        this.authority = authority;
    }

    public Uri buildUri(String key) {
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(key).build();
    }
}
