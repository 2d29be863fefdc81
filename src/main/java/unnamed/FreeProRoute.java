package unnamed;

import kotlin.collections.SetsKt;

/**
 * Route to the free-Pro activity screen: the activity's name and its detail page address.
 */
public final class FreeProRoute {
    public static final RouteSpec route;
    public final String activityName;
    public final String activityDetailUrl;

    static {
        // Opened in-app (from the settings promotion) and only with a valid session, like the Pro
        // subscription screen. The route id is not shown anywhere in the code: "free-pro" is chosen.
        RoutePolicy routePolicy = new RoutePolicy(SetsKt.setOf(AgreementStep.SessionValid), WidgetCalendarUtils.singletonSet(RouteSource.InApp));
        route = new RouteSpec("free-pro", FreeProRouteSerializer.INSTANCE, DialogType.Screen, null, routePolicy, null, 208);
    }

    /**
     * Decoded form. Bit 1 of mask marks activityName as read and bit 2 activityDetailUrl; both are
     * required, so a missing one fails as kotlinx serialization does.
     */
    public FreeProRoute(String activityName, int mask, String activityDetailUrl) {
        if ((mask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, FreeProRouteSerializer.INSTANCE.getDescriptor());
        }
        this.activityName = activityName;
        this.activityDetailUrl = activityDetailUrl;
    }

    public FreeProRoute(String activityName, String activityDetailUrl) {
        this.activityName = activityName;
        this.activityDetailUrl = activityDetailUrl;
    }
}
