/*
 * Holds a key source, an enabled flag and a key set, plus a volatile cachedKey that starts as
 * null.
 */
package unnamed;

public final class LazyKeyHolder {

    public final KeySource source;

    public final boolean enabled;

    public final KeySet keys;
    public volatile String cachedKey = null;

    public LazyKeyHolder(KeySource source, boolean enabled, KeySet keys) {
        this.source = source;
        this.enabled = enabled;
        this.keys = keys;
    }
}
