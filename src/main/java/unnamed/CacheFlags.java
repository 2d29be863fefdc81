package unnamed;

/**
 * The key marking grouping values in AppUtils' collection; RecordSyncer.getOrCreateCached walks the
 * entries under it once a new cached value is stored.
 */
public final class CacheFlags {
    public static final StateKey MARKER = new StateKey(Object.class, true);

    private CacheFlags() {
    }
}
