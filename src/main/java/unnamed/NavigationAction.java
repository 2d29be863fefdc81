/*
 * Turns a navigation request into an Activity launch from a held FragmentActivity. The type fixed
 * at construction picks one of three routes, and invoke receives that route's argument and returns
 * the unit value.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

import java.util.Objects;
import java.util.UUID;

public final class NavigationAction implements ResultMapper {

    public final int type;
    public final FragmentActivity context;

    public NavigationAction(FragmentActivity activityContext, int type) {
        this.type = type;
        this.context = activityContext;
    }

    /**
     * type selects the argument kind. 0 takes a goal UUID, 1 a GoalDetailsArgs, anything else a UUID. A
     * wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Context ctx = this.context;
        int i = this.type;
        switch (i) {
            case 0:
                UUID goalId = (UUID) obj;
                String editorKey = CreateEditGoalActivity.goalEditorResultKey;
                // Case 0 hands the goal id straight to ScheduleSupport.openEditGoal with the held
                // context.
                ScheduleSupport.openEditGoal(ctx, goalId);
                break;
            case 1:
                GoalDetailsArgs routeKey = (GoalDetailsArgs) obj;
                RouteNavigator routerInst = NavigationRouter.defaultRoute;
                
                // The target Activity class comes from the default route's Kotlin class, converted
                // with getJavaClass; requireNonNull throws if that conversion yields null.
                Intent intent = new Intent(ctx, Objects.requireNonNull(kotlin.jvm.JvmClassMappingKt.getJavaClass(routerInst.activity)));
                
                RouteNavigator navigator = routerInst;
                RouteSource source = RouteSource.InApp;
                // The route key is wrapped in an envelope marked as an in-app source, with null as
                // the third argument, then serialized to a string so it can travel as an Intent
                // extra under the ROUTE_ENVELOPE key.
                RouteEnvelope2 envelope = navigator.spec.buildEnvelope(routeKey, source, null);
                
                String serializedEnv = RouteParser.serialize(envelope);
                Intent extraIntent = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", serializedEnv);
                
                ctx.startActivity(extraIntent);
                break;
            default:
                UUID taskId = (UUID) obj;
                int argRes = AddGoalReviewActivity.DEFAULT_FLAGS;
                String taskIdStr = taskId.toString();
                // The default case passes the id in its string form to TaskActions.launchRoute.
                TaskActions.launchRoute(ctx, taskIdStr);
                break;
        }
        return unit;
    }
}
