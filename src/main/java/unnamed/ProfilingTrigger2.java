/*
 * Value object wrapping one int trigger, equal to another instance exactly when the ints match.
 */
package unnamed;

public final class ProfilingTrigger2 extends TriggerBase{

    public final int trigger;

    public ProfilingTrigger2(final int trigger) {
        this.trigger = trigger;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof final ProfilingTrigger2 trigger) && this.trigger == trigger.trigger;
    }

    @Override
    public final int hashCode() {
        // Example: trigger 5 hashes to 1000003 ^ 5 = 1000006.
        return 1000003 ^ trigger;
    }

    @Override
    public final String toString() {
        return "ProfilingTrigger{trigger=" + trigger + "}";
    }

}
