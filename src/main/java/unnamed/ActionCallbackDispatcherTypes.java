package unnamed;

/**
 * The plain callback types that ActionCallbackDispatcher's unbuilt kinds (1 to 4, 22 and 23) cast to.
 * Nothing in the program builds a dispatcher of these kinds; each type holds only what the
 * dispatcher uses (invoke, from ResultMapper).
 */
public final class ActionCallbackDispatcherTypes {

    private ActionCallbackDispatcherTypes() {
    }

    /** Kinds 1 to 4. */
    public interface InputValueHandler extends ResultMapper {
    }

    /** Kinds 22 and 23. */
    public interface ActionValueHandler extends ResultMapper {
    }
}
