/*
 * Holds a record linked to a task by taskId in fourteen private fields, three of them primitive
 * doubles, with value-based equals, hashCode and toString. equals compares the doubles with
 * Double.compare, and hashCode folds them from Double.doubleToLongBits. Both treat a double by its
 * bit pattern, so the two methods agree. hashCode also needs id and taskId to be non-null, because
 * it dereferences them directly.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskQuantityInfoDto {

    private String id;

    private String taskId;

    private long createdAt;

    private int serverVersion;

    private Long lastUpdatedAt;

    private Boolean deleted;

    /**
     * startValue, endValue and dailyGoal are primitive doubles, so they default to 0.0 and are
     * never null.
     */
    private double startValue;

    private double endValue;

    private Integer completeStrategy;

    private Integer progressCalculationType;

    private double dailyGoal;

    private String progressUnit;

    private Integer resetCycle;

    private Boolean subtaskAssociated;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskQuantityInfoDto)) return false;

        TaskQuantityInfoDto that = (TaskQuantityInfoDto) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(taskId, that.taskId)) return false;
        if (createdAt != that.createdAt) return false;
        if (serverVersion != that.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, that.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, that.deleted)) return false;
        // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as different from -0.0.
        // This matches the bit-level hashing below, so equal objects keep equal hashes.
        if (Double.compare(startValue, that.startValue) != 0) return false;
        if (Double.compare(endValue, that.endValue) != 0) return false;
        if (!Objects.equals(completeStrategy, that.completeStrategy))
            return false;
        if (!Objects.equals(progressCalculationType, that.progressCalculationType))
            return false;
        if (Double.compare(dailyGoal, that.dailyGoal) != 0) return false;
        if (!Objects.equals(progressUnit, that.progressUnit))
            return false;
        if (!Objects.equals(resetCycle, that.resetCycle)) return false;
        return Objects.equals(subtaskAssociated, that.subtaskAssociated);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        // temp is reused for each double, and its 64 bits are folded as high XOR low. For 1.0 the
        // bits are 0x3FF0000000000000, and the low 32 bits of the fold are 0x3FF00000.
        long temp;
        temp = Double.doubleToLongBits(startValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(endValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (completeStrategy != null ? completeStrategy.hashCode() : 0);
        result = 31 * result + (progressCalculationType != null ? progressCalculationType.hashCode() : 0);
        // dailyGoal uses the same fold: 0.0 gives 0 and -0.0 gives 0x80000000, just as equals
        // tells them apart.
        temp = Double.doubleToLongBits(dailyGoal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (progressUnit != null ? progressUnit.hashCode() : 0);
        result = 31 * result + (resetCycle != null ? resetCycle.hashCode() : 0);
        result = 31 * result + (subtaskAssociated != null ? subtaskAssociated.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so an unset startValue shows as 0.0 rather than
        // null.
        return "TaskQuantityInfoDto(" +
                "id=" + id +
                ", taskId=" + taskId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", startValue=" + startValue +
                ", endValue=" + endValue +
                ", completeStrategy=" + completeStrategy +
                ", progressCalculationType=" + progressCalculationType +
                ", dailyGoal=" + dailyGoal +
                ", progressUnit=" + progressUnit +
                ", resetCycle=" + resetCycle +
                ", subtaskAssociated=" + subtaskAssociated +
                ')';
    }
}
