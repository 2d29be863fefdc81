/*
 * Value object for a timer-screen command that carries a required task id and an optional
 * requested user id, with equality, hashing and text built from both fields.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeCommand implements TimerScreenCommand {
    public final UUID taskId;
    public final String requestedUserId;

    public ResumeCommand(String requestedUserId, UUID taskId) {
        // Only taskId is checked; requestedUserId may be null.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.taskId = taskId;
        this.requestedUserId = requestedUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumeCommand)) {
            return false;
        }
        ResumeCommand resumeAction = (ResumeCommand) obj;
        if (!ObjectEquality.areEqual(this.taskId, resumeAction.taskId) 
                || !ObjectEquality.areEqual(this.requestedUserId, resumeAction.requestedUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.taskId.hashCode() * 31;
        String str = this.requestedUserId;
        // A null user id adds 0, so in that case the hash is 31 times the task id's hash.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resume(taskId=");
        sb.append(this.taskId);
        sb.append(", requestedUserId=");
        // The output reads Resume(taskId=..., requestedUserId=...), and the helper appends the
        // closing parenthesis.
        return StringBuilders.appendClose(sb, this.requestedUserId, ')');
    }
}
