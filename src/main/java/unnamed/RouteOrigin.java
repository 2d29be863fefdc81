package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;

public abstract class RouteOrigin {
    /**
     * Binds quantityLogEditRoute to CreateEditQuantityLogActivity: the quantity editor a list
     * widget's row opens.
     */
    public static final RouteNavigator WIDGET = new RouteNavigator(NavRoutes.quantityLogEditRoute, Reflection.getOrCreateKotlinClass(CreateEditQuantityLogActivity.class));
}
