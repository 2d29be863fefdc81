package unnamed;

/**
 * The plain types that ReceiverDispatch's unbuilt cases read (13-15 a view's scale setter, 17 a
 * task list owner, 18 a week start receiver, the default case a timer notifier). Nothing in the program builds these
 * cases; each type holds only what ReceiverDispatch uses.
 */
public final class ReceiverDispatchTypes {

    private ReceiverDispatchTypes() {
    }

    /** Cases 13-15: the bound receiver that takes a new scale. */
    public abstract static class ClickHandler {
        public abstract void applyScale(float scale);

        public static void applyScale(ClickHandler handler, float scale) {
            handler.applyScale(scale);
        }
    }

    /** Default case: the bound receiver told of a timer notification. */
    public interface TimerNotifier {
        void onNotification(TimerNotificationType type);
    }

    /** Case 17 (nothing builds it): the bound receiver, the owner of a task list and its controller. */
    public static class TaskItemOwner {
        public final TaskItemController controller;

        public TaskItemOwner(TaskItemController controller) {
            this.controller = controller;
        }
    }

    /** Case 17: the controller whose scope runs the work for a task id. */
    public abstract static class TaskItemController {
        public final kotlinx.coroutines.CoroutineScope scope;

        protected TaskItemController(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        /** The controller's work for the task id (SuspendBlock kind 27). */
        public abstract Object onTaskId(java.util.UUID taskId, kotlin.coroutines.Continuation continuation);
    }

    /** Case 17: the controller's work for one task id, as a coroutine body for the controller's scope. */
    public static final class SuspendBlock implements kotlin.jvm.functions.Function2 {
        public final TaskItemController controller;
        public final java.util.UUID taskId;
        public final int kind;

        public SuspendBlock(TaskItemController controller, java.util.UUID taskId, kotlin.coroutines.Continuation completion, int kind) {
            this.controller = controller;
            this.taskId = taskId;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return this.controller.onTaskId(this.taskId, (kotlin.coroutines.Continuation) continuation);
        }
    }

    /** Case 18: the task-details sheet (RouteDialogFragment), handed the current week start. */
    public interface TaskDetailsDialogFragment {
        void setWeekStartSnapshot(WeekStartSnapshot snapshot);
    }
}
