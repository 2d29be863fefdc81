/*
 * Pairs a Headers identity with a ViewItem session; with no equals override, instances compare by
 * reference.
 */
package unnamed;

public final class RouteIdentityBinding {
    public final Headers identity;
    public final ViewItem session;

    public RouteIdentityBinding(Headers headers, ViewItem viewItem) {
        this.identity = headers;
        this.session = viewItem;
    }
}
