/*
 * Value key for a debounced schedule, identified by owner token and two generation counters, with
 * a delay fixed at 5000 ms that is not stored. Equality compares the three fields, so keys with
 * different generations stay distinct.
 */
package unnamed;

public final class ScheduleDebounce implements WorkKey {
    public final String ownerToken;
    public final long activationGeneration;
    public final long debounceGeneration;

    public ScheduleDebounce(String ownerToken, long activationGeneration, long debounceGeneration) {
        this.ownerToken = ownerToken;
        this.activationGeneration = activationGeneration;
        this.debounceGeneration = debounceGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleDebounce)) return false;
        ScheduleDebounce that = (ScheduleDebounce) other;
        // ("a",1,2) equals ("a",1,2) but not ("a",1,3); the delay never distinguishes keys.
        return ObjectEquality.equalsNullSafe(ownerToken, that.ownerToken) && activationGeneration == that.activationGeneration && debounceGeneration == that.debounceGeneration;
    }

    @Override
    public final int hashCode() {
        // The hash folds the token, then the activation generation, then the debounce generation,
        // each step with multiplier 31, and adds the delay's hash last.
        int result = ownerToken.hashCode() * 31;
        result = HashCombiner.combine(activationGeneration, result, 31);
        result = HashCombiner.combine(debounceGeneration, result, 31);
        // The delay is fixed at 5000 ms.
        return Long.hashCode(5000L) + result;
    }

    @Override
    public final String toString() {
        return "ScheduleDebounce(ownerToken=" + ownerToken + ", activationGeneration=" + activationGeneration + ", debounceGeneration=" + debounceGeneration + ", delayMillis=5000)";
    }
}
