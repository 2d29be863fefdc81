package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The timer route's mode (serial name com.fenlania.relax.core.navigation.TimerRouteMode): Start
 * opens the timer for a task, Continue returns to the running timer, WidgetConflict answers a
 * widget's request that met another running timer.
 */
public enum RouteType {
    Start,
    Continue,
    WidgetConflict;

    public static final RouteTypeCompanion Companion = new RouteTypeCompanion();
    public static final Lazy serializerState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantProvider(9));
}
