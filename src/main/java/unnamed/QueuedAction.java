package unnamed;

/**
 * A goal-details reducer effect: queue the action event for the screen, tagged with the route
 * generation it was raised under (the view model queues it only while that generation is current).
 */
public final class QueuedAction implements WorkCommand {
    public final long generation;
    public final ActionEvent event;

    public QueuedAction(long generation, ActionEvent event) {
        this.generation = generation;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueuedAction)) return false;
        QueuedAction that = (QueuedAction) other;
        return generation == that.generation && event.equals(that.event);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(generation) * 31 + event.hashCode();
    }

    @Override
    public String toString() {
        return "QueuedAction(generation=" + generation + ", event=" + event + ')';
    }
}
