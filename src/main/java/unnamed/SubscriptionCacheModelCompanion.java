package unnamed;

/**
 * SubscriptionCacheModel's companion object; the cached model is read and written with Gson, so
 * it holds nothing.
 */
public final class SubscriptionCacheModelCompanion {
}
