/*
 * Continuation object for TaskScheduleFinder.resolveScheduledTask, holding its resume value and
 * state bits. The taskId, date and dayOfWeek fields are not written in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

public final class DateRangeContinuation extends ContinuationImpl {
    public DateRangeContinuation(final TaskScheduleFinder finder, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.finder = finder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered function tell a resume from a fresh call, and
        // the null arguments go with that resume.
        this.stateBits |= Integer.MIN_VALUE;
        return this.finder.resolveScheduledTask(null, null, null, this);
    }

    public Object result;
    public UUID taskId;
    public LocalDate date;
    public DayOfWeek dayOfWeek;
    public int stateBits;
    public final TaskScheduleFinder finder;
}
