/*
 * Value type for a failed timer effect. It pairs the failure notification type with the timer
 * state committed at that point, which may be null.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class EffectFailedState implements TimerEffect {
    public final TimerNotificationType failure;
    public final TimerState committedState;

    public EffectFailedState(TimerNotificationType timerNotificationType, TimerState timerState) {
        // getClass throws NullPointerException on a null failure, and hashCode relies on failure
        // being non-null.
        timerNotificationType.getClass();
        this.failure = timerNotificationType;
        this.committedState = timerState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectFailedState)) {
            return false;
        }
        EffectFailedState effectFailedState = (EffectFailedState) obj;
        // failure is compared by reference, not with equals.
        if (this.failure != effectFailedState.failure) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.committedState, effectFailedState.committedState);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.failure.hashCode() * 31;
        TimerState timerState = this.committedState;
        // A null committedState adds 0, so equal instances with no state still hash alike.
        return hashCode + (timerState == null ? 0 : timerState.hashCode());
    }

    @Override
    public final String toString() {
        return "EffectFailed(failure=" + this.failure + ", committedState=" + this.committedState + ")";
    }
}
