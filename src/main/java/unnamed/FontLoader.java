/*
 * Loads fonts through a cache held in FontCacheHolder.shared, so every instance reads and writes
 * the same entries under the same lock. loadFont applies the configured weight adjustment, builds
 * a FontRequest and hands it to fetchFont. fetchFont returns a cached cacheable result or loads a
 * new one. The lock is held only while the cache is read or written, never during the load.
 */
package unnamed;

public final class FontLoader implements FontLoaderApi {
    public final FontProvider loader;
    public final FontWeightInterceptor config;
    public final TonalPalette cache;
    public final WorkDispatcher dispatcher;
    public final ObjectDispatcher workQueue;

    public FontLoader(FontProvider fontProvider, FontWeightInterceptor fontWeightInterceptor) {
        TonalPalette sharedCache = FontCacheHolder.shared;
        WorkDispatcher workDispatcher = new WorkDispatcher();
        ComposeRuntime.createScope(WorkDispatcher.baseContext.plus(MainDispatcher.INSTANCE).plus(IoDispatcher.INSTANCE).plus(new ErrorHandler(null)));
        ObjectDispatcher objectDispatcher = new ObjectDispatcher(9);
        this.loader = fontProvider;
        this.config = fontWeightInterceptor;
        this.cache = sharedCache;
        this.dispatcher = workDispatcher;
        this.workQueue = objectDispatcher;
        new DispatchFunction(8, this);
    }

    public final FontResult fetchFont(FontRequest fontRequest) {
        TonalPalette tonalPalette = this.cache;
        final ActionLambda actionLambda = new ActionLambda(7, this, fontRequest);
        synchronized ((LockHandle) tonalPalette.lock) {
            FontResult fontResult = (FontResult) ((FontCache) tonalPalette.entries).get(fontRequest);
            if (fontResult != null) {
                if (fontResult.cacheable) {
                    return fontResult;
                }
                FontCache fontCache = (FontCache) tonalPalette.entries;
                fontCache.remove(fontRequest);
            }
        }
        final FontResult fontResult2;
        // The load runs outside the lock, so two threads that miss on the same request may both
        // load it.
        try {
            fontResult2 = (FontResult) actionLambda.invoke(new ActionLambda(18, tonalPalette, fontRequest));
        } catch (Exception e) {
            Logs.error("Could not load font", e);
            return null;
        }
        synchronized ((LockHandle) tonalPalette.lock) {
            // Stores the result only if no other thread stored one meanwhile and this one is
            // cacheable. The first stored result stays, but this caller still receives its own.
            if (((FontCache) tonalPalette.entries).get(fontRequest) == null && fontResult2.cacheable) {
                FontCache fontCache2 = (FontCache) tonalPalette.entries;
                fontCache2.put(fontRequest, fontResult2);
            }
        }
        return fontResult2;
    }

    public final FontResult loadFont(TextAlignSpec textAlignSpec, TextDirection textDirection, int style, int synthesis) {
        FontWeightInterceptor fontWeightInterceptor = this.config;
        fontWeightInterceptor.getClass();
        int adjustment = fontWeightInterceptor.fontWeightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the sum is clamped to
        // 1..1000: 400 with +300 gives 700, and 900 with +300 gives 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            textDirection = new TextDirection(MathUtils.clamp(textDirection.value + adjustment, 1, 1000));
        }
        this.loader.getClass();
        FontRequest fontRequest = new FontRequest(textAlignSpec, textDirection, style, synthesis, null);
        return fetchFont(fontRequest);
    }
}
