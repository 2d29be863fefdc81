package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of provided values built lazily: until values exists, providers wait in pendingProviders.
 */
public final class LazyProviderSet {
    public Set values;
    public final Set pendingProviders = new HashSet();
}
