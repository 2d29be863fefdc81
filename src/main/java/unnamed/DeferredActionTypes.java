package unnamed;

/**
 * The plain types that DeferredAction's unbuilt indexes (0 and 1) read. Nothing in the program
 * builds these indexes; each type holds only what DeferredAction uses.
 */
public final class DeferredActionTypes {

    private DeferredActionTypes() {
    }

    /** Indexes 0 and 1: a value and the listener it is handed to. */
    public static final class StatefulController {
        public final ValueListener listener;
        public final Object value;

        public StatefulController(ValueListener listener, Object value) {
            this.listener = listener;
            this.value = value;
        }
    }
}
