package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The types RelaxUtils.fetchCachedString and fetchCachedValue (the payment SDK's cached device values)
 * read. Nothing calls either; each type holds only what they use. FeatureFlags names another role
 * elsewhere, so these are imported into RelaxUtils alone.
 */
public final class RelaxUtilsTypes {

    private RelaxUtilsTypes() {
    }

    /** The payment SDK's switches: its dynamic configuration (AppConfig), one per process. */
    public static final class FeatureFlags {
        private FeatureFlags() {
        }

        public static AppConfig get() {
            return AppConfig.getInstance();
        }
    }

    /**
     * The cache of fetched values (CACHE) and its fetch: a value by id, kept for a time, loaded by the
     * loader within a timeout. Nothing tells how the cache checks and keeps a value, so fetch loads
     * nothing.
     */
    public static final class CachedFetcher {
        public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

        private CachedFetcher() {
        }

        public static Object fetch(int id, long keepFor, TimeUnit keepUnit, Object callback, Object loader, boolean flag,
                long timeout, TimeUnit timeoutUnit, Object addon, boolean flag2) {
            throw new UnsupportedOperationException("cached fetch " + id);
        }
    }

    /** The check fetchCachedString hands the fetch. */
    public static final class CachedStringCallback {
        public final int kind;

        public CachedStringCallback(int kind) {
            this.kind = kind;
        }
    }

    /** The load fetchCachedString hands the fetch: from the application context. */
    public static final class CachedStringLoader {
        public final Context context;
        public final int kind;

        public CachedStringLoader(Context context, int kind) {
            this.context = context;
            this.kind = kind;
        }
    }

    /** The check fetchCachedValue hands the fetch. */
    public static final class CachedValueCallback {
        public final int kind;

        public CachedValueCallback(int kind) {
            this.kind = kind;
        }
    }

    /** The load fetchCachedValue hands the fetch: from the application context, for the trade. */
    public static final class CachedValueLoader {
        public final Context context;
        public final int kind;
        public final Object addon;

        public CachedValueLoader(Context context, int kind, Object addon) {
            this.context = context;
            this.kind = kind;
            this.addon = addon;
        }
    }
}
