/*
 * Immutable record of a task's quantity tracking: user id, ids, creation time, server and client
 * versions, deletion flag, start, end and daily-goal values, progress strategy and unit, reset
 * cycle and subtask link. One constructor checks required fields and stores them; the other fills
 * chosen arguments with defaults through a bit mask and delegates to it. copy builds modified
 * instances with a second mask, and create and getValue, the RouteArgsCodec operations, are thin
 * wrappers over copy. equals, hashCode and toString each cover all seventeen fields.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class TaskQuantityInfo2 implements RouteArgsCodec {
    public final String userId;
    public final UUID entityId;
    public final UUID taskId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    /**
     * The mask constructor always passes null here; only the full constructor and copy can set a
     * value.
     */
    public final Integer clientVersion;
    public final Boolean deleted;
    public final double startValue;
    public final double endValue;
    public final ChangeTrigger completeStrategy;
    public final ProgressCalculationType progressCalculationType;
    public final double dailyGoal;
    public final String progressUnit;
    public final ResetCycle resetCycle;
    public final Boolean subtaskAssociated;
    public final String unknownFields;

    /**
     * Assigned in the static block at the end of the class, which runs after FACTORY is
     * initialized.
     */
    public static final TaskQuantityInfo2 DEFAULT;
    public static final TaskQuantityInfoFactory FACTORY = new TaskQuantityInfoFactory();

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TaskQuantityInfo2(
            String userId,
            UUID entityId,
            UUID taskId,
            long createdAt,
            int serverVersion,
            Long lastUpdatedAt,
            Boolean deleted,
            double startValue,
            double endValue,
            ChangeTrigger completeStrategy,
            ProgressCalculationType progressCalculationType,
            double dailyGoal,
            String progressUnit,
            ResetCycle resetCycle,
            Boolean subtaskAssociated,
            String unknownFields,
            int defaultsMask
    ) {
        // Bits: 0x2 entityId (fresh random UUID), 0x8 createdAt (current time in ms), 0x20
        // lastUpdatedAt (null), 0x80 deleted (FALSE), 0x100 startValue, 0x200 endValue and 0x1000
        // dailyGoal (0.0), 0x400 completeStrategy (AfterReachDailyGoal), 0x800
        // progressCalculationType (AddUp), 0x2000 progressUnit (null), 0x4000 resetCycle (None),
        // 0x8000 subtaskAssociated (FALSE), 0x10000 unknownFields (null); userId, taskId and
        // serverVersion have no bit and are taken as given.
        this(
                userId,
                (defaultsMask & 0x2) != 0 ? UUID.randomUUID() : entityId,
                taskId,
                (defaultsMask & 0x8) != 0 ? System.currentTimeMillis() : createdAt,
                serverVersion,
                (defaultsMask & 0x20) != 0 ? null : lastUpdatedAt,
                null,
                (defaultsMask & 0x80) != 0 ? Boolean.FALSE : deleted,
                (defaultsMask & 0x100) != 0 ? 0.0 : startValue,
                (defaultsMask & 0x200) != 0 ? 0.0 : endValue,
                (defaultsMask & 0x400) != 0 ? ChangeTrigger.AfterReachDailyGoal : completeStrategy,
                (defaultsMask & 0x800) != 0 ? ProgressCalculationType.AddUp : progressCalculationType,
                (defaultsMask & 0x1000) != 0 ? 0.0 : dailyGoal,
                (defaultsMask & 0x2000) != 0 ? null : progressUnit,
                (defaultsMask & 0x4000) != 0 ? ResetCycle.None : resetCycle,
                (defaultsMask & 0x8000) != 0 ? Boolean.FALSE : subtaskAssociated,
                (defaultsMask & 0x10000) != 0 ? null : unknownFields
        );
    }

    // Each set bit of resetCycleMask keeps the matching value of quantity instead of the argument.
    public static TaskQuantityInfo2 copy(TaskQuantityInfo2 quantity, String userId, int priority, Long timestamp, Integer count, Boolean deleted, double startValue, double endValue, ChangeTrigger completeStrategy, ProgressCalculationType progressCalculationType, double dailyGoal, String progressUnit, ResetCycle unused, Boolean subtaskAssociated, int resetCycleMask) {
        String actualUserId = (resetCycleMask & 0x1) != 0 ? quantity.userId : userId;
        // entityId, taskId, createdAt and unknownFields always come from quantity whatever the
        // mask; for example mask 0x10 with priority 7 keeps quantity's serverVersion and ignores
        // the 7.
        UUID entityId = quantity.entityId;
        UUID taskId = quantity.taskId;
        long createdAt = quantity.createdAt;
        // priority fills serverVersion, timestamp fills lastUpdatedAt, count fills clientVersion,
        // and the parameter named unused fills resetCycle when bit 0x4000 is clear.
        int actualPriority = (resetCycleMask & 0x10) != 0 ? quantity.serverVersion : priority;
        Long actualTimestamp = (resetCycleMask & 0x20) != 0 ? quantity.lastUpdatedAt : timestamp;
        Integer actualCount = (resetCycleMask & 0x40) != 0 ? quantity.clientVersion : count;
        Boolean actualDeleted = (resetCycleMask & 0x80) != 0 ? quantity.deleted : deleted;
        double actualStartValue = (resetCycleMask & 0x100) != 0 ? quantity.startValue : startValue;
        double actualEndValue = (resetCycleMask & 0x200) != 0 ? quantity.endValue : endValue;
        ChangeTrigger actualCompleteStrategy = (resetCycleMask & 0x400) != 0 ? quantity.completeStrategy : completeStrategy;
        ProgressCalculationType actualProgressCalculationType = (resetCycleMask & 0x800) != 0 ? quantity.progressCalculationType : progressCalculationType;
        double actualDailyGoal = (resetCycleMask & 0x1000) != 0 ? quantity.dailyGoal : dailyGoal;
        String actualProgressUnit = (resetCycleMask & 0x2000) != 0 ? quantity.progressUnit : progressUnit;
        ResetCycle actualResetCycle = (resetCycleMask & 0x4000) != 0 ? quantity.resetCycle : unused;
        Boolean actualSubtaskAssociated = (resetCycleMask & 0x8000) != 0 ? quantity.subtaskAssociated : subtaskAssociated;
        String unknownFields = quantity.unknownFields;

        // The result goes through the checking constructor, so a null completeStrategy,
        // progressCalculationType or resetCycle taken from the arguments throws
        // NullPointerException.
        return new TaskQuantityInfo2(
                actualUserId,
                entityId,
                taskId,
                createdAt,
                actualPriority,
                actualTimestamp,
                actualCount,
                actualDeleted,
                actualStartValue,
                actualEndValue,
                actualCompleteStrategy,
                actualProgressCalculationType,
                actualDailyGoal,
                actualProgressUnit,
                actualResetCycle,
                actualSubtaskAssociated,
                unknownFields
        );
    }

    @Override
    public Object create(Long timestamp, Integer count, Integer priority, Boolean deleted) {
        // Mask 0x1ff0f keeps userId and every field from 0x100 up, while serverVersion,
        // lastUpdatedAt, clientVersion and deleted come from the arguments; each argument falls
        // back to this instance's value when null, so create(null, null, null, null) yields an
        // equal copy.
        return copy(this,
                null,
                priority != null ? priority : this.serverVersion,
                timestamp != null ? timestamp : this.lastUpdatedAt,
                count != null ? count : this.clientVersion,
                deleted != null ? deleted : this.deleted,
                0.0, 0.0, null, null, 0.0, null, null, null, 0x1ff0f);
    }

    @Override
    public Long getTimestamp() {
        // getKey, getPriority, getTimestamp, getCount and getName read userId, serverVersion,
        // lastUpdatedAt, clientVersion and entityId respectively.
        return this.lastUpdatedAt;
    }

    @Override
    public String getKey() {
        return this.userId;
    }

    @Override
    public int getPriority() {
        return this.serverVersion;
    }

    @Override
    public Object getValue(int priority, Integer count) {
        // Mask 0x1ffaf clears only bits 0x10 and 0x40, so serverVersion becomes priority and
        // clientVersion becomes count, which may be null; all else is kept, e.g. getValue(5, 3)
        // gives serverVersion 5 and clientVersion 3.
        return copy(this,
                null,
                priority,
                null,
                count,
                null,
                0.0, 0.0, null, null, 0.0, null, null, null, 0x1ffaf);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskQuantityInfo2)) return false;
        TaskQuantityInfo2 that = (TaskQuantityInfo2) o;
        // Nullable fields go through ObjectEquality.equalsNullSafe, while enum fields are compared
        // with ==.
        if (!ObjectEquality.equalsNullSafe(this.userId, that.userId)) return false;
        if (!ObjectEquality.equalsNullSafe(this.entityId, that.entityId)) return false;
        if (!ObjectEquality.equalsNullSafe(this.taskId, that.taskId)) return false;
        if (this.createdAt != that.createdAt) return false;
        if (this.serverVersion != that.serverVersion) return false;
        if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, that.lastUpdatedAt)) return false;
        if (!ObjectEquality.equalsNullSafe(this.clientVersion, that.clientVersion)) return false;
        if (!ObjectEquality.equalsNullSafe(this.deleted, that.deleted)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.startValue, that.startValue) != 0) return false;
        if (Double.compare(this.endValue, that.endValue) != 0) return false;
        if (this.completeStrategy != that.completeStrategy) return false;
        if (this.progressCalculationType != that.progressCalculationType) return false;
        if (Double.compare(this.dailyGoal, that.dailyGoal) != 0) return false;
        if (!ObjectEquality.equalsNullSafe(this.progressUnit, that.progressUnit)) return false;
        if (this.resetCycle != that.resetCycle) return false;
        if (!ObjectEquality.equalsNullSafe(this.subtaskAssociated, that.subtaskAssociated)) return false;
        if (!ObjectEquality.equalsNullSafe(this.unknownFields, that.unknownFields)) return false;
        return true;
    }

    @Override
    public String getName() {
        // entityId is checked non-null by the constructor; the result is the standard 36-character
        // UUID text.
        return this.entityId.toString();
    }

    @Override
    public Integer getCount() {
        return this.clientVersion;
    }

    public TaskQuantityInfo2(
            String userId,
            UUID entityId,
            UUID taskId,
            long createdAt,
            int serverVersion,
            Long lastUpdatedAt,
            Integer clientVersion,
            Boolean deleted,
            double startValue,
            double endValue,
            ChangeTrigger completeStrategy,
            ProgressCalculationType progressCalculationType,
            double dailyGoal,
            String progressUnit,
            ResetCycle resetCycle,
            Boolean subtaskAssociated,
            String unknownFields
    ) {
        // Only these six reference fields are required; every other reference field may be null.
        if (userId == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter userId");
        if (entityId == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter entityId");
        if (taskId == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter taskId");
        if (completeStrategy == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter completeStrategy");
        if (progressCalculationType == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter progressCalculationType");
        if (resetCycle == null) throw new NullPointerException("Parameter specified as non-null is null: method TaskQuantityInfo2.<init>, parameter resetCycle");

        this.userId = userId;
        this.entityId = entityId;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.startValue = startValue;
        this.endValue = endValue;
        this.completeStrategy = completeStrategy;
        this.progressCalculationType = progressCalculationType;
        this.dailyGoal = dailyGoal;
        this.progressUnit = progressUnit;
        this.resetCycle = resetCycle;
        this.subtaskAssociated = subtaskAssociated;
        this.unknownFields = unknownFields;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; nullable fields add 0 when
        // null, and the last field is added without a final multiply.
        int result = ErrorReporter.hashObject(ErrorReporter.hashObject(this.userId.hashCode() * 31, 31, this.entityId), 31, this.taskId);
        result = HashCombiner.hashLong(this.createdAt, result, 31);
        result = ErrorReporter.hashInt(this.serverVersion, result, 31);
        result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
        result = (result + (this.clientVersion == null ? 0 : this.clientVersion.hashCode())) * 31;
        result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
        result = ErrorReporter.hashDouble(this.startValue, result, 31);
        result = ErrorReporter.hashDouble(this.endValue, result, 31);
        result = (this.completeStrategy.hashCode() + result) * 31;
        result = (this.progressCalculationType.hashCode() + result) * 31;
        result = ErrorReporter.hashDouble(this.dailyGoal, result, 31);
        result = (result + (this.progressUnit == null ? 0 : this.progressUnit.hashCode())) * 31;
        result = (this.resetCycle.hashCode() + result) * 31;
        result = (result + (this.subtaskAssociated == null ? 0 : this.subtaskAssociated.hashCode())) * 31;
        return result + (this.unknownFields == null ? 0 : this.unknownFields.hashCode());
    }

    @Override
    public String toString() {
        // The text is labelled TaskQuantityInfoEntity and prints entityId as id; the final field
        // and ')' are passed to StringBuilders.appendAndBuild.
        StringBuilder sb = new StringBuilder("TaskQuantityInfoEntity(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.entityId);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", serverVersion=");
        sb.append(this.serverVersion);
        sb.append(", lastUpdatedAt=");
        sb.append(this.lastUpdatedAt);
        sb.append(", clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", startValue=");
        sb.append(this.startValue);
        sb.append(", endValue=");
        sb.append(this.endValue);
        sb.append(", completeStrategy=");
        sb.append(this.completeStrategy);
        sb.append(", progressCalculationType=");
        sb.append(this.progressCalculationType);
        sb.append(", dailyGoal=");
        sb.append(this.dailyGoal);
        sb.append(", progressUnit=");
        sb.append(this.progressUnit);
        sb.append(", resetCycle=");
        sb.append(this.resetCycle);
        sb.append(", subtaskAssociated=");
        sb.append(this.subtaskAssociated);
        sb.append(", unknownFields=");
        return StringBuilders.appendAndBuild(sb, this.unknownFields, ')');
    }

    static {
        // Mask 0x1ffea gives entityId a random UUID, createdAt the class-load time and every other
        // defaultable field its default, while userId, taskId and serverVersion -1 come from the
        // arguments; taskId is also a fresh random UUID, so DEFAULT differs between runs.
        DEFAULT = new TaskQuantityInfo2(
                "",
                null,
                Objects.requireNonNull(UUID.randomUUID()),
                0L,
                -1,
                null,
                null,
                0.0,
                0.0,
                null,
                null,
                0.0,
                null,
                null,
                null,
                null,
                0x1ffea
        );
    }
}
