/*
 * Immutable value describing a conflict between task actions: a move relation, a task source
 * resolution, and the id of the conflicting action.
 */
package unnamed;

import unnamed.TaskActionConflictTypes.TaskSource;

public final class TaskActionConflict {
    public final TaskMoveRelation relation;
    public final TaskSource resolution;
    public final String conflictingActionId;

    public TaskActionConflict(TaskMoveRelation relation, TaskSource taskSource, String conflictingActionId) {
        // The action id is rejected when it is null; relation and resolution are not checked here.
        conflictingActionId.getClass();
        this.relation = relation;
        this.resolution = taskSource;
        this.conflictingActionId = conflictingActionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskActionConflict)) {
            return false;
        }
        TaskActionConflict taskActionConflict = (TaskActionConflict) other;
        // Relation and resolution are compared by reference, so equal-valued but distinct
        // instances do not match.
        return this.relation == taskActionConflict.relation && this.resolution == taskActionConflict.resolution && ObjectEquality.equalsNullSafe(this.conflictingActionId, taskActionConflict.conflictingActionId);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (relation*31 + resolution)*31 + id, in declaration order. It
        // requires relation and resolution to be non-null.
        return this.conflictingActionId.hashCode() + ((this.resolution.hashCode() + (this.relation.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("TaskActionConflict(relation=").append(this.relation).append(", resolution=").append(this.resolution).append(", conflictingActionId=");
        return StringBuilders.appendWithClose(append, this.conflictingActionId, ')');
    }
}
