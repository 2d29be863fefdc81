package unnamed;

/**
 * The card-action slot of one task card: the action binding (TaskDetailsCardActionBinding) of the
 * task the card now shows. The card's adapter binds it on each bind (DoneGoalTasksAdapter bind,
 * CardListAdapter emit) and unbinds it when the card is recycled. An action started from the card
 * captures current and goes on only while the slot still holds that same binding
 * (TaskDetailDelegate, completeTask).
 */
public final class GoalEventsBus {
    /** The bound binding; null while the card shows no task. */
    public Slot current;

    /** Holds value; a rebind to an equal binding keeps the slot an action may have captured. */
    public final void bind(Object value) {
        Slot slot = this.current;
        if (value == null) {
            this.current = null;
        } else if (slot == null || !slot.value.equals(value)) {
            this.current = new Slot(value);
        }
    }

    /** The goal-details card's name for bind. */
    public final void emit(Object value) {
        bind(value);
    }

    public final void unbind() {
        this.current = null;
    }

    /**
     * Whether an action started on slot still applies: the card still holds that binding (the
     * goal-details card's check, TaskCompletionAction; DispatchLambda 14 for the details sheet).
     */
    public final boolean completeTask(Slot slot) {
        return ObjectEquality.equalsNullSafe(this.current, slot);
    }

    /** One bound binding, compared by its value. */
    public static final class Slot {
        public final Object value;

        public Slot(Object value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Slot && this.value.equals(((Slot) other).value));
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }
    }
}
