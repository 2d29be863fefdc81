/*
 * Holds one CachedConfig, set at construction and never reassigned.
 */
package unnamed;

public final class StateHolder6 {
    public final CachedConfig state;

    public StateHolder6(CachedConfig cachedConfig) {
        this.state = cachedConfig;
    }
}
