package unnamed;

/**
 * The quantity sheet's close event: QuantityResetViewModel keeps the period and clears the
 * stay-open flag. Sent by the close button and when there is nothing to chart.
 */
public final class PeriodCleared implements PeriodValue {

    @Override
    public final boolean equals(Object other) {
        return other instanceof PeriodCleared;
    }

    @Override
    public final int hashCode() {
        return PeriodCleared.class.hashCode();
    }

    @Override
    public final String toString() {
        return "PeriodCleared";
    }
}
