package unnamed;

import com.fenlania.relax.domain.model.Task;

import java.util.UUID;

/**
 * The types WidgetCheckInTasksLambda's default case (goal details mapped to options) reads. Nothing
 * builds that case: it reads another version's task tree (with archive and check-in flags and a link
 * to its parent) and 4-field task options, which the program's DetailTaskTree and option enum are
 * not. The lambda imports each one by its own name; each holds only what the case reads.
 */
public final class WidgetCheckInTasksLambdaTypes2 {
    private WidgetCheckInTasksLambdaTypes2() {
    }

    /** A goal's task as the default case reads it: the task, its parent tree and its flags. */
    public static final class DetailTaskTree {
        public final Task task;
        public final DetailTaskTree parent;
        private final boolean done;
        private final boolean archived;
        private final boolean checkedIn;

        public DetailTaskTree(Task task, DetailTaskTree parent, boolean done, boolean archived, boolean checkedIn) {
            this.task = task;
            this.parent = parent;
            this.done = done;
            this.archived = archived;
            this.checkedIn = checkedIn;
        }

        public final boolean isDone() {
            return this.done;
        }

        public final boolean isArchived() {
            return this.archived;
        }

        public final boolean isCheckedIn() {
            return this.checkedIn;
        }
    }

    /** One selectable task of a goal: its id, title, whether it is checked in and whether it has a parent. */
    public static final class TaskOption {
        public final UUID taskId;
        public final String title;
        public final boolean checkedIn;
        public final boolean hasParent;

        public TaskOption(UUID taskId, String title, boolean checkedIn, boolean hasParent) {
            this.taskId = taskId;
            this.title = title;
            this.checkedIn = checkedIn;
            this.hasParent = hasParent;
        }
    }
}
