package unnamed;

/**
 * LazyProvider3 kind 19's cache (AppComponents.tokenCache); nothing builds that kind yet, so it holds nothing.
 */
public final class TokenCache {
}
