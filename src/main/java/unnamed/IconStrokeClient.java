package unnamed;

import android.content.Context;

/** Where the picker writes the icon stroke chosen: the keys of the theme settings provider. */
public final class IconStrokeClient {
    public final Context context;
    public final ColorConfigRecord uris;

    public IconStrokeClient(Context context) {
        this.context = context;
        this.uris = new ColorConfigRecord(context.getPackageName() + ".theme");
    }
}
