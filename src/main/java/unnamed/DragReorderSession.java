package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The state of one drag in a reorderable list: the dragged item's id, the list when the drag
 * started and the list after the moves so far (null before the first move). keyOf gives an item's
 * id.
 */
public final class DragReorderSession {
    public final Function1 keyOf;
    public Object draggedId;
    public List startItems;
    public List movedItems;

    public DragReorderSession(Function1 keyOf) {
        this.keyOf = keyOf;
    }

    /**
     * Moves the item at from to to while a drag runs; id names the row the drag is over.
     */
    public final MoveResult moveItem(int from, int to, Object id) {
        List current = this.movedItems != null ? this.movedItems : this.startItems;
        if (this.draggedId == null || current == null) {
            return NoMove.INSTANCE;
        }
        int size = current.size();
        if (from < 0 || to < 0 || from >= size || to >= size) {
            return NoMove.INSTANCE;
        }
        ArrayList moved = new ArrayList(current);
        moved.add(to, moved.remove(from));
        this.movedItems = moved;
        return new SubmitRange(moved, from, to);
    }

    /**
     * Replaces the list shown during the drag.
     */
    public final void setItems(List items) {
        this.movedItems = items;
    }

    /**
     * Ends the drag: the list shown at the end when the item moved, else NoDragChange.
     */
    public final DragEndResult finishDrag() {
        List moved = this.movedItems;
        clearState();
        return moved != null ? new DragEndItems(moved) : NoDragChange.INSTANCE;
    }

    public final void clearState() {
        this.draggedId = null;
        this.startItems = null;
        this.movedItems = null;
    }

    /**
     * Takes a new list for the adapter (GoalTodoFragment's mapped rows, OutboxFunction): with no
     * drag running it is submitted as it is. While a drag runs it is held back (HOLD, read as
     * TimerReducer.typeCounter) as long as the dragged row is still in it, so the order being dragged stays on
     * screen; a list without the dragged row ends the drag (Cancel) and is shown.
     */
    public final TaskListTransition reduce(List items) {
        Object dragged = this.draggedId;
        if (dragged == null) {
            return new SubmitAction(items);
        }
        for (Object row : items) {
            if (dragged.equals(this.keyOf.invoke(row))) {
                return HOLD;
            }
        }
        clearState();
        return new Cancel(items);
    }

    /** The transition that carries no list: a new list is held back while a drag runs. */
    public static final TaskListTransition HOLD = new Hold();

    public static final class Hold implements TaskListTransition {
        @Override
        public final String toString() {
            return "Hold";
        }
    }
}
