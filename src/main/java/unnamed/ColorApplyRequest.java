package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.android.customization.model.color.ColorResourceSource;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Applies the picker's colour choice (WallpaperPickerFragment.applyThemeSettings): made once from
 * the application context; the apply itself (BackgroundTask kind 0) runs on the executor and
 * writes the chosen colours through the resolver, in preview or for good.
 */
public final class ColorApplyRequest {
    public static ColorApplyRequest instance;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final ColorResourceSource source;
    public final ContentResolver resolver;
    /** The colour options read so far, dropped once a choice is written. */
    public final HashMap cache = new HashMap<>();
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    /** Whether a choice goes to the preview rather than being applied. */
    public boolean preview;

    public ColorApplyRequest(Context context, ColorResourceSource source, ContentResolver resolver) {
        this.context = context;
        this.source = source;
        this.resolver = resolver;
    }
}
