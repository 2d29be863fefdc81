/*
 * Fetches a font synchronously and caches its typeface. fetch first checks cache by key. On a miss
 * it queries the provider through FontsContractCompat, turns the family result into one status
 * code with statusOf, and builds the typeface. Only a built typeface goes into cache, so a failure
 * is queried again on the next call. fetchFont simply delegates to fetch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches downloadable fonts from their provider and keeps the typefaces by key (name-style):
 * cache holds the loaded ones, pending the callbacks waiting on a fetch that runs on executor.
 */
public final class FontCache {
    public static final LruCache cache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    public static final SimpleArrayMap pending = new SimpleArrayMap();

    static {
        // Core size 0 and maximum 1 give at most one low-priority worker, and it may exit after 10
        // s idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), runnable -> {
            Thread thread = new Thread(runnable, "fonts-androidx");
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        });
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    private FontCache() {
    }

    public static FontFetchResult fetch(String key, Context context, FontRequest request, int style) {
        // A cache hit returns at once, without a provider query.
        Typeface cached = (Typeface) cache.get(key);
        if (cached != null) {
            return new FontFetchResult(cached);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            // A provider package that cannot be found gives result -1.
            family = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontFetchResult(-1);
        }
        int status = statusOf(family);
        if (status != 0) {
            return new FontFetchResult(status);
        }
        // Reached only when statusOf gave 0, so the provider returned at least one font and each
        // font's result code is 0.
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
        if (typeface == null) {
            return new FontFetchResult(-3);
        }
        cache.put(key, typeface);
        return new FontFetchResult(typeface);
    }

    public static FontFetchResult fetchFont(String key, Context context, FontRequest request, int style) {
        return fetch(key, context, request, style);
    }

    private static int statusOf(FontsContractCompat.FontFamilyResult family) {
        // A provider status other than OK: wrong certificates gives -2, any other status gives -3.
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        // An empty or null font list counts as font not found (1).
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            // The first font with a nonzero code decides. A negative code becomes -3 and a
            // positive one passes through, so a font code of 3 returns 3 and -1 returns -3.
            if (code != 0) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
