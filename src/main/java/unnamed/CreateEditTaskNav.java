/*
 * Holds one shared RouteNavigator that pairs the task-edit route with CreateEditTaskActivity as
 * its target class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public abstract class CreateEditTaskNav {
    public static final RouteNavigator createEditTaskRoute = new RouteNavigator(NavRoutes.taskEditRoute, Reflection.getOrCreateKotlinClass(CreateEditTaskActivity.class));
}
