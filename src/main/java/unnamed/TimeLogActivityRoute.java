/*
 * Holds a single shared RouteNavigator that links NavRoutes.timeLogEditRoute to
 * CreateEditTimeLogActivity, built when the class initializes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

public abstract class TimeLogActivityRoute {
    public static final RouteNavigator route = new RouteNavigator(NavRoutes.timeLogEditRoute, Reflection.getOrCreateKotlinClass(CreateEditTimeLogActivity.class));
}
