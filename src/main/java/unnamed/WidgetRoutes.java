package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

public abstract class WidgetRoutes {
    /**
     * Binds the pro-subscription route to ProSubscriptionActivity, for a widget action that opens
     * the subscription screen (RetryBlock 6).
     */
    public static final RouteNavigator route = new RouteNavigator(ProSubscriptionRoute.route, Reflection.getOrCreateKotlinClass(ProSubscriptionActivity.class));
}
