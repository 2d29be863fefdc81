package unnamed;

import kotlin.reflect.KClass;

/**
 * A route and the activity that shows it.
 */
public final class RouteNavigator {
    public final RouteSpec spec;
    public final KClass activity;

    public RouteNavigator(RouteSpec spec, KClass activity) {
        spec.getClass();
        activity.getClass();
        this.spec = spec;
        this.activity = activity;
    }
}
