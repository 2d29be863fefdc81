/*
 * Function object that returns Boolean true for a date equal to the stored target, and false for
 * every date when include is false.
 */
package unnamed;

import java.time.LocalDate;

public final class DateMatchPredicate implements ResultMapper {
    public final boolean include;
    public final LocalDate target;

    public DateMatchPredicate(LocalDate localDate, boolean include) {
        this.include = include;
        this.target = localDate;
    }

    @Override
    public final Object invoke(Object selectedDate) {
        LocalDate date = (LocalDate) selectedDate;
        return this.include && date.equals(this.target);
    }
}
