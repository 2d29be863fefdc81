package unnamed;

/**
 * A task card's actions (TaskCardBinder's goalActions): the list's card callbacks and the slot
 * holding the card's current key and week start.
 */
public final class TaskCardActions {
    public final TaskCardCallbacks secondary;
    public final CardEventSlot quaternary = new CardEventSlot();

    public TaskCardActions(TaskCardViewHolder binding, TaskCardCallbacks callbacks) {
        this.secondary = callbacks;
    }
}
