/*
 * The one shared value for a gate the route has passed.
 */
package unnamed;

public final class GatePassed {
    public static final GatePassed INSTANCE = new GatePassed();

    private GatePassed() {
    }
}
