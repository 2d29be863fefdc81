package unnamed;

import java.util.UUID;

/**
 * The goal picker while the confirmed goal loads under correlationId.
 */
public final class GoalLoadFailedState implements GoalState {
    public final String correlationId;
    public final UUID initialId;
    public final UUID selectedId;

    public GoalLoadFailedState(String correlationId, UUID initialId, UUID selectedId) {
        this.correlationId = correlationId;
        this.initialId = initialId;
        this.selectedId = selectedId;
    }
}
