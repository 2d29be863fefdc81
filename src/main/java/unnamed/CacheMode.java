/*
 * Two cache modes, Cached and ConservativeNonPro, declared in that order.
 */
package unnamed;

public enum CacheMode {
    Cached,
    ConservativeNonPro
}
