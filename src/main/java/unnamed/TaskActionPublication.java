/*
 * Immutable record of one task action's result: the action id as requested, the id it resolved to,
 * the outcome and whether the committed UI should be told, with value-based equality, hashing and
 * text.
 */
package unnamed;

public final class TaskActionPublication {
    public final String requestedActionId;
    public final String canonicalActionId;
    public final ActionOutcome outcome;
    public final boolean notifyCommittedUi;

    public TaskActionPublication(String requestedActionId, String canonicalActionId, ActionOutcome outcome, boolean notifyCommittedUi) {
        // The three reference fields are required; the getClass calls throw NullPointerException
        // on null before any field is set.
        requestedActionId.getClass();
        canonicalActionId.getClass();
        outcome.getClass();
        this.requestedActionId = requestedActionId;
        this.canonicalActionId = canonicalActionId;
        this.outcome = outcome;
        this.notifyCommittedUi = notifyCommittedUi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskActionPublication)) {
            return false;
        }
        TaskActionPublication taskActionPublication = (TaskActionPublication) other;
        if (!ObjectEquality.equalsNullSafe(this.requestedActionId, taskActionPublication.requestedActionId) || !ObjectEquality.equalsNullSafe(this.canonicalActionId, taskActionPublication.canonicalActionId) || this.outcome != taskActionPublication.outcome || this.notifyCommittedUi != taskActionPublication.notifyCommittedUi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order requested id, canonical id, outcome, flag, multiplying by
        // 31 between steps over the same four fields equals compares; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.notifyCommittedUi) + ((this.outcome.hashCode() + StringBuilders.combineHash(this.canonicalActionId, this.requestedActionId.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskActionPublication(requestedActionId=");
        sb.append(this.requestedActionId);
        sb.append(", canonicalActionId=");
        sb.append(this.canonicalActionId);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", notifyCommittedUi=");
        return ErrorReporter.finishToString(sb, this.notifyCommittedUi, ')');
    }
}
