package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Load job of the task timer widget configuration screen (ViewModelActionReference 20): reads
 * the goals of the lease's owner with their root tasks and hands them to
 * TaskListViewModel.updateTasks while the lease is still valid. The progress tasks screen's load
 * job shares its rows (loadGoalRows).
 */
public final class TaskTimerLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final WidgetTaskTimerConfigActivity activity;
    public final SessionLease lease;
    public final SessionIdentity identity;

    public TaskTimerLoadBlock(WidgetTaskTimerConfigActivity activity, SessionLease lease, SessionIdentity identity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.lease = lease;
        this.identity = identity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new TaskTimerLoadBlock(this.activity, this.lease, this.identity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TaskTimerLoadBlock) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        CommonUtils5.throwIfFailed(object);
        WidgetTaskTimerConfigActivity activity = this.activity;
        ArrayList rows = loadGoalRows(activity, activity.getController(), this.lease, this.identity);
        if (rows != null) {
            activity.getViewModel().updateTasks(rows);
        }
        return unit;
    }

    /**
     * The lease owner's goals with their root tasks as rows of the task timer and progress tasks
     * widget configuration lists, or null when the load failed or the lease went invalid while
     * loading (the list is then left as it is).
     */
    static ArrayList loadGoalRows(Activity activity, WidgetConfigController controller, SessionLease lease, SessionIdentity identity) {
        AppComponents component = ((ForegroundEntryPoint) activity.getApplication().getApplicationContext()).foregroundComponent();
        GoalListResult result = new WidgetConfigGoalRepository(component.goalSyncRepository()).load(identity);
        if (!(result instanceof GoalListLoaded) || !controller.isLeaseValid(lease)) {
            return null;
        }
        Resources resources = activity.getResources();
        List goalDetails = ((GoalListLoaded) result).goals;
        ArrayList periods = new ArrayList(CollectionSizes.sizeOrDefault(goalDetails, 10));
        for (GoalDetail goalDetail : (Iterable<GoalDetail>) goalDetails) {
            Goal goal = goalDetail.goal;
            String goalTitle = goal.getTitle();
            if (goalTitle == null || goalTitle.length() == 0) {
                goalTitle = resources.getString(R.string.unnamed);
            }
            GoalThemeColor themeColor = goal.getThemeColor();
            Integer color = themeColor != null ? Integer.valueOf(themeColor.getArgb()) : null;
            List roots = goalDetail.getRootTasks();
            ArrayList tasks = new ArrayList(CollectionSizes.sizeOrDefault(roots, 10));
            for (DetailTaskTree tree : (Iterable<DetailTaskTree>) roots) {
                String taskTitle = tree.task.getTitle();
                if (taskTitle == null || taskTitle.length() == 0) {
                    taskTitle = resources.getString(R.string.unnamed);
                }
                tasks.add(new WidgetTaskFacts(tree.task.getId(), taskTitle, tree.isQuantityBased()));
            }
            periods.add(new WidgetTaskTimerConfigGoalFacts(goal.getId(), goalTitle, color, tasks));
        }
        return periods;
    }
}
