package unnamed;

/**
 * One deep link registration as DeepLinks.ROUTER lists it: the URL pattern and the handler that
 * maps a matched link's parameters to its target. DeepLinkPatterns compiles these.
 */
public final class DeepLinkEntry {
    public final UrlPattern route;
    public final ResultMapper handler;

    public DeepLinkEntry(UrlPattern route, ResultMapper handler) {
        this.route = route;
        this.handler = handler;
    }
}
