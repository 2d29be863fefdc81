package unnamed;

/**
 * Restores the card's saved expansion state; the snapshot may be null.
 */
public final class NodeActionRestore implements NodeAction {
    public final TimerByGoalRestoreSnapshot snapshot;

    public NodeActionRestore(TimerByGoalRestoreSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
