package unnamed;

/**
 * A key of a KeyedCache: the cache computes and keeps one value per key (KeyedCache.compute).
 */
public interface CoroutineInvoker {
}
