package unnamed;

/** The Pro subscription screen opens the route it was given. */
public final class OpenAction implements SubscriptionAction {
    public final RouteRequest request;

    public OpenAction(RouteRequest request) {
        this.request = request;
    }
}
