/*
 * Declares the sign-up screen route with a policy naming only the in-app source.
 */
package unnamed;

public abstract class SignUpRouteSpec {
    public static final RouteSpec SIGN_UP = new RouteSpec("sign-up", SignUpRoute.Companion.serializer(), DialogType.Screen, null, new RoutePolicy(null, WidgetCalendarUtils.singletonSet(RouteSource.InApp), 5), null, 208);
}
