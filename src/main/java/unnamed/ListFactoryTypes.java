package unnamed;

/**
 * The plain type ListFactory.newTaskEntry (which nothing calls) builds under the shared name
 * TaskRecord; the top-level TaskRecord is a goal details list row.
 */
public final class ListFactoryTypes {
    private ListFactoryTypes() {
    }

    /** A queued task action: its id, its canonical id and the conflict it met. */
    public static final class TaskRecord {
        public final String actionId;
        public final String canonicalActionId;
        public final TaskActionConflict conflict;

        public TaskRecord(String actionId, String canonicalActionId, TaskActionConflict conflict) {
            this.actionId = actionId;
            this.canonicalActionId = canonicalActionId;
            this.conflict = conflict;
        }
    }
}
