/*
 * Immutable DateShift value holding a day offset. Two instances are equal exactly when their day
 * counts match, and the hash and the "AddDays(days=…)" text both come from that same count.
 */
package unnamed;

public final class AddDays implements DateShift {
    public final int days;

    public AddDays(int i) {
        this.days = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddDays) && this.days == ((AddDays) obj).days;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    public final String toString() {
        return ErrorReporter.appendIntAndChar(new StringBuilder("AddDays(days="), this.days, ')');
    }
}
