/*
 * Value object pairing a generation number with a ConfirmationSignal, and as a TimeSource it
 * reports the generation as its time.
 */
package unnamed;

public final class Checking implements TimeSource {
    public final long generation;
    public final ConfirmationSignal signal;

    public Checking(long generation, ConfirmationSignal signal) {
        this.generation = generation;
        this.signal = signal;
    }

    /**
     * Returns the generation itself, so time read through TimeSource equals the generation value.
     */
    @Override
    public final long getTimeMillis() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Checking)) {
            return false;
        }
        Checking checking = (Checking) obj;
        // Both fields must match, and the signal is compared through its own equals.
        return this.generation == checking.generation && this.signal.equals(checking.signal);
    }

    @Override
    public final int hashCode() {
        // Example: generation 2 and a signal hash of 5 give 5 + 2 * 31 = 67.
        return this.signal.hashCode() + (Long.hashCode(this.generation) * 31);
    }

    public final String toString() {
        return "Checking(generation=" + this.generation + ", signal=" + this.signal + ")";
    }
}
