package unnamed;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

/**
 * The step of a day-by-day date sequence that stops at end (GoalDetail walks a reset cycle's days
 * with it, kind 5): the next day, or null once it would pass end.
 */
public final class DateRangeIterable implements Function1 {
    public final LocalDate end;
    public final int kind;

    public DateRangeIterable(LocalDate end, int kind) {
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object day) {
        LocalDate next = ((LocalDate) day).plusDays(1L);
        return next.isAfter(this.end) ? null : next;
    }
}
