package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend lambda of two arguments that builds the month task list's rows
 * (MonthTaskListDialogFragment.loadTasks, run off the main thread by ViewScopeTaskBinder). The
 * month's items as TaskLoaderLambda 2 lays them out become the adapter's rows one for one, so the
 * selected day's title keeps its position: a DayTitle its day title row (shown against today), a
 * DayItem its task node's card.
 */
public final class ViewStateHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final LocalDate today;
    public final WeekStartSnapshot weekStart;

    public ViewStateHolder(LocalDate today, WeekStartSnapshot weekStart, Continuation continuation) {
        super(2, continuation);
        this.today = today;
        this.weekStart = weekStart;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ViewStateHolder holder = new ViewStateHolder(this.today, this.weekStart, continuation);
        holder.input = input;
        return holder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ViewStateHolder) create(o, (Continuation) o1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CommonUtils5.throwIfFailed(o);
        List items = (List) this.input;
        ArrayList rows = new ArrayList(items.size());
        for (Object item : items) {
            if (item instanceof DayTitle) {
                DayTitle title = (DayTitle) item;
                // A day's title id mixes its day alone, as ListFactory.stableHash mixes a card's
                // task and day.
                long hash = (-3750763034362894444L ^ title.date.toEpochDay()) * 1099511628211L;
                rows.add(new DayTitle2(hash, new MonthDayTitleData(title.date, title.disabled), this.today));
            } else {
                rows.add(new CheckAnswer(TaskListAtDateTaskCardUiModel.of((TaskCardView) ((DayItem) item).item, this.weekStart)));
            }
        }
        return rows;
    }
}
