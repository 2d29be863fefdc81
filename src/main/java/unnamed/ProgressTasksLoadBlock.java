/*
 * Coroutine body that loads goal rows for the widget configuration screen and passes them to its
 * view model. The constructor stores the activity, lease and identity; create copies them into a
 * fresh instance for each run, invoke builds that copy and resumes it with Unit, and invokeSuspend
 * does the work in one pass. Rows reach the view model only when the loader returns a non-null
 * list.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Load job of the progress tasks widget configuration screen (ViewModelActionReference 16): reads
 * the goals of the lease's owner with their root tasks (the task timer screen's rows,
 * TaskTimerLoadBlock.loadGoalRows) and hands them to CalendarViewModel.applyGoals while the lease
 * is still valid.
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
        // Each call runs a new copy bound to the given continuation, so a run never changes this
        // instance's fields.
        return ((ProgressTasksLoadBlock) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        // Rethrows if the resume value carries a failure, before any loading starts.
        CommonUtils5.throwIfFailed(object);
        WidgetProgressTasksConfigActivity activity = this.activity;
        ArrayList rows = TaskTimerLoadBlock.loadGoalRows(activity, activity.getController(), this.lease, this.identity);
        if (rows != null) {
            activity.getViewModel().applyGoals(rows);
        }
        return unit;
    }
}
