package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app the icon shape screen previews: the intent that finds it, and its icon when none does. */
public final class SampleApp {
    public final Intent intent;
    public final Bitmap defaultIcon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);

    public SampleApp(Intent intent) {
        this.intent = intent;
    }
}
