/*
 * Wraps a day-of-month number that is checked to lie in 1..31, and orders it by a rank that always
 * equals the day itself.
 */
package unnamed;

public final class DayOfMonth implements Rankable {
    public final int value;
    public final int rank;

    public DayOfMonth(int value) {
        this.value = value;
        boolean z = false;
        // The check includes 1 and excludes 32, so 31 passes while 0 and 32 never produce an
        // instance. It knows nothing of the month, so 31 is accepted for every month.
        if (1 <= value && value < 32) {
            z = true;
        }
        if (!z) {
            CoroutineErrors.illegalArgument("Month day must be between 1 and 31");
            throw null;
        }
        this.rank = value;
    }

    @Override
    public int compareTo(Object o) {
        Rankable rankable = (Rankable) o;
        return Integer.compare(getRank(), rankable.getRank());
    }

    @Override
    public boolean equals(Object retentionMonths) {
        if (this == retentionMonths) {
            return true;
        }
        if (!(retentionMonths instanceof DayOfMonth)) {
            return false;
        }
        return this.value == ((DayOfMonth) retentionMonths).value;
    }

    @Override
    public int getRank() {
        return this.rank;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "Day(value=" + this.value + ')';
    }
}
