package unnamed;

/**
 * A key that stands only for itself (equal by identity), under which a map caches a value: ResultUnwrapper's shared
 * key for the name-to-index maps, RecordSyncer.getOrCreateCached's per-caller state.
 */
public final class CacheKey {
    public final int kind;

    public CacheKey(int kind) {
        this.kind = kind;
    }
}
