package unnamed;

import kotlin.collections.SetsKt;

/**
 * Route value of the Pro subscription screen: the source that opened it (for example
 * "widget_task_timer"), "unknown" when none is given. ProSubscriptionRouteSerializer writes and
 * reads it; route is the screen's route spec, which NavigationRouter pairs with
 * ProSubscriptionActivity.
 */
public final class ProSubscriptionRoute {
    public static final RouteSpec route;
    public final String source;

    static {
        // Opened in-app only and, like the other signed-in screens, only with a valid session.
        RoutePolicy routePolicy = new RoutePolicy(SetsKt.setOf(AgreementStep.SessionValid), WidgetCalendarUtils.singletonSet(RouteSource.InApp));
        route = new RouteSpec("pro-subscription", ProSubscriptionRouteSerializer.INSTANCE, DialogType.Screen, null, routePolicy, null, 208);
    }

    /**
     * Decoded form. Bit 0 of mask marks source as read; without it source is "unknown".
     */
    public ProSubscriptionRoute(int mask, String source) {
        this.source = (mask & 1) == 0 ? "unknown" : source;
    }

    public ProSubscriptionRoute(String source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ProSubscriptionRoute && ObjectEquality.equalsNullSafe(this.source, ((ProSubscriptionRoute) other).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "ProSubscriptionRoute(source=" + this.source + ")";
    }
}
