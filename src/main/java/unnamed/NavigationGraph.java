package unnamed;

import android.content.Intent;

import com.fenlania.relax.feature.timer.TimerActivity;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The timer screen's route. Its arguments are a RouteEnvelope (Start with a task, Continue, or a
 * widget's conflict); it needs a valid session and opens from the app, a deep link (TaskAppUtils) or
 * a signed widget (TimerActivity's legacy redirect).
 */
public final class NavigationGraph {
    public static final RouteNavigator timerRoute;

    static {
        RoutePolicy policy = new RoutePolicy(SetsKt.setOf(AgreementStep.SessionValid),
                SetsKt.setOf(new RouteSource[]{RouteSource.InApp, RouteSource.DeepLink, RouteSource.WidgetSigned}));
        // As most screens: default launch mode, no deep-link pattern of its own (mask 208).
        RouteSpec spec = new RouteSpec("timer", TimerRouteArgsSerializer.INSTANCE, DialogType.Screen, null, policy, null, 208);
        timerRoute = new RouteNavigator(spec, Reflection.getOrCreateKotlinClass(TimerActivity.class));
    }

    /**
     * The widget conflict's extras, under the names of the timer route's earlier fields (ownerUserId,
     * appWidgetId, pendingTaskId), or null when one is missing.
     */
    public static WidgetConflictExtras widgetConflictExtras(Intent intent) {
        String ownerUserId = intent.getStringExtra("ownerUserId");
        String pendingTaskId = intent.getStringExtra("pendingTaskId");
        if (ownerUserId == null || pendingTaskId == null || !intent.hasExtra("appWidgetId")) {
            return null;
        }
        return new WidgetConflictExtras(ownerUserId, intent.getIntExtra("appWidgetId", 0), pendingTaskId);
    }
}
