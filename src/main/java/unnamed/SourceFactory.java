/*
 * Factory whose kind decides what create builds: kind 0 wraps one ConnectionSpecs shared by all
 * such factories, kind 1 an AssetManager, kind 2 a LoaderConfig, and any other kind a loader
 * delegating back to this factory. The one-argument constructor supplies the source itself and
 * turns every kind but 2 into kind 0; the two-argument constructor takes the source as given, so
 * its type must match the kind, and fromUri needs it to be a ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

public final class SourceFactory implements ResourceLoaderFactory, UriLoaderFactory, AssetLoaderFactory {

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    public static volatile ConnectionSpecs sharedInstance;

    public final Object source;
    public int kind;

    public SourceFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2 -> {
                source = new LoaderConfig(6);
            }
            default -> {
                // Lazily creates the shared instance with double-checked locking.
                if (sharedInstance == null) {
                    synchronized (SourceFactory.class) {
                        if (sharedInstance == null) {
                            sharedInstance = new ConnectionSpecs();
                        }
                    }
                }

                this.kind = 0;
                source = sharedInstance;
            }
        }
    }

    public SourceFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final SourceLoader create(EventBuilder eventBuilder) {
        int kind = this.kind;
        Object source = this.source;
        return switch (kind) {
            case 0 -> new LoaderAdapter(3, (ConnectionSpecs) source);
            case 1 -> new AssetLoader(0, (AssetManager) source, this);
            case 2 -> new LoaderAdapter(1, (LoaderConfig) source);
            default -> new DelegatingLoader(this);
        };
    }

    @Override
    public SourceFetcher fromUri(Uri uri) {
        return new ContentFetcher((ContentResolver) source, uri, 1);
    }

    @Override
    public SourceFetcher fromAsset(AssetManager assetManager, String name) {
        return new AssetFetcher(assetManager, name, 0);
    }
}
