/*
 * Immutable value of fifteen fields: the edit mode and user id, a baseline and a new identity,
 * optional goal and parent ids, a title and optional description, a DateTimeRange, two boolean
 * switches, optional loop and quantity settings, the week start and a route identity. Equality,
 * hashing and printing walk all fifteen fields in the same order, so a new field must be added to
 * all three.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.UUID;

public final class TaskEditorSavePlan {

    public final EditMode operation;
    public final String userId;
    public final TaskEditorBaseline baseline;
    public final TaskEditorNewIdentity newIdentity;
    public final UUID goalId;
    public final UUID parentTaskId;
    public final String title;
    public final String description;
    /**
     * Compared with equals and hashed directly, so this must be non-null, even though all four of
     * its own fields may be null.
     */
    public final DateTimeRange dateTime;
    public final boolean syncGoalDate;
    public final boolean needNotification;
    public final LoopInfoDraft loop;
    public final QuantityInfo quantity;
    public final DayOfWeek startOfWeek;
    public final TaskEditorRoute routeIdentity;

    public TaskEditorSavePlan(EditMode operation, String userId, TaskEditorBaseline baseline,
                              TaskEditorNewIdentity newIdentity, UUID goalId, UUID parentTaskId,
                              String title, String description, DateTimeRange dateTime,
                              boolean syncGoalDate, boolean needNotification, LoopInfoDraft loop,
                              QuantityInfo quantity, DayOfWeek startOfWeek, TaskEditorRoute routeIdentity) {
        // Stores each argument as given, with no checks. The fields that equals and hashCode
        // dereference must not be null.
        this.operation = operation;
        this.userId = userId;
        this.baseline = baseline;
        this.newIdentity = newIdentity;
        this.goalId = goalId;
        this.parentTaskId = parentTaskId;
        this.title = title;
        this.description = description;
        this.dateTime = dateTime;
        this.syncGoalDate = syncGoalDate;
        this.needNotification = needNotification;
        this.loop = loop;
        this.quantity = quantity;
        this.startOfWeek = startOfWeek;
        this.routeIdentity = routeIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskEditorSavePlan)) {
            return false;
        }
        TaskEditorSavePlan that = (TaskEditorSavePlan) other;
        // operation and startOfWeek are compared by reference. userId, baseline, newIdentity,
        // title, dateTime and routeIdentity call equals and so must be non-null. goalId,
        // parentTaskId, description, loop and quantity may be null and match when both are null.
        // The comparison stops at the first differing field.
        return this.operation == that.operation &&
                this.userId.equals(that.userId) &&
                this.baseline.equals(that.baseline) &&
                this.newIdentity.equals(that.newIdentity) &&
                ObjectEquality.equalsNullSafe(this.goalId, that.goalId) &&
                ObjectEquality.equalsNullSafe(this.parentTaskId, that.parentTaskId) &&
                this.title.equals(that.title) &&
                ObjectEquality.equalsNullSafe(this.description, that.description) &&
                this.dateTime.equals(that.dateTime) &&
                this.syncGoalDate == that.syncGoalDate &&
                this.needNotification == that.needNotification &&
                ObjectEquality.equalsNullSafe(this.loop, that.loop) &&
                ObjectEquality.equalsNullSafe(this.quantity, that.quantity) &&
                this.startOfWeek == that.startOfWeek &&
                this.routeIdentity.equals(that.routeIdentity);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and a nullable field contributes 0
        // when null. userId, title, goalId, the two booleans and startOfWeek go through the
        // StringBuilders, ErrorReporter and HashCombiner helpers. routeIdentity is added last,
        // without a final multiply.
        int result = this.operation.hashCode() * 31;
        result = StringBuilders.combineString(this.userId, result, 31);
        result = (this.baseline.hashCode() + result) * 31;
        result = ErrorReporter.combineHash((this.newIdentity.hashCode() + result) * 31, 31, this.goalId);
        UUID uuid = this.parentTaskId;
        result = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        result = StringBuilders.combineString(this.title, result, 31);
        String str = this.description;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((this.dateTime.hashCode() + result) * 31, 31, this.syncGoalDate), 31, this.needNotification);
        LoopInfoDraft loop = this.loop;
        result = (result + (loop == null ? 0 : loop.hashCode())) * 31;
        QuantityInfo quantity = this.quantity;
        result = (result + (quantity != null ? quantity.hashCode() : 0)) * 31;
        result = HashCombiner.combineEnum(this.startOfWeek, result, 31);
        return this.routeIdentity.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output names every field in order, and string concatenation prints any null field as
        // null.
        return "TaskEditorSavePlan(operation=" + this.operation +
                ", userId=" + this.userId +
                ", baseline=" + this.baseline +
                ", newIdentity=" + this.newIdentity +
                ", goalId=" + this.goalId +
                ", parentTaskId=" + this.parentTaskId +
                ", title=" + this.title +
                ", description=" + this.description +
                ", dateTime=" + this.dateTime +
                ", syncGoalDate=" + this.syncGoalDate +
                ", needNotification=" + this.needNotification +
                ", loop=" + this.loop +
                ", quantity=" + this.quantity +
                ", startOfWeek=" + this.startOfWeek +
                ", routeIdentity=" + this.routeIdentity + ")";
    }
}
