/*
 * Pairs an optional read choice with an optional waiting limit. Both values, either of which may
 * be null, decide equality, the hash and the text form.
 */
package unnamed;

public final class ReadSelection {
    public final ReadChoice choice;
    public final BudgetLimit waiting;

    /**
     * Bit 1 of the mask forces choice to null and bit 2 forces waiting to null, whatever values
     * were passed. Mask 3 gives two nulls, and mask 0 keeps both arguments.
     */
    public ReadSelection(ReadChoice choice, BudgetLimit waiting, int mask) {
        if ((mask & 1) != 0) {
            choice = null;
        }

        if ((mask & 2) != 0) {
            waiting = null;
        }

        this.choice = choice;
        this.waiting = waiting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReadSelection)) {
            return false;
        } else {
            ReadSelection other = (ReadSelection) o;
            if (!ObjectEquality.equalsNullSafe(this.choice, other.choice)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.waiting, other.waiting);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, so a selection with both fields null hashes to 0. Otherwise
        // the hash is the choice hash times 31 plus the waiting hash.
        int waitingHash = 0;
        ReadChoice choice = this.choice;
        int result;
        if (choice == null) {
            result = 0;
        } else {
            result = choice.hashCode();
        }

        result *= 31;
        BudgetLimit waiting = this.waiting;
        if (waiting != null) {
            waitingHash = waiting.hashCode();
        }

        return result + waitingHash;
    }

    @Override
    public final String toString() {
        return "ReadSelection(choice=" + choice + ", waiting=" + waiting + ")";
    }
}
