/*
 * Caches values per string key in one of two modes, chosen by the constructor used. Built from a
 * ConfigSource (mode 0), it holds SQLite statements prepared from the key text and closes them
 * when they are disposed. Built from a ConfigStore (mode 1), it loads a stored config for an app
 * id on a miss. The mode field selects the branch in create and dispose, and source is cast to the
 * matching type there.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCache extends LruCache2 {
    public final Object source;
    public final int mode;

    /**
     * Mode 0 passes 25 to the base cache and keeps the ConfigSource whose database prepares the
     * statements.
     */
    public ConfigCache(ConfigSource configSource) {
        super(25);
        this.mode = 0;
        this.source = configSource;
    }

    /**
     * Builds the value for a key that the cache lacks; the mode decides how the key and the source
     * are read.
     */
    @Override
    public final Object create(Object obj) {
        switch (this.mode) {
            case 0: {
                String key = (String) obj;
                // getClass() throws NullPointerException on a null key before prepare is reached.
                key.getClass();
                return ((ConfigSource) this.source).database.prepare(key);
            }
            default:
                String str = (String) obj;
                ArgumentChecks.checkNotEmpty(str);
                ConfigStore configStore = (ConfigStore) this.source;
                configStore.ensureReady();
                ArgumentChecks.checkNotEmpty(str);
                ConfigTable configTable = configStore.services.configTable;
                EventStore2.ensureInitialized(configTable);
                StoredConfig storedConfig = configTable.queryConfig(str);
                // A key with no stored row yields null, and nothing is logged, parsed or stored.
                if (storedConfig == null) {
                    return null;
                }
                AnalyticsLoggers analyticsLoggers = ((AnalyticsController) configStore.controller).loggers;
                AnalyticsController.requireInitialized(analyticsLoggers);
                analyticsLoggers.verbose.log("Populate EES config from database on cache miss. appId", str);
                byte[] bArr = (byte[]) storedConfig.value;
                // The stored bytes are parsed and passed to storeConfig first. The value returned
                // is whatever configCache holds for the key afterwards, or null.
                configStore.storeConfig(str, configStore.parseConfig(str, bArr));
                LruCache2 lruCache2 = configStore.configCache;
                LinkedHashMap linkedHashMap;
                // Entries are copied into a LinkedHashMap while holding the cache's lock, so the
                // lookup reads one consistent state in the backing map's iteration order.
                synchronized (((TaskTimerWidgetHelper) lruCache2.lock)) {
                    Set set = ((CacheMap) lruCache2.entries).backing.entrySet();
                    set.getClass();
                    linkedHashMap = new LinkedHashMap(set.size());
                    Iterable<Map.Entry> iterable = ((CacheMap) lruCache2.entries).backing.entrySet();
                    iterable.getClass();
                    for (Map.Entry entry : iterable) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return (AppEesConfig) linkedHashMap.get(str);
        }
    }

    /**
     * In mode 0 the old statement, the second argument, is closed and the replacement is left
     * open; other modes defer to the base class.
     */
    @Override
    public void dispose(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                String key = (String) obj;
                AutoCloseable closeable = (SQLiteStatement) obj2;
                SQLiteStatement replacement = (SQLiteStatement) obj3;
                key.getClass();
                try {
                    closeable.close();
                } catch (Exception e) {
                    // A failing close is thrown on unchanged through rethrow, without being
                    // wrapped.
                    throw rethrow(e);
                }
                return;
            }
            default:
                super.dispose(obj, obj2, obj3);
                return;
        }
    }

    /**
     * Mode 1 passes 20 to the base cache and loads configs through the ConfigStore.
     */
    public ConfigCache(ConfigStore configStore) {
        super(20);
        this.mode = 1;
        this.source = configStore;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
