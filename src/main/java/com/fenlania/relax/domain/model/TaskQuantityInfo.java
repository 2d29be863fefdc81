/*
 * Holds the immutable settings of a quantity-tracked task: start and end values, a daily goal, an
 * optional unit, an optional subtask flag, and three enum settings for completion, progress
 * calculation and reset cycle. The constructor stores all twelve values unchanged with no range
 * checks. Nothing here guarantees that startValue is below endValue, or that dailyGoal is positive
 * or finite. getUnit and getTargetValue return the same fields as getProgressUnit and getEndValue.
 * equals, hashCode and toString cover every field.
 */
package com.fenlania.relax.domain.model;

import unnamed.ObjectEquality;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.WidgetRenderUtils;

public final class TaskQuantityInfo {
  @NotNull private final String userId;
  @NotNull private final UUID id;
  @NotNull private final UUID taskId;
  private final long createdAt;
  private final double startValue;
  private final double endValue;
  @NotNull private final TaskQuantityCompleteStrategy completeStrategy;
  @NotNull private final TaskQuantityProgressCalculationType progressCalculationType;
  private final double dailyGoal;
  @Nullable private final String progressUnit;
  @NotNull private final TaskQuantityResetCycle resetCycle;
  /**
   * A boxed Boolean, so there are three states. In equals, null differs from false.
   */
  @Nullable private final Boolean subtaskAssociated;

  public TaskQuantityInfo(
      @NotNull String userId,
      @NotNull UUID id,
      @NotNull UUID taskId,
      long createdAt,
      double startValue,
      double endValue,
      @NotNull TaskQuantityCompleteStrategy completeStrategy,
      @NotNull TaskQuantityProgressCalculationType progressCalculationType,
      double dailyGoal,
      @Nullable String progressUnit,
      @NotNull TaskQuantityResetCycle resetCycle,
      @Nullable Boolean subtaskAssociated) {
    this.userId = userId;
    this.id = id;
    this.taskId = taskId;
    this.createdAt = createdAt;
    this.startValue = startValue;
    this.endValue = endValue;
    this.completeStrategy = completeStrategy;
    this.progressCalculationType = progressCalculationType;
    this.dailyGoal = dailyGoal;
    this.progressUnit = progressUnit;
    this.resetCycle = resetCycle;
    this.subtaskAssociated = subtaskAssociated;
  }

  @NotNull
  public TaskQuantityCompleteStrategy getCompleteStrategy() {
    return completeStrategy;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public double getDailyGoal() {
    return dailyGoal;
  }

  public double getEndValue() {
    return endValue;
  }

  @NotNull
  public UUID getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TaskQuantityInfo)) return false;
    TaskQuantityInfo taskQuantityInfo = (TaskQuantityInfo) other;
    if (!ObjectEquality.equalsNullSafe(userId, taskQuantityInfo.userId)) return false;
    if (!ObjectEquality.equalsNullSafe(id, taskQuantityInfo.id)) return false;
    if (!ObjectEquality.equalsNullSafe(taskId, taskQuantityInfo.taskId)) return false;
    if (createdAt != taskQuantityInfo.createdAt) return false;
    // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This keeps
    // equals consistent with the Double.hashCode calls in hashCode.
    if (Double.compare(startValue, taskQuantityInfo.startValue) != 0) return false;
    if (Double.compare(endValue, taskQuantityInfo.endValue) != 0) return false;
    // Enum constants are singletons, so an identity comparison matches value equality.
    if (completeStrategy != taskQuantityInfo.completeStrategy) return false;
    if (progressCalculationType != taskQuantityInfo.progressCalculationType) return false;
    if (Double.compare(dailyGoal, taskQuantityInfo.dailyGoal) != 0) return false;
    if (!ObjectEquality.equalsNullSafe(progressUnit, taskQuantityInfo.progressUnit)) return false;
    if (resetCycle != taskQuantityInfo.resetCycle) return false;
    if (!ObjectEquality.equalsNullSafe(subtaskAssociated, taskQuantityInfo.subtaskAssociated)) return false;
    return true;
  }

  @NotNull
  public TaskQuantityProgressCalculationType getProgressCalculationType() {
    return progressCalculationType;
  }

  @Nullable
  public String getProgressUnit() {
    return progressUnit;
  }

  @NotNull
  public TaskQuantityResetCycle getResetCycle() {
    return resetCycle;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals. The three enums add their identity-based hash codes, so
    // for equal objects the result is the same only within one JVM run and is not fit for storing.
    int result = userId.hashCode();
    result = 31 * result + id.hashCode();
    result = 31 * result + taskId.hashCode();
    result = 31 * result + Long.hashCode(createdAt);
    result = 31 * result + Double.hashCode(startValue);
    result = 31 * result + Double.hashCode(endValue);
    result = 31 * result + completeStrategy.hashCode();
    result = 31 * result + progressCalculationType.hashCode();
    result = 31 * result + Double.hashCode(dailyGoal);
    result = 31 * result + (progressUnit == null ? 0 : progressUnit.hashCode());
    result = 31 * result + resetCycle.hashCode();
    // A null flag adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237. An unset flag
    // therefore hashes apart from false, matching equals.
    result = 31 * result + (subtaskAssociated == null ? 0 : subtaskAssociated.hashCode());
    return result;
  }

  public double getStartValue() {
    return startValue;
  }

  @Nullable
  public Boolean getSubtaskAssociated() {
    return subtaskAssociated;
  }

  @NotNull
  public UUID getTaskId() {
    return taskId;
  }

  @NotNull
  public String getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    return "TaskQuantityInfo(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", startValue=" + startValue + ", endValue=" + endValue + ", completeStrategy=" + completeStrategy + ", progressCalculationType=" + progressCalculationType + ", dailyGoal=" + dailyGoal + ", progressUnit=" + progressUnit + ", resetCycle=" + resetCycle + ", subtaskAssociated=" + subtaskAssociated + ")";
  }

  /** The unit the quantity is counted in (computeQuantityStats reads it as unit). */
  @Nullable
  public String getUnit() {
    // An alias of progressUnit, so it is null exactly when getProgressUnit is null.
    return progressUnit;
  }

  /** The value the task aims at (computeQuantityStats reads it as targetValue). */
  public double getTargetValue() {
    // Returns endValue as it is; startValue is not subtracted. A task with start 10 and end 50
    // reports 50, not 40.
    return endValue;
  }
}
