package unnamed;

/**
 * Issued by Application.tryOpenRoute to the owner of the pending route: a fresh nonce and the route
 * counter read under the same lock.
 */
public final class RouteTicket {
    public final long timestamp;
    public final String owner;
    public final String nonce;

    public RouteTicket(long timestamp, String owner, String nonce) {
        this.timestamp = timestamp;
        this.owner = owner;
        this.nonce = nonce;
    }
}
