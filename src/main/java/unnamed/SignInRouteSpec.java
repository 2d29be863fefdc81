/*
 * Builds once, at class load, the RouteSpec for the "sign-in" route from SignInRoute's serializer,
 * a Screen dialog type, ReuseTop launch and a policy given the single source InApp.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class SignInRouteSpec {
    public static final RouteSpec signInRoute;

    static {
        KSerializer serializer = SignInRoute.Companion.serializer();
        RoutePolicy routePolicy = new RoutePolicy(null, WidgetCalendarUtils.singletonSet(RouteSource.InApp), 5);
        DialogType dialogType = DialogType.Screen;
        LaunchMode launchMode = LaunchMode.ReuseTop;
        signInRoute = new RouteSpec("sign-in", serializer, dialogType, launchMode, routePolicy, null, 192);
    }
}
