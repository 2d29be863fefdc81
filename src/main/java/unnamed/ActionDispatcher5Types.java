package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The plain types that ActionDispatcher5's cases 9 and 12 read (nothing builds either case), and the
 * host and item of GoalClickListener, which only case 12 builds. Each holds only what its readers use;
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

    /**
     * Case 12: the loop-data action sheet. Its two action rows hand their action to it through
     * GoalClickListener; its cancel row closes it through ClickDispatcher 21 (the DetailsSheetDialog role).
     */
    public abstract static class LoopDataActionHost implements GoalListHost, DetailsSheetDialog {
        public Binding binding;

        public abstract void bindRow(TextView row, LoopDataActionRowState state, boolean isCancel);

        /** The sheet's views that case 12 binds. */
        public static final class Binding {
            public View firstRow;
            public View secondRow;
            public View divider;
            public View cancelRow;
        }
    }

    /** Case 12: the action of one row (LoopDataActionArguments.rowActions). */
    public interface LoopRowAction extends GoalItem {
    }
}
