/*
 * Holds one immutable quantity entry, linked by UUID to a task action log. It carries a creation
 * time, an optional last-update time and the logged amount as a double. The constructor stores the
 * values without checks and the getters return them. equals, hashCode and toString cover all six
 * fields.
 */
package com.fenlania.relax.domain.model;

import unnamed.ObjectEquality;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.WidgetRenderUtils;

public final class TaskQuantityLog {
  @NotNull private final String userId;
  @NotNull private final UUID id;
  @NotNull private final UUID taskActionLogId;
  private final long createdAt;
  /**
   * A boxed Long, so the absence of an update can be stored as null. In equals, null matches only
   * null.
   */
  @Nullable private final Long lastUpdatedAt;
  /**
   * Stored as given, with no sign, range or NaN check.
   */
  private final double loggedValue;

  public TaskQuantityLog(
      @NotNull String userId,
      @NotNull UUID id,
      @NotNull UUID taskActionLogId,
      long createdAt,
      @Nullable Long lastUpdatedAt,
      double loggedValue) {
    this.userId = userId;
    this.id = id;
    this.taskActionLogId = taskActionLogId;
    this.createdAt = createdAt;
    this.lastUpdatedAt = lastUpdatedAt;
    this.loggedValue = loggedValue;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  @NotNull
  public UUID getId() {
    return id;
  }

  @Nullable
  public Long getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  public double getLoggedValue() {
    return loggedValue;
  }

  @NotNull
  public UUID getTaskActionLogId() {
    return taskActionLogId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TaskQuantityLog)) return false;
    TaskQuantityLog taskQuantityLog = (TaskQuantityLog) other;
    if (!ObjectEquality.equalsNullSafe(userId, taskQuantityLog.userId)) return false;
    if (!ObjectEquality.equalsNullSafe(id, taskQuantityLog.id)) return false;
    if (!ObjectEquality.equalsNullSafe(taskActionLogId, taskQuantityLog.taskActionLogId)) return false;
    if (createdAt != taskQuantityLog.createdAt) return false;
    if (!ObjectEquality.equalsNullSafe(lastUpdatedAt, taskQuantityLog.lastUpdatedAt)) return false;
    // Double.compare keeps equals consistent with Double.hashCode. Two logs whose loggedValue is
    // NaN are equal, while logs holding 0.0 and -0.0 are not.
    if (Double.compare(loggedValue, taskQuantityLog.loggedValue) != 0) return false;
    return true;
  }

  @NotNull
  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    int result = userId.hashCode();
    result = 31 * result + id.hashCode();
    result = 31 * result + taskActionLogId.hashCode();
    result = 31 * result + Long.hashCode(createdAt);
    // Long.hashCode(0L) is 0, the same as the null branch. A lastUpdatedAt of null and one of 0L
    // therefore hash alike, while equals still tells them apart.
    result = 31 * result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode());
    result = 31 * result + Double.hashCode(loggedValue);
    return result;
  }

  @Override
  public String toString() {
    return "TaskQuantityLog(userId=" + userId + ", id=" + id + ", taskActionLogId=" + taskActionLogId + ", createdAt=" + createdAt + ", lastUpdatedAt=" + lastUpdatedAt + ", loggedValue=" + loggedValue + ")";
  }
}
