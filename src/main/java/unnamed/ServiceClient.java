package unnamed;

import java.util.Set;

/**
 * A client of a remote service. Once its binding reports success it fetches the service for its
 * scopes; a failed binding goes to failureHandler when one is set.
 */
public abstract class ServiceClient {
    public ConnectionFailedListener failureHandler;

    public abstract Set getScopes();

    public abstract void getRemoteService(Object accountAccessor, Set scopes);
}
