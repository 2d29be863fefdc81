package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend lambda of two arguments that builds the tasks calendar's week list rows
 * (TaskCalendarFragment.refreshTasks, run off the main thread by ViewScopeTaskBinder). The selected
 * day's items, in the order DailyNotifier.tasks holds them, become the adapter's rows one for one:
 * a task node (TaskCardView) its card, the inactive head's data (ItemPayload) the head row and
 * today's title data (TasksOfTodayTitleData) the title row. Each row's id is its item's
 * ListFactory.stableHash, which fails for any other item. today is the date the list was asked on.
 */
public final class TaskBindingParams extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final WeekStartSnapshot weekStart;
    public final LocalDate today;

    public TaskBindingParams(WeekStartSnapshot weekStart, LocalDate today, Continuation continuation) {
        super(2, continuation);
        this.weekStart = weekStart;
        this.today = today;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        TaskBindingParams params = new TaskBindingParams(this.weekStart, this.today, continuation);
        params.input = input;
        return params;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TaskBindingParams) create(o, (Continuation) o1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CommonUtils5.throwIfFailed(o);
        List items = (List) this.input;
        ArrayList rows = new ArrayList(items.size());
        for (Object item : items) {
            long stableId = ListFactory.stableHash(item);
            if (item instanceof TaskCardView) {
                rows.add(new TaskSnapshot2(TaskListAtDateTaskCardUiModel.of((TaskCardView) item, this.weekStart)));
            } else if (item instanceof ItemPayload) {
                rows.add(new InactiveHeader2(stableId, (ItemPayload) item));
            } else {
                rows.add(new ActionStopped(stableId, (TasksOfTodayTitleData) item));
            }
        }
        return rows;
    }
}
