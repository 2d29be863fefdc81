/*
 * A timer effect that carries a TimerState. Equality and hash delegate to that state, so two
 * effects carrying equal states compare equal.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class PersistTimerState implements TimerEffect {
    public PersistTimerState(TimerState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersistTimerState)) {
            return false;
        }
        // state is used without a null check, so it must be non-null for equals and hashCode to
        // work.
        return this.state.equals(((PersistTimerState) o).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistTimerState(state=" + this.state + ")";
    }

    public final TimerState state;
}
