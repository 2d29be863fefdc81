package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

public abstract class GoalEditorRoutes {
    /**
     * The goal editor route (goal.edit) opens CreateEditGoalActivity, as NavigationRouter registers it;
     * the screen parses its GoalEditorRoute from the intent with it.
     */
    public static final RouteNavigator ROUTE = new RouteNavigator(NavRoutes.goalEditRoute, Reflection.getOrCreateKotlinClass(CreateEditGoalActivity.class));
}
