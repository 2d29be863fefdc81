/*
 * An immutable pair of a month and an availability state, compared by value; either part may be
 * null.
 */
package unnamed;

import java.time.YearMonth;

public final class MonthlyReportInput {
    public final YearMonth selectedMonth;
    public final AvailableState2 sourceState;

    /**
     * Neither argument is checked, so null values are stored as given.
     */
    public MonthlyReportInput(YearMonth yearMonth, AvailableState2 availableState) {
        this.selectedMonth = yearMonth;
        this.sourceState = availableState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthlyReportInput)) {
            return false;
        }
        MonthlyReportInput monthlyReportInput = (MonthlyReportInput) o;
        // areEqual tolerates nulls, so two inputs whose months are both null match when their
        // states match.
        return ObjectEquality.areEqual(this.selectedMonth, monthlyReportInput.selectedMonth) && ObjectEquality.areEqual(this.sourceState, monthlyReportInput.sourceState);
    }

    public int hashCode() {
        YearMonth yearMonth = this.selectedMonth;
        // A null part counts as 0. For example, a null month and a null state give 0*31+0, which
        // is 0.
        int hash = (yearMonth == null ? 0 : yearMonth.hashCode()) * 31;
        AvailableState2 availableState = this.sourceState;
        return hash + (availableState != null ? availableState.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MonthlyReportInput(selectedMonth=");
        builder.append(this.selectedMonth);
        builder.append(", sourceState=");
        builder.append(this.sourceState);
        builder.append(")");
        return builder.toString();
    }
}
