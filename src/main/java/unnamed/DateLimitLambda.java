package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * Whether a date of a day-by-day sequence is still within the range: not after lastDay (the
 * timer chart's kind 1).
 */
public final class DateLimitLambda implements Function1 {
    public final LocalDate lastDay;
    public final int kind;

    public DateLimitLambda(LocalDate lastDay, int kind) {
        this.lastDay = lastDay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object date) {
        return Boolean.valueOf(((LocalDate) date).compareTo(this.lastDay) <= 0);
    }
}
