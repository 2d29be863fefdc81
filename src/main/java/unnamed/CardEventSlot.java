package unnamed;

/** The bound task card's current event: set on each bind, cleared on unbind. */
public final class CardEventSlot {
    public GoalDateEvent current;

    public final void emit(GoalDateEvent event) {
        current = event;
    }

    public final void clear() {
        current = null;
    }
}
