/*
 * Resolves a flag's value in this order: an explicit argument, then the default when no intent
 * factory is set, then the cached value on the main thread. Otherwise it refreshes every
 * registered flag's cache and then reads this flag fresh. The static refreshLock guards
 * cachedValue writes across all instances, and each instance's valueLock acts as a barrier on
 * entry. Reads that throw IllegalStateException or SecurityException fall back to the default
 * value.
 */
package unnamed;

import java.util.List;

public final class FlagValueCache {
    public static final Object refreshLock;
    public final String name;
    public final Object defaultValue;
    public final FlagValueReader provider;
    public final Object valueLock;
    /**
     * Volatile so that main-thread reads see values written by a worker-thread refresh; null means
     * unset, and the default is returned instead.
     */
    public volatile Object cachedValue;

    public FlagValueCache(final String name, final Object defaultValue, final FlagValueReader provider) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
        this.valueLock = new Object();
        this.cachedValue = null;
    }

    public final Object resolveValue(final Object obj) {
        // Waits until no other thread holds the value lock.
        synchronized (this.valueLock) {
        }
        // A non-null argument is returned as is, ahead of every other source.
        if (obj != null) {
            return obj;
        }
        // Without an intent factory the provider is never read.
        if (SearchRouteHelpers.intentFactory == null) {
            return this.defaultValue;
        }
        synchronized (FlagValueCache.refreshLock) {
            // The main thread never refreshes; it returns the cached value, or the default when
            // the cache is null.
            if (TaskTimerWidgetHelper.isMainThread()) {
                Object o;
                if (this.cachedValue == null) {
                    o = this.defaultValue;
                }
                else {
                    o = this.cachedValue;
                }
                return o;
            }
        }
        try {
            // Refreshes every registered flag's cache, not only this instance's, before this
            // flag's own value is read.
            for (final FlagValueCache flagValueCache : (List<FlagValueCache>) ConfigKeys.registeredFlags) {
                if (TaskTimerWidgetHelper.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // Stays null when a flag has no provider or its read throws IllegalStateException,
                // so that flag's cached value is cleared.
                Object value = null;
                try {
                    final FlagValueReader reader = flagValueCache.provider;
                    if (reader != null) {
                        value = reader.read();
                    }
                }
                catch (IllegalStateException ex) {
                    // The flag is cached as unset.
                }
                synchronized (FlagValueCache.refreshLock) {
                    // Written under refreshLock so it cannot interleave with the main-thread read
                    // above.
                    flagValueCache.cachedValue = value;
                }
            }
        }
        catch (SecurityException ex) {
            // Refreshing is skipped; the value is read directly below.
        }
        final FlagValueReader provider = this.provider;
        if (provider != null) {
            try {
                // Returns a fresh read from the provider, not the value just placed in the cache.
                return provider.read();
            }
            catch (SecurityException | IllegalStateException ex) {
                // Falls back to the default value.
            }
        }
        return this.defaultValue;
    }

    static {
        refreshLock = new Object();
    }
}
