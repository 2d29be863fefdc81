package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.activity.free_pro.FreeProActivity;

public abstract class RouteKeys {
    /**
     * Binds FreeProRoute.route to FreeProActivity (the settings promotion opens it, DispatchLambda 6).
     */
    public static final RouteNavigator FREE_PRO = new RouteNavigator(FreeProRoute.route, Reflection.getOrCreateKotlinClass(FreeProActivity.class));
}
