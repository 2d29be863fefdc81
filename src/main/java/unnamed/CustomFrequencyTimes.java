/*
 * An immutable loop action carrying a custom frequency count, compared by value; its text form
 * uses the name CustomFrequencyTimesChanged.
 */
package unnamed;

public final class CustomFrequencyTimes implements TaskLoopAction {
    public final int times;

    public CustomFrequencyTimes(int i) {
        this.times = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomFrequencyTimes)) {
            return false;
        }
        return this.times == ((CustomFrequencyTimes) obj).times;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals times.
        return Integer.hashCode(this.times);
    }

    @Override
    public final String toString() {
        return "CustomFrequencyTimesChanged(times=" + this.times + ')';
    }
}
