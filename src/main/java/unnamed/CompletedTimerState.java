/*
 * Records the TimerState a timer ended in as an effect, with equality and hash taken from that
 * state alone.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class CompletedTimerState implements TimerEffect {
    public final TimerState timerState;

    public CompletedTimerState(TimerState timerState) {
        this.timerState = timerState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedTimerState)) {
            return false;
        }
        return ObjectEquality.areEqual(this.timerState, ((CompletedTimerState) obj).timerState);
    }

    public final int hashCode() {
        return this.timerState.hashCode();
    }

    public final String toString() {
        // Prints as Completed(...) rather than the class name, so log text differs from the type
        // name.
        return "Completed(timerState=" + this.timerState + ")";
    }
}
