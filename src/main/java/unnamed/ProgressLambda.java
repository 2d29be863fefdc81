/*
 * Predicate over day logs: the argument is cast to DayLog and the answer is a boxed Boolean, true
 * for an in-range day whose data-source lookup returns logs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

/**
 * Kind 9 (TaskQuantityProgressCalculator's Update type): a day log dated within the range (first
 * and second, both inclusive) that holds quantity logs.
 */
public final class ProgressLambda implements ResultMapper {
    public final TaskQuantityProgressCalculator calculator;
    public final Function0 checkpoint;
    public final ObjectPair range;
    public final int kind;

    public ProgressLambda(TaskQuantityProgressCalculator calculator, Function0 checkpoint, ObjectPair range, int kind) {
        this.calculator = calculator;
        this.checkpoint = checkpoint;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DayLog day = (DayLog) obj;
        LocalDate date = day.date;
        // A null date fails first, so compareTo never sees null; the log lookup runs last, and
        // only for days already inside the range.
        boolean matches = date != null
                && date.compareTo((LocalDate) this.range.first) >= 0
                && date.compareTo((LocalDate) this.range.second) <= 0
                && !this.calculator.dataSource.findLogs(day, this.checkpoint).isEmpty();
        return matches;
    }
}
