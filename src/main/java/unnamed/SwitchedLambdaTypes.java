package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The plain types that SwitchedLambda's unbuilt cases 1 (the goal list order), 2 (the task editor's
 * leave prompt), 5 (the flow collector's context check) and 8 (the sync order of entity resources) read.
 * Each holds only what SwitchedLambda uses.
 */
public final class SwitchedLambdaTypes {

    private SwitchedLambdaTypes() {
    }

    /** The collector whose context the emitting elements are checked against. */
    public static final class ElementContext {
        public final CoroutineContext context;

        public ElementContext(CoroutineContext context) {
            this.context = context;
        }
    }

    /** Case 8: each synced entity name's rank in the sync order (its index in SyncEntityNames.names). */
    public static final class SyncEntityOrder {
        public static final java.util.Map PRIORITIES;

        static {
            java.util.Map ranks = new java.util.LinkedHashMap();
            java.util.List<String> names = SyncEntityNames.names;
            for (int i = 0; i < names.size(); i++) {
                ranks.put(names.get(i), i);
            }
            PRIORITIES = java.util.Collections.unmodifiableMap(ranks);
        }

        private SyncEntityOrder() {
        }
    }

    /** Case 1: a goal of the ordered list with its archive and done flags. */
    public abstract static class GoalDetail {
        public Goal goal;

        public abstract boolean isArchived();

        public abstract boolean isCompletedOn(java.time.LocalDate date);
    }

    /** Case 1: the goal's priority and creation time, the list's later keys. */
    public interface Goal {
        int getPriority();

        long getCreatedAt();
    }

    /** Case 2: the task editor screen the leave prompt runs on. */
    public abstract static class CreateEditTaskActivity {
        public TaskEditState editState;
        public boolean isSaved;
        public TaskPrompter prompter;
        public ActivityCreateEditTaskBinding binding;
    }

    /** Case 2: the editor's state: the task being edited. */
    public static final class TaskEditState {
        public TaskDraft task;
    }

    /** Case 2: the task being edited; the prompt shows its name. */
    public static final class TaskDraft {
        public String name;
    }

    /** Case 2: the leave prompt, anchored to a view; onDone runs from the prompt. */
    public interface TaskPrompter {
        void show(android.view.View anchor, String taskName, boolean first, boolean flag, Object third, Object fourth,
                kotlin.jvm.functions.Function0 onDone);
    }

    /** Case 2: the editor's views; the prompt is anchored to anchorView. */
    public static final class ActivityCreateEditTaskBinding {
        public android.view.View anchorView;
    }
}
