package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Map;
import java.util.Set;

/**
 * One applied (or failed) effect of an owner: the deadlines planned, whether each was delivered,
 * and the owner's session snapshot at publish time.
 */
public final class EffectAppliedEvent {
    public final SessionIdentity ownerIdentity;
    public final EffectSource source;
    public final boolean applied;
    public final Set plannedDeadlines;
    public final Map deliveredOutcome;
    public final TimerSessionSnapshot snapshot;

    public EffectAppliedEvent(SessionIdentity ownerIdentity, EffectSource source, boolean applied, Set plannedDeadlines, Map deliveredOutcome, TimerSessionSnapshot snapshot) {
        this.ownerIdentity = ownerIdentity;
        this.source = source;
        this.applied = applied;
        this.plannedDeadlines = plannedDeadlines;
        this.deliveredOutcome = deliveredOutcome;
        this.snapshot = snapshot;
    }
}
