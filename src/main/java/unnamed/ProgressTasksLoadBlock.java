package unnamed;

import android.content.res.Resources;

import com.fenlania.relax.R;
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Load job of the progress tasks widget configuration screen (ViewModelActionReference 16): reads
 * the goals of the lease's owner with their root tasks and hands them to
 * CalendarViewModel.applyGoals while the lease is still valid.
 */
public final class ProgressTasksLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final WidgetProgressTasksConfigActivity activity;
    public final SessionLease lease;
    public final SessionIdentity identity;

    public ProgressTasksLoadBlock(WidgetProgressTasksConfigActivity activity, SessionLease lease, SessionIdentity identity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.lease = lease;
        this.identity = identity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ProgressTasksLoadBlock(this.activity, this.lease, this.identity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ProgressTasksLoadBlock) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        CommonUtils5.throwIfFailed(object);
        WidgetProgressTasksConfigActivity activity = this.activity;
        AppComponents component = ((ForegroundEntryPoint) activity.getApplication().getApplicationContext()).foregroundComponent();
        GoalListResult result = new WidgetConfigGoalRepository(component.goalSyncRepository()).load(this.identity);
        // A failed load, or a lease that went invalid while loading, leaves the list as it is.
        if (!(result instanceof GoalListLoaded) || !activity.getController().isLeaseValid(this.lease)) {
            return unit;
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
                String taskTitle = tree.getTask().getTitle();
                if (taskTitle == null || taskTitle.length() == 0) {
                    taskTitle = resources.getString(R.string.unnamed);
                }
                tasks.add(new GoalTaskEntry(tree.getTask().getId(), taskTitle, tree.isQuantityTask()));
            }
            periods.add(new GoalTaskGroup(goal.getId(), goalTitle, color, tasks));
        }
        activity.getViewModel().applyGoals(periods);
        return unit;
    }
}
