/*
 * Stores the suspended locals of WeekScheduleCalculator.computeWeek, such as the date, day of
 * week, iterator and task tree, and calls computeWeek again with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Iterator;

public final class WeekScheduleContinuation extends ContinuationImpl {
    public int count;
    public DayOfWeek dayOfWeek;
    public long elapsed;
    public Iterator iterator;
    public int label;
    public final WeekScheduleCalculator owner;
    public LocalDate date;
    public DetailTaskTree tree;
    public int index;
    public Object result;
    public String weekKey;

    public WeekScheduleContinuation(WeekScheduleCalculator weekScheduleCalculator, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = weekScheduleCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, and the resume point in the low bits stays.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeWeek(null, null, null, null, this);
    }
}
