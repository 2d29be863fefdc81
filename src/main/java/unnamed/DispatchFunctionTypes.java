package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The plain types that DispatchFunction's unbuilt cases read (8 a generated descriptor's hash,
 * 9 a factory's state, 11 the per-date time totals). Nothing in the program builds these cases;
 * each type holds only what DispatchFunction uses. Case 20 reads the top-level RoutedItemHolder
 * (the done task card).
 */
public final class DispatchFunctionTypes {

    private DispatchFunctionTypes() {
    }

    /** Case 8: a generated serial descriptor and its type parameters' descriptors. */
    public abstract static class DescriptorHolder implements SerialDescriptor {
        public final SerialDescriptor[] typeParameters;

        public DescriptorHolder(SerialDescriptor[] typeParameters) {
            this.typeParameters = typeParameters;
        }
    }

    /** Case 9: a factory whose state is handed on wrapped. */
    public static final class SafeCastViewModelFactory {
        public final Object state;

        public SafeCastViewModelFactory(Object state) {
            this.state = state;
        }
    }

    public static final class StateWrapper {
        public final Object state;

        public StateWrapper(Object state) {
            this.state = state;
        }
    }

    /** Case 11: the goal details whose time logs are totalled per date. */
    public static final class TaskSyncCoordinator {
        public final Object primary;

        public TaskSyncCoordinator(Object primary) {
            this.primary = primary;
        }
    }
}
