/*
 * Loads typefaces synchronously from font requests and caches them by key in a 16-entry LRU cache.
 * loadTypefaceSync checks the cache, resolves font info through FontResolver, and turns the
 * resolver status and per-font result codes into one error code. On success it builds a Typeface,
 * using fallback chains from API 29 when several font sets come back. Each result is wrapped in a
 * FontHolder that carries either the typeface or an error code. A single-thread executor whose
 * worker expires after 10 seconds idle is also created statically.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader2 {
    public static final TypefaceLruCache typefaceCache = new TypefaceLruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final ResourcePool pool;

    static {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(1);
        // Core size 0 and max 1 with an unbounded queue give at most one worker thread, and
        // allowCoreThreadTimeOut lets it end after 10 seconds of idleness.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        pool = new ResourcePool(0);
    }

    /**
     * Joins each FontKey's key with a dash and the index, separating entries with semicolons.
     * Example: keys a and b with index 3 give a-3;b-3. An empty list gives an empty string.
     */
    public static String joinFontKeys(int index, List list) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            sb.append(((FontKey) list.get(i)).key);
            sb.append("-");
            sb.append(index);
            if (i < list.size() - 1) {
                sb.append(";");
            }
            i++;
        }
        return sb.toString();
    }

    public static FontHolder loadTypefaceSync(String cacheKey, Context context, List requests, int flags) {
        TypefaceLruCache fontFamilyCache = typefaceCache;
        Trace.beginSection(TraceSections.sectionName("getFontSync"));
        try {
            Typeface cached = (Typeface) fontFamilyCache.get(cacheKey);
            if (cached != null) {
                return new FontHolder(cached);
            }
            FontResult resolved;
            try {
                resolved = FontResolver.resolve(context, requests);
            } catch (PackageManager.NameNotFoundException e) {
                // A NameNotFoundException from the resolver maps to error -1.
                return new FontHolder(-1);
            }
            List fontSets = resolved.fontSets;
            int status = resolved.statusCode;
            int errorCode;
            // Status 0 with a null or empty first font set gives error 1, status 1 gives -2, and
            // any other status gives -3. Example: result codes 0, -5, 2 give -3, because the first
            // non-zero code is negative.
            if (status == 0) {
                FontInfo[] fonts = (FontInfo[]) fontSets.get(0);
                if (fonts != null && fonts.length != 0) {
                    // The first font with a non-zero result decides the outcome
                    errorCode = 0;
                    for (FontInfo fontInfo : fonts) {
                        int code = fontInfo.resultCode;
                        if (code != 0) {
                            errorCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                } else {
                    errorCode = 1;
                }
            } else if (status == 1) {
                errorCode = -2;
            } else {
                errorCode = -3;
            }
            if (errorCode != 0) {
                return new FontHolder(errorCode);
            }
            Typeface typeface;
            // Several font sets use the fallback builder only from API 29; otherwise only the
            // first set is used.
            if (fontSets.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceImpl impl = TypefaceSupport.impl;
                Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceSupport.impl.createFromFallbackInfos(context, fontSets, flags);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] infos = (FontInfo[]) fontSets.get(0);
                TypefaceImpl impl = TypefaceSupport.impl;
                Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceSupport.impl.createFromFontInfo(context, infos, flags);
                } finally {
                    Trace.endSection();
                }
            }
            // Only non-null typefaces are cached, so a failed build returns -3 and is tried again
            // on the next call.
            if (typeface != null) {
                fontFamilyCache.put(cacheKey, typeface);
                return new FontHolder(typeface);
            } else {
                return new FontHolder(-3);
            }
        } finally {
            // Closes the getFontSync trace section on every return path, including the early cache
            // hit.
            Trace.endSection();
        }
    }
}
