/*
 * Loads the pickable goals and root tasks for the check-in tasks widget configuration screen.
 * create copies the activity, lease and identity into a fresh block for each run, and invoke
 * starts that copy. invokeSuspend runs the load through the app's foreground component, turns each
 * goal and its root tasks into config facts, and passes the whole list to the screen's view model
 * in one call.
 */
package unnamed;

import android.content.res.Resources;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Load job of the check-in tasks widget configuration screen (ViewModelActionReference 12): reads
 * the goals of the lease's owner with their root tasks and hands them to
 * TaskSelectionViewModel.updateSelection while the lease is still valid.
 */
public final class CheckInTasksLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final WidgetCheckInTasksConfigActivity activity;
    public final SessionLease lease;
    public final SessionIdentity identity;

    public CheckInTasksLoadBlock(WidgetCheckInTasksConfigActivity activity, SessionLease lease, SessionIdentity identity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.lease = lease;
        this.identity = identity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new CheckInTasksLoadBlock(this.activity, this.lease, this.identity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CheckInTasksLoadBlock) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        CommonUtils5.throwIfFailed(object);
        WidgetCheckInTasksConfigActivity activity = this.activity;
        // The application context must implement ForegroundEntryPoint; the component gives the
        // goal sync repository used for the load.
        AppComponents component = ((ForegroundEntryPoint) activity.getApplication().getApplicationContext()).foregroundComponent();
        // Goals are read for the identity the block was created with, not for whoever is signed in
        // when the load ends.
        GoalListResult result = new WidgetConfigGoalRepository(component.goalSyncRepository()).load(this.identity);
        // A failed load, or a lease that went invalid while loading, leaves the list as it is.
        if (!(result instanceof GoalListLoaded) || !activity.getController().isLeaseValid(this.lease)) {
            return unit;
        }
        Resources resources = activity.getResources();
        List goalDetails = ((GoalListLoaded) result).goals;
        // sizeOrDefault sets the list's capacity from the goal count, with 10 as the fallback.
        ArrayList periods = new ArrayList(CollectionSizes.sizeOrDefault(goalDetails, 10));
        for (GoalDetail goalDetail : (Iterable<GoalDetail>) goalDetails) {
            Goal goal = goalDetail.goal;
            String goalTitle = goal.getTitle();
            // A null or empty title falls back to the unnamed string; a goal titled "" is shown as
            // unnamed.
            if (goalTitle == null || goalTitle.length() == 0) {
                goalTitle = resources.getString(R.string.unnamed);
            }
            GoalThemeColor themeColor = goal.getThemeColor();
            // A goal without a theme color gets a null color instead of a default value.
            Integer color = themeColor != null ? Integer.valueOf(themeColor.getArgb()) : null;
            List roots = goalDetail.getRootTasks();
            ArrayList tasks = new ArrayList(CollectionSizes.sizeOrDefault(roots, 10));
            for (DetailTaskTree tree : (Iterable<DetailTaskTree>) roots) {
                String taskTitle = tree.task.getTitle();
                if (taskTitle == null || taskTitle.length() == 0) {
                    taskTitle = resources.getString(R.string.unnamed);
                }
                // Each root task keeps its id and title, together with whether it is enabled and
                // whether it is quantity based.
                tasks.add(new WidgetCheckInTasksConfigTaskFacts(tree.task.getId(), taskTitle, tree.isEnabled(), tree.isQuantityBased()));
            }
            periods.add(new WidgetCheckInTasksConfig(goal.getId(), goalTitle, color, tasks));
        }
        // All goals are passed in a single call, so the screen sees the complete list and never a
        // partial one.
        activity.getViewModel().updateSelection(periods);
        return unit;
    }
}
