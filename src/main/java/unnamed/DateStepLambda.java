package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * The step of a day-by-day date sequence: the day after the given one (the timer chart's kind 10).
 */
public final class DateStepLambda implements Function1 {
    public final int kind;

    public DateStepLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object date) {
        return ((LocalDate) date).plusDays(1L);
    }
}
