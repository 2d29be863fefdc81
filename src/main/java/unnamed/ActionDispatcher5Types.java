package unnamed;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The plain types that ActionDispatcher5's case 9 reads (nothing builds it), and the roles of
 * GoalClickListener's host and item, which only case 12 builds (LoopDataActionBottomSheet and
 * RowAction take them). Each holds only what its readers use;
 * where no body shows anywhere the member is abstract. Imported one by one, so the program's classes
 * of the same names (SuspendStepTypes' RoomConnectionManager, ActionRunnerTypes2's GoalItem: other
 * roles) keep their meaning elsewhere.
 */
public final class ActionDispatcher5Types {

    private ActionDispatcher5Types() {
    }

    /** Case 9: the open connections, read as a copy under the lock. */
    public abstract static class RoomConnectionManager {
        public ReentrantLock lock;
        public Map<Object, ConnectionHandle> connections;
    }

    /** Case 9: one open connection. */
    public interface ConnectionHandle {
    }

    /** GoalClickListener's host: takes the chosen row's action, then closes. */
    public interface GoalListHost {
        void onItemSelected(GoalItem item);

        void dismiss();
    }

    /** GoalClickListener's item: a row's action. */
    public interface GoalItem {
    }
}
