package unnamed;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

public abstract class TimeLogActivityRoute {
    /**
     * Binds timeLogEditRoute to CreateEditTimeLogActivity.
     */
    public static final ActivityKey route = new ActivityKey(NavRoutes.timeLogEditRoute, ClassReflection.createKClass(CreateEditTimeLogActivity.class));
}
