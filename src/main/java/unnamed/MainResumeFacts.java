/*
 * Value object that wraps today's date. `toString` always prints forceKickOutRequest=true, and the
 * hash includes the hash of a constant true, so equality depends on the date alone.
 */
package unnamed;

import java.time.LocalDate;

public final class MainResumeFacts {

    public final LocalDate today;

    public MainResumeFacts(LocalDate today) {
        today.getClass();
        this.today = today;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof MainResumeFacts) {
            MainResumeFacts mainResumeFacts = (MainResumeFacts) obj;

            if (ObjectEquality.equalsNullSafe(this.today, mainResumeFacts.today)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // `Boolean.hashCode(true)` is 1231, so the result is `today.hashCode() * 31 + 1231`.
        return Boolean.hashCode(true) + (this.today.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MainResumeFacts(today=" + this.today + ", forceKickOutRequest=true)";
    }
}
