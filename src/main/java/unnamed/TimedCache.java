/*
 * Keeps string values in one static, thread-safe map. Each entry is stamped with its creation time
 * and a one-day lifetime, and expired entries are dropped lazily when read.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    public static String getCached(String str) {
        ConcurrentHashMap concurrentHashMap = entries;
        if (concurrentHashMap == null) {
            return null;
        }
        CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(str);
        // A hit needs an age strictly below ttlMillis, so an entry exactly ttlMillis old is
        // already expired.
        if (cacheEntry != null && System.currentTimeMillis() - cacheEntry.createdAt < cacheEntry.ttlMillis) {
            String str2 = cacheEntry.value;
            if (str2 != null) {
                return str2;
            }
        }
        if (cacheEntry != null) {
            // The two-argument remove deletes only this same entry, so a fresher entry put by
            // another thread in the meantime survives.
            concurrentHashMap.remove(str, cacheEntry);
        }
        return null;
    }

    public static void putCached(String str, String str2) {
        long j;
        // Null is stored as the empty string, so a later read returns "" rather than null.
        if (str2 == null) {
            str2 = "";
        }
        ConcurrentHashMap concurrentHashMap = entries;
        // A fresh entry replaces any existing one, and its value and createdAt are set, which
        // restarts the one-day lifetime.
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.value = str2;
        // one day in milliseconds
        j = 86400000;
        cacheEntry.ttlMillis = j;
        cacheEntry.createdAt = System.currentTimeMillis();
        concurrentHashMap.put(str, cacheEntry);
    }
}
