/*
 * Decides, by kind, which models this loader accepts and how it builds a load request for them.
 * Kind 0 accepts anything and passes the model straight through, keyed by the model itself. Kind 1
 * loads files and kind 4 loads keyed models. Kind 3 accepts nothing and builds null. Kind 2 and
 * any other kind accept only null, report any other model, and throw when asked to build.
 */
package unnamed;

import java.io.File;

public final class ResourceLoaderFactory2 implements ResourceLoader {
    /**
     * Shared kind-0 instance that accepts every model.
     */
    public static final ResourceLoaderFactory2 ALWAYS_TRUE = new ResourceLoaderFactory2(0);
    public final int kind;

    public ResourceLoaderFactory2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(final Object o) {
        final int kind = this.kind;
        boolean result = false;
        switch (kind) {
            // Only a null model is accepted; anything else is reported and rejected.
            default:
                if (o == null) {
                    result = true;
                }
                else {
                    BindingLog.reportUnexpected();
                }
                return result;
            case 4: {
                // The cast throws ClassCastException for models of another type instead of
                // returning false.
                final KeyedModel model = (KeyedModel)o;
                return true;
            }
            case 3:
                return false;
            case 2:
                if (o == null) {
                    result = true;
                }
                else {
                    BindingLog.reportUnexpected();
                }
                return result;
            case 1: {
                final File file = (File)o;
                return true;
            }
            case 0:
                return true;
        }
    }

    @Override
    public final LoadRequest buildLoadRequest(final Object o, final int width, final int height, final LoadOptions options) {
        switch (this.kind) {
            default:
                // Building for kind 2 or any kind without its own branch always throws, carrying
                // the model in the error.
                throw StringFormatter.error(o);
            case 4:
                final KeyedModel model = (KeyedModel)o;
                // The model's own key identifies the request.
                return new LoadRequest(model.getKey(), new KeyedFetcher());
            case 3:
                return null;
            case 2:
                throw StringFormatter.error(o);
            case 1:
                final File file = (File)o;
                // The file both keys the cache and is read by the fetcher.
                return new LoadRequest(new CacheKey(file), new FileFetcher(file));
            case 0:
                return new LoadRequest(new CacheKey(o), new PassThroughFetcher(o));
        }
    }
}
