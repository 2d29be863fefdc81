/*
 * Holds a failed effect as a value: the failure kind, which must be non-null, and an optional
 * committed timer state, with equality, hashing and text built from both fields.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class EffectFailed2 implements ResultOutcome {
    public final TimerNotificationType failure;
    public final TimerState committedState;

    public EffectFailed2(TimerNotificationType failure, TimerState committedState) {
        // Dereferencing forces a NullPointerException here, so a null failure never reaches the
        // fields.
        failure.getClass();
        this.failure = failure;
        this.committedState = committedState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectFailed2)) {
            return false;
        }
        EffectFailed2 effectFailed = (EffectFailed2) other;
        // Failure kinds are compared by reference, not by equals.
        if (this.failure != effectFailed.failure) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.committedState, effectFailed.committedState);
    }

    @Override
    public final int hashCode() {
        // A null committed state adds 0, so the hash stays consistent with the null-safe state
        // comparison in equals.
        int hashCode = this.failure.hashCode() * 31;
        TimerState timerState = this.committedState;
        return hashCode + (timerState == null ? 0 : timerState.hashCode());
    }

    @Override
    public final String toString() {
        return "EffectFailed(failure=" + this.failure + ", committedState=" + this.committedState + ")";
    }
}
