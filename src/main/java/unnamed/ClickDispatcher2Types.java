package unnamed;

/**
 * The plain types that ClickDispatcher2's unbuilt kinds 3 and 4 cast their target to. Nothing in
 * the program builds a listener of these kinds; each type holds only what the listener reads.
 */
public final class ClickDispatcher2Types {

    private ClickDispatcher2Types() {
    }

    /** Kind 3: a done-task row's helper and its bound record (null when none is bound). */
    public static final class RoutedItemHolder {
        public final ComponentContainerHelper helper;
        public final TaskRecord record;

        public RoutedItemHolder(ComponentContainerHelper helper, TaskRecord record) {
            this.helper = helper;
            this.record = record;
        }
    }

    /** Kind 3's record: the done-task node it shows. */
    public static final class TaskRecord {
        public final GoalDetailsDoneTaskNode doneTaskNode;

        public TaskRecord(GoalDetailsDoneTaskNode doneTaskNode) {
            this.doneTaskNode = doneTaskNode;
        }
    }

    /** Kind 4: the dialog its close button dismisses. */
    public abstract static class TaskDetailsDialogFragment extends androidx.fragment.app.DialogFragment {
    }
}
