/*
 * Immutable value grouping a session identity, a timer state and task facts, with structural
 * equals, hashCode and toString over all three. Only taskFacts is null-checked at construction.
 * equals compares identity and timerState with their own equals, and taskFacts through
 * ObjectEquality.equalsNullSafe.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class CountdownFrame {
    public final SessionIdentity identity;
    public final TimerState timerState;
    public final TaskRow taskFacts;

    public CountdownFrame(SessionIdentity identity, TimerState timerState, TaskRow taskFacts) {
        taskFacts.getClass();
        this.identity = identity;
        this.timerState = timerState;
        this.taskFacts = taskFacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CountdownFrame) && this.identity.equals(((CountdownFrame) obj).identity) && this.timerState.equals(((CountdownFrame) obj).timerState) && ObjectEquality.equalsNullSafe(this.taskFacts, ((CountdownFrame) obj).taskFacts);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: (identity·31 + timerState)·31 + taskFacts.
        return this.taskFacts.hashCode() + ((this.timerState.hashCode() + (this.identity.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CountdownFrame(identity=" + this.identity + ", timerState=" + this.timerState + ", taskFacts=" + this.taskFacts + ")";
    }
}
