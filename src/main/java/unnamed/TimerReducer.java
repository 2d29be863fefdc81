package unnamed;

/**
 * The goal to-do list's transition that carries no list: typeCounter holds a new list back while a
 * drag runs (DragReorderSession.reduce), so OutboxFunction submits nothing.
 */
public final class TimerReducer {
    public static final TaskListTransition typeCounter = new Hold();

    private TimerReducer() {
    }

    public static final class Hold implements TaskListTransition {
        @Override
        public final String toString() {
            return "Hold";
        }
    }
}
