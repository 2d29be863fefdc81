/*
 * Immutable description of a task action work item, holding its id, attempt token, intent and an
 * optional confirmation id. Equality, hash and text use all four fields, with confirmationId
 * allowed to be null.
 */
package unnamed;

import kotlin.text.StringsKt;
public final class TaskActionWork {
    public final String workId;
    public final String attemptToken;
    public final IntentWrapper intent;
    public final String confirmationId;

    public TaskActionWork(String str, String str2, IntentWrapper intentWrapper, String str3) {
        this.workId = str;
        this.attemptToken = str2;
        this.intent = intentWrapper;
        this.confirmationId = str3;
        // isBlank is true for an empty or whitespace-only token such as "" or "  ". Such a token
        // goes to CoroutineErrors.fail, and the throw null that follows means construction cannot
        // finish normally.
        if (StringsKt.isBlank(str2)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionWork)) {
            return false;
        }
        TaskActionWork taskActionWork = (TaskActionWork) obj;
        // Only confirmationId is compared null-safely; the other three fields are compared with
        // their own equals.
        return this.workId.equals(taskActionWork.workId) && this.attemptToken.equals(taskActionWork.attemptToken) && this.intent.equals(taskActionWork.intent) && ObjectEquality.equalsNullSafe(this.confirmationId, taskActionWork.confirmationId);
    }

    public final int hashCode() {
        // The attempt token is combined with 31 times the work id hash, the intent hash is added,
        // and the total is multiplied by 31 before the confirmation id hash, or 0 when it is null,
        // is added.
        int iHashCode = this.intent.hashCode() + StringBuilders.combineHash(this.attemptToken, this.workId.hashCode() * 31, 31);
        String str = this.confirmationId;
        return (iHashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TaskActionWork(workId=");
        stringBuilder.append(this.workId);
        stringBuilder.append(", attemptToken=");
        stringBuilder.append(this.attemptToken);
        stringBuilder.append(", intent=");
        stringBuilder.append(this.intent);
        stringBuilder.append(", confirmationId=");
        return StringBuilders.closeWith(stringBuilder, this.confirmationId, ')');
    }
}
