package unnamed;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * AndroidUtils.getColorStateListCompat's shared state: per ResourceKey a SparseArray of
 * CachedColorState by resource id (guarded by lock), and one reusable TypedValue per thread.
 */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap cache = new WeakHashMap(0);
    public static final ThreadLocal<TypedValue> tlsValue = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
