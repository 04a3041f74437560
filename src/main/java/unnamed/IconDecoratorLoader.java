package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads the decorations kept for the icons for the picker's decorations section, off the main thread. */
public final class IconDecoratorLoader {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final IconBackLoader backLoader;
    /** Set once the section asked for the kept decorations. */
    public boolean loadRequested;

    public IconDecoratorLoader(Context context) {
        this.backLoader = new IconBackLoader(context);
    }
}
